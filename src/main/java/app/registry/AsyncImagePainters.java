package app.registry;

import android.content.Context;
import android.os.Trace;

import app.attendance.ComposeEffects;
import app.attendance.ComposeRecomposer;
import app.attendance.Composers;
import app.core.access.ImageRequestContext;
import app.function.UnaryFunction;
import app.image.ImagePipeline;
import app.image.ImagePipelines;
import app.imagecompose.ImageLocals;
import app.imagecompose.ModelEquality;
import app.imagecompose.PainterInput;
import app.imagerequest.ImageRequests;
import app.ui.AndroidLocals;
import coil3.compose.AsyncImagePainter;
import v4.ScaleMode;
import v4.ScaleModes;

public abstract class AsyncImagePainters {
    /**
     * Bit 2 of flags replaces unaryFunction with the painter's default and bit 8 replaces
     * contentScale with ScaleModes.DEFAULT; other bits are ignored here.
     */
    public static final AsyncImagePainter rememberAsyncImagePainter(Object obj, UnaryFunction unaryFunction, ScaleMode contentScale, ComposeRecomposer composeRecomposer, int flags) {
        ImagePipeline imageLoader;

        if ((flags & 2) != 0) {
            unaryFunction = AsyncImagePainter.u;
        }

        if ((flags & 8) != 0) {
            contentScale = ScaleModes.DEFAULT;
        }

        imageLoader = ImagePipelines.get((Context) composeRecomposer.consume(AndroidLocals.LOCAL_CONTEXT));
        ModelEquality modelEquality = (ModelEquality) composeRecomposer.consume(ImageLocals.LOCAL_MODEL_EQUALITY);

        // This group key must stay paired with the endGroup call below, and the remembered slots
        // inside must keep their order across recompositions.
        composeRecomposer.startReplaceGroup(-1242991349);
        AsyncImagePainter asyncImagePainter;
        // The finally block closes this section even if building or validating the request throws.
        Trace.beginSection("rememberAsyncImagePainter");

        try {
            ImageRequestContext imageRequest = ImageRequests.requestOf(obj, composeRecomposer);
            ImageRequests.validate(imageRequest);
            PainterInput input = new PainterInput(imageLoader, imageRequest, modelEquality);
            // The first remembered slot holds the painter and the second holds the coroutine
            // scope; swapping the reads would hand back the wrong object.
            Object m = composeRecomposer.rememberedValue();
            if (m == Composers.EMPTY) {
                // The painter is created only on first composition. Later calls reuse it and
                // refresh its inputs.
                m = new AsyncImagePainter(input);
                composeRecomposer.updateRememberedValue(m);
            }
            asyncImagePainter = (AsyncImagePainter) m;
            Object scope = composeRecomposer.rememberedValue();
            if (scope == Composers.EMPTY) {
                scope = ComposeEffects.rememberCoroutineScope(composeRecomposer);
                composeRecomposer.updateRememberedValue(scope);
            }
            // These are reassigned on every call so that the latest arguments reach the remembered
            // painter.
            asyncImagePainter.l = (in.CoroutineScope) scope;
            asyncImagePainter.m = unaryFunction;
            asyncImagePainter.n_2 = contentScale;
            asyncImagePainter.o_2 = 1;
            asyncImagePainter.p = ImageRequests.previewHandler(composeRecomposer);
            asyncImagePainter.n(input);
            composeRecomposer.endGroup(false);


        } finally {
            Trace.endSection();
        }

        return asyncImagePainter;

    }
}
