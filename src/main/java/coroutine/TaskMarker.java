/*
 * Empty TaskBase subclass that adds no state or behavior.
 */
package coroutine;

import registry.TaskBase;

public final class TaskMarker extends TaskBase {}
