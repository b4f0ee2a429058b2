package app.core.access;

import coil3.Extras;
import coil3.size.DimensionKt;
import coil3.size.SizeKt;
import kotlin.collections.CollectionsKt;

public abstract class CacheSettings {

    public static final Extras.Key keyType;

    public static final Extras.Key cacheCodec;

    public static final Extras.Key nullableFlag;

    public static final Extras.Key trueFlag;

    static {
        keyType = new Extras.Key(CollectionsKt.emptyList());
        // Each 4096 dimension is checked by Dimension before it is wrapped, so width and height
        // stay equal.
        int width = DimensionKt.Dimension(4096);
        int height = DimensionKt.Dimension(4096);
        cacheCodec = new Extras.Key(SizeKt.Size(width, height));
        nullableFlag = new Extras.Key(Boolean.FALSE);
        trueFlag = new Extras.Key(Boolean.TRUE);
    }
}
