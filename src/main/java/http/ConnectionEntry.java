/*
 * Mutable holder that groups a Connection, an int counter and a route.
 */
package http;

import net.Connection;

import oo.s_2;

public final class ConnectionEntry {

    public Connection connection;

    public int count;

    public s_2 route;
}
