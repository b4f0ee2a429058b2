/*
 * Supplies default values for composition locals, chosen by kind. Some kinds build a fresh object
 * or map, kind 1 yields null, and several kinds throw IllegalStateException, so reading such a
 * local without a provided value fails at once with its message.
 */
package app.lambda;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import app.function.NullaryFunction;
import reference.ConstantHolder;
import reference.Flag;
import reference.FlagHolder;
import reference.NoFieldsValue;

import java.util.LinkedHashMap;

public final class LocalDefaultsProvider implements NullaryFunction {
    public final int kind;

    /**
     * The kind is fixed at construction and picks the branch in invoke; EmptyPainterHolder uses
     * kind 1.
     */
    public LocalDefaultsProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                // Reading emptyPainter has no effect on the result, which is null for kind 1.
                StaticProvidableCompositionLocal local = EmptyPainterHolder.emptyPainter;
                return null;
            case 5:
                throw new IllegalStateException("No local ImageTransformer");
            case 6:
                // Kinds 6, 7, 8 and 27 build a new object on each call, so no two reads share one
                // default instance.
                return new ConstantHolder();
            case 7:
                return new FlagHolder(new Flag(false));
            case 8:
                return new NoFieldsValue();
            case 10:
                throw new IllegalStateException("No local MarkdownAnimations");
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
            case 26:
                return "";
            case 27:
                return new LinkedHashMap<>();
            default:
                // Kinds 0, 2 to 4, 9, 11, 17 to 25, 28 and the old default wait in
                // LocalDefaultsProvider.rest.java.
                throw new IllegalStateException();
        }
    }
}
