package app.core.access;

import android.graphics.Bitmap;

import l3.ContextHolder;

import mb.RequestUtils;

public abstract class BitmapOptions {

    public static final ContextHolder defaultConfig = new ContextHolder(2, fc.a_2.a);

    /** Key of the bitmap config returned by {@link #getBitmapConfig}. */
    public static final ContextHolder configKey = new ContextHolder(2, gc.BitmapConfigs.DEFAULT);

    /**
     * This is a separate holder from nullValue, although both are built with null.
     */
    public static final ContextHolder emptyValue = new ContextHolder(2, null);

    public static final ContextHolder trueValue = new ContextHolder(2, Boolean.TRUE);

    public static final ContextHolder nullValue = new ContextHolder(2, null);

    public static final ContextHolder trueValueAlias = new ContextHolder(2, Boolean.TRUE);

    public static final ContextHolder falseValue = new ContextHolder(2, Boolean.FALSE);

    /**
     * Reads the value stored under configKey. The cast throws ClassCastException if that value is
     * not a Bitmap.Config.
     */
    public static final Bitmap.Config getBitmapConfig(Options request) {
        return (Bitmap.Config) RequestUtils.get(request, configKey);
    }

}
