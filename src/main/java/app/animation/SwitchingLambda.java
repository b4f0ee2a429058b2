/*
 * Two-argument function whose behavior depends on a fixed variant. Variant 5 turns a list producer
 * into a save step for a SaverScope: it checks the produced list item by item with canBeSaved,
 * then copies it. Variants above 7 run the content under a Composer, invoking it only when
 * shouldExecute allows and otherwise skipping to the group end.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import app.function.BinaryFunction;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import strings.StringDecoder;

/**
 * Lambdas that place their content in a box node, chosen by variant; variant 5 checks a list for saving.
 */
public final class SwitchingLambda implements BinaryFunction {
    public final int variant;
    public final BinaryFunction $content;

    public SwitchingLambda(int variant, BinaryFunction content) {
        this.variant = variant;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        switch (this.variant) {
            // Variants 0-4, 6 and 7 (a box node around the content) wait in SwitchingLambda.rest.java.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
                throw new IllegalStateException();
            case 5: {
                SaverScope saveScope = (SaverScope) receiver;
                // The content is called with the same receiver and argument and must return a
                // List, otherwise the cast throws ClassCastException.
                List list = (List) this.$content.invoke(saveScope, argument);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object item = list.get(i);
                    // Null items are skipped rather than checked, so a list holding only nulls
                    // passes. The first item that fails canBeSaved throws IllegalArgumentException
                    // naming its index, for example "item at index 2".
                    if (item != null) {
                        if (!saveScope.canBeSaved(item)) {
                            throw new IllegalArgumentException(("item at index " + i + " can't be saved: " + item).toString());
                        }
                    }
                }
                // An empty list yields null instead of an empty copy. A non-empty list is copied
                // into a new ArrayList, so later changes to the producer's list do not reach the
                // saved value.
                return !list.isEmpty() ? new ArrayList(list) : null;
            }
            default: {
                Composer composeRecomposer = (Composer) receiver;
                int changed = (Integer) argument;
                StringDecoder.decode(-1338657584959103L);
                // When the body runs, the content gets 0 as its changed value, not the caller's.
                if (composeRecomposer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    this.$content.invoke(composeRecomposer, 0);
                } else {
                    composeRecomposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
