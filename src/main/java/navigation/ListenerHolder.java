/*
 * Mutable box for a single Backend reference, null until assigned.
 */
package navigation;

import app.setup.Backend;

public final class ListenerHolder {
    public Backend listener;


}
