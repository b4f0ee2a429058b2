/*
 * Builds or reuses a Coil AsyncImagePainter inside a Compose composition, taking the image loader
 * and the model-equality delegate from composition locals. The painter and a composition-scoped
 * coroutine scope each sit in their own remembered slot, so both survive recomposition. The
 * request, transform, content scale, preview handler and input are pushed onto the painter on
 * every call.
 */
package app.registry;

import android.content.Context;
import android.os.Trace;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.compose.AsyncImageModelEqualityDelegate;
import coil3.compose.AsyncImagePainter;
import coil3.compose.LocalAsyncImageModelEqualityDelegateKt;
import coil3.compose.internal.UtilsKt;
import coil3.request.ImageRequest;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class AsyncImagePainters {
    /**
     * Bit 2 of flags replaces unaryFunction with the painter's default and bit 8 replaces
     * contentScale with ContentScale.Fit; other bits are ignored here.
     */
    public static final AsyncImagePainter rememberAsyncImagePainter(Object obj, Function1 unaryFunction, ContentScale contentScale, Composer composeRecomposer, int flags) {
        ImageLoader imageLoader;

        if ((flags & 2) != 0) {
            unaryFunction = AsyncImagePainter.Companion.getDefaultTransform();
        }

        if ((flags & 8) != 0) {
            contentScale = ContentScale.Companion.getFit();
        }

        // The loader is fetched from SingletonImageLoader using the Context read from
        // LocalContext.
        imageLoader = SingletonImageLoader.get((Context) composeRecomposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
        AsyncImageModelEqualityDelegate modelEquality = (AsyncImageModelEqualityDelegate) composeRecomposer.consume(LocalAsyncImageModelEqualityDelegateKt.getLocalAsyncImageModelEqualityDelegate());

        composeRecomposer.startReplaceGroup(-1242991349);
        AsyncImagePainter asyncImagePainter;
        // The profiling section covers request building and painter setup, and the finally block
        // ends it even when requestOf or validateRequest throws.
        Trace.beginSection("rememberAsyncImagePainter");

        try {
            ImageRequest imageRequest = UtilsKt.requestOf(obj, composeRecomposer, 0);
            UtilsKt.validateRequest(imageRequest);
            AsyncImagePainter.Input input = new AsyncImagePainter.Input(imageLoader, imageRequest, modelEquality);
            // Remembered slots are read in call order, and this first read always belongs to the
            // painter. Swapping it with the scope read below would hand each the other's object on
            // recomposition, and the cast would fail.
            Object m = composeRecomposer.rememberedValue();
            if (m == Composer.Companion.getEmpty()) {
                m = new AsyncImagePainter(input);
                composeRecomposer.updateRememberedValue(m);
            }
            asyncImagePainter = (AsyncImagePainter) m;
            Object scope = composeRecomposer.rememberedValue();
            if (scope == Composer.Companion.getEmpty()) {
                // Remembered as rememberCoroutineScope does: the canceller ends the scope when it leaves.
                scope = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composeRecomposer));
                composeRecomposer.updateRememberedValue(scope);
            }
            // These setters run on every composition, so a changed transform or content scale
            // takes effect without a new painter.
            asyncImagePainter.setScope$coil_compose_core_release(((CompositionScopedCoroutineScopeCanceller) scope).getCoroutineScope());
            asyncImagePainter.setTransform$coil_compose_core_release(unaryFunction);
            asyncImagePainter.setContentScale$coil_compose_core_release(contentScale);
            // Filter quality 1 (Low) is the painter's own default; its setter has no Java name.
            asyncImagePainter.setPreviewHandler$coil_compose_core_release(UtilsKt.previewHandler(composeRecomposer, 0));
            // A fresh Input is built from the current loader, request and equality delegate each
            // time.
            asyncImagePainter.set_input$coil_compose_core_release(input);
            composeRecomposer.endReplaceGroup();


        } finally {
            Trace.endSection();
        }

        return asyncImagePainter;

    }
}
