package app.map;

import app.json.JsonDecoderImpl;
import app.registry.JsonFactory;
import app.permissions.ActionDispatcher;

public abstract class JsonConfig {

    /**
     * Single shared decoder, used to parse messages posted from the page.
     */
    public static final JsonDecoderImpl json = JsonFactory.create(new ActionDispatcher(5));
}
