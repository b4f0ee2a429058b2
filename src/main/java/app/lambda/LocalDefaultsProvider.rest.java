package app.lambda;

import androidx.compose.ui.graphics.painter.BitmapPainter;

import app.animation.AnimationDefaults;
import app.animation.ContentHost;
import app.attendance.CompositionLocalKey;
import app.attendance.IntMath;
import app.collections.AttendanceRecordCompanion;
import app.columns.ColumnLayout;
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
import scheduling.IoDispatcher;
import scheduling.SchedulerDispatcher;

/*
 * Kinds of LocalDefaultsProvider.invoke that can't compile yet, kept here verbatim: they build or
 * read classes that are in no file (AnimationDefaults, AttendanceRecordCompanion, ColumnLayout,
 * SelectionDefaultValue, ElementListSerializer/IntSerializer, MarkdownDefaults, RasterImage(s),
 * VectorImage(Builder), ImagePainter, EmptyImages, ImageLocals, DefaultImageHandler,
 * DefaultImageTransformer, DispatcherRegistry, SchedulerDispatcher, IoDispatcher, IntMath) or
 * ContentHost, still excluded. Since the default branch is among them, the compiled class's
 * default now throws IllegalStateException; these kinds rejoin it when those come in.
 */
final class LocalDefaultsProviderRest {

    static Object invoke(LocalDefaultsProvider self) {
        switch (self.kind) {
            case 0:
                // Reading this field only forces class initialisation. The value itself is not
                // used.
                SchedulerDispatcher defaultScheduler = DispatcherRegistry.defaultScheduler;
                return IoDispatcher.INSTANCE;
            case 2:
                return SelectionDefaultValue.INSTANCE;
            // Each call returns a new serializer instance.
            case 3:
                return new ElementListSerializer(IntSerializer.INSTANCE);
            case 4:
                return new ColumnLayout(0);
            case 9:
                return MarkdownDefaults.create();
            case 11:
                return new ColumnLayout(1);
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
            case 28:
                return IntMath.valueOf(0);
            default:
                float defaultValue = AnimationDefaults.defaultValue;
                return ContentHost.INSTANCE;

        }
    }
}
