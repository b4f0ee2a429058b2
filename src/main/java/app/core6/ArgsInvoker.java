/*
 * Deferred action that, when invoked, stores a result callback on a DialogHelper and then starts
 * that helper's activity-result launcher with the held argument list as a String array. As a
 * no-argument Kotlin function, it launches only when invoke runs.
 */
package app.core6;

import dialog.DialogHelper;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArgsInvoker implements Function0 {
    public final DialogHelper channel;
    public final Function1 callback;
    public final List args;

    public ArgsInvoker(DialogHelper channel, Function1 callback, List list) {
        this.channel = channel;
        this.callback = callback;
        this.args = list;
    }

    @Override
    public final Object invoke() {
        Function1 callback = this.callback;
        DialogHelper dialogHelper = this.channel;
        // The callback is stored before launching, so it is already in place when the launched
        // request reports back.
        dialogHelper.resultCallback = callback;
        androidx.activity.result.ActivityResultLauncher launcher = dialogHelper.launcher;
        // A zero-length array lets toArray allocate a String array of the list's size. An empty
        // list launches with an empty array.
        String[] empty = new String[0];
        launcher.launch(this.args.toArray(empty));
        return kotlin.Unit.INSTANCE;
    }
}
