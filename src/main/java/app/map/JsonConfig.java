/*
 * Holds one Json instance that is built once, at class load, by JsonRegistry and shared by its
 * users.
 */
package app.map;

import app.registry.JsonRegistry;
import kotlinx.serialization.json.Json;
import app.permissions.ActionDispatcher;

public abstract class JsonConfig {

    public static final Json json = JsonRegistry.INSTANCE.create(new ActionDispatcher(5));
}
