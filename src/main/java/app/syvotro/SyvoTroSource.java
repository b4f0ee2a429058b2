package app.syvotro;

import android.content.Context;

import fd.d_2;
import fd.h_2;
import fd.i_2;

import io.sentry.internal.debugmeta.c_2;

public abstract class SyvoTroSource extends i_2 {
    /**
     * Static, so one instance is created at class load and shared by every subclass.
     */
    public static final d_2 sharedInstance = new d_2();
    public static final SyvoTroOption defaultOption = new SyvoTroOption(0);

    public SyvoTroSource(Context context, c_2 meta, fd.b_2 options, h_2 settings) {
        super(context, meta, options, settings);
    }
}
