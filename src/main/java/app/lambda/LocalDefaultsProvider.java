package app.lambda;

import androidx.compose.ui.graphics.painter.BitmapPainter;

import app.animation.AnimationDefaults;
import app.animation.ContentHost;
import app.attendance.CompositionLocalKey;
import app.attendance.DefaultCompositionLocal;
import app.attendance.IntMath;
import app.collections.AttendanceRecordCompanion;
import app.columns.ColumnLayout;
import app.function.NullaryFunction;
import app.graphics.RasterImage;
import app.graphics.RasterImages;
import app.images.DefaultImageHandler;
import app.images.DefaultImageTransformer;
import app.images.EmptyImages;
import app.images.ImageLocals;
import app.markdown.MarkdownDefaults;
import app.painting.ImagePainter;
import app.serialization.ElementListSerializer;
import app.serialization.IntSerializer;
import app.vector.VectorImage;
import app.vector.VectorImageBuilder;
import coroutines.DispatcherRegistry;
import reference.ConstantHolder;
import reference.Flag;
import reference.FlagHolder;
import reference.NoFieldsValue;
import scheduling.IoDispatcher;
import scheduling.SchedulerDispatcher;

import java.util.LinkedHashMap;

/**
 * Each kind supplies a default value. Kinds that throw require a value to be provided before it is
 * read.
 */
public final class LocalDefaultsProvider implements NullaryFunction {
    public final int kind;

    public LocalDefaultsProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Reading this field only forces class initialisation. The value itself is not
                // used.
                SchedulerDispatcher defaultScheduler = DispatcherRegistry.defaultScheduler;
                return IoDispatcher.INSTANCE;
            case 1:
                DefaultCompositionLocal local = EmptyPainterHolder.emptyPainter;
                return null;
            case 2:
                return SelectionDefaultValue.INSTANCE;
            // Each call returns a new serializer instance.
            case 3:
                return new ElementListSerializer(IntSerializer.INSTANCE);
            case 4:
                return new ColumnLayout(0);
            case 5:
                // Kinds 5, 10 and 12 to 16 have no fallback, so reading them without a provided
                // value fails at once.
                throw new IllegalStateException("No local ImageTransformer");
            case 6:
                return new ConstantHolder();
            case 7:
                return new FlagHolder(new Flag(false));
            case 8:
                return new NoFieldsValue();
            case 9:
                return MarkdownDefaults.create();
            case 10:
                throw new IllegalStateException("No local MarkdownAnimations");
            case 11:
                return new ColumnLayout(1);
            case 12:
                throw new IllegalStateException("CompositionLocal ReferenceLinkHandler not present");
            case 13:
                throw new IllegalStateException("No local MarkdownColors");
            case 14:
                throw new IllegalStateException("No local MarkdownTypography");
            case 15:
                throw new IllegalStateException("No local Padding");
            case 16:
                throw new IllegalStateException("No local MarkdownDimens");
            case 17:
                // Kinds 17, 21 and 22 return shared lazily created instances. Kinds 18 and 19
                // build a new 1x1 image on every call.
                return (RasterImage) EmptyImages.emptyBitmap.getValue();
            case 18:
                return RasterImages.create(1, 1, 0, 28);
            case 19:
                return new VectorImageBuilder("emptyImageVector", 1, 1, 1.0f, 1.0f, 0L, 0, false, 224).build();
            case 20:
                return new BitmapPainter((RasterImage) EmptyImages.emptyBitmap.getValue());
            case 21:
                return (ImagePainter) EmptyImages.emptyPainter.getValue();
            case 22:
                return (VectorImage) EmptyImages.emptyVector.getValue();
            case 23:
                return DefaultImageTransformer.INSTANCE;
            case 24:
                CompositionLocalKey localKey = ImageLocals.localKey;
                return DefaultImageHandler.INSTANCE;
            case 25:
                return AttendanceRecordCompanion.INSTANCE;
            case 26:
                return "";
            case 27:
                // A new map is returned on every call, so callers never share mutable state
                // through this default.
                return new LinkedHashMap<>();
            case 28:
                return IntMath.valueOf(0);
            default:
                float defaultValue = AnimationDefaults.defaultValue;
                return ContentHost.INSTANCE;
        }
    }
}
