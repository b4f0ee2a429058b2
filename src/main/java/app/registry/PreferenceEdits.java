package app.registry;

import app.coroutines.jvm.SuspendContinuation;
import app.datastore.PreferenceStore;
import app.function.BinaryFunction;
import app.preferences.EditAction;

public abstract class PreferenceEdits {
    public static final Object edit(PreferenceStore store, final BinaryFunction binaryFunction, SuspendContinuation continuation) {
        // Nothing runs here beyond wrapping binaryFunction. The result is whatever updateData
        // returns for this continuation.
        return store.updateData(new EditAction(binaryFunction, null, 1), continuation);
    }
}
