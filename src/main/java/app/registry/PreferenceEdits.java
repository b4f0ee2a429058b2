/*
 * Forwards a DataStore preferences edit unchanged to PreferencesKt.edit, passing the caller's
 * continuation through.
 */
package app.registry;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferencesKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class PreferenceEdits {
    public static final Object edit(DataStore store, final Function2 binaryFunction, Continuation continuation) {
        return PreferencesKt.edit(store, binaryFunction, continuation);
    }
}
