package app.core6;

import app.dialog.DialogHelper;
import java.util.List;

public final class ArgsInvoker implements rm.a_2 {
    public final DialogHelper channel;
    public final rm.c_2 callback;
    public final List args;

    public ArgsInvoker(DialogHelper channel, rm.c_2 callback, List list) {
        this.channel = channel;
        this.callback = callback;
        this.args = list;
    }

    @Override
    public final Object invoke() {
        rm.c_2 callback = this.callback;
        DialogHelper dialogHelper = this.channel;
        // The callback is stored before the launch, so it is already set when the launch runs.
        dialogHelper.resultCallback = callback;
        j.f_2 launcher = (j.f_2) dialogHelper.launcher;
        // The empty array only fixes the element type, and toArray allocates one sized to args.
        String[] empty = new String[0];
        launcher.a(this.args.toArray(empty));
        return kotlin.Unit.INSTANCE;
    }
}
