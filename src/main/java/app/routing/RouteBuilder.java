/*
 * Builds a DispatchHolder from a node and a list of values.
 */
package app.routing;

import java.util.List;

import ui.input.pointer.MultiRoleHolder;

import app.media.DispatchHolder;

public interface RouteBuilder {
    DispatchHolder build(MultiRoleHolder node, List values);
}
