package app.core.access;

import app.http.SymbolicationParams;

import dm.t_2;

import l3.ContextHolder;

public abstract class CacheSettings {

    public static final ContextHolder keyType;

    public static final ContextHolder cacheCodec;

    public static final ContextHolder nullableFlag;

    public static final ContextHolder trueFlag;

    static {
        keyType = new ContextHolder(2, t_2.a);
        // Each 4096 dimension goes through SymbolicationParams.check before it is wrapped, so
        // width and height stay equal.
        SymbolicationParams.check(4096);
        bc.PixelSize width = new bc.PixelSize(4096);
        SymbolicationParams.check(4096);
        bc.PixelSize height = new bc.PixelSize(4096);
        cacheCodec = new ContextHolder(2, new bc.Size2(width, height));
        nullableFlag = new ContextHolder(2, Boolean.FALSE);
        trueFlag = new ContextHolder(2, Boolean.TRUE);
    }
}
