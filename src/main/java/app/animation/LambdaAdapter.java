/*
 * Adapts a stored ComposableLambda to a two-argument function of (composer, changed). Kind 5 calls
 * the lambda held in fourth with first, second and third; any other kind reaching invoke throws
 * IllegalStateException. The changed argument passed in is ignored, and the flags stored at
 * construction are used instead.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import app.function.BinaryFunction;

import kotlin.Unit;

public final class LambdaAdapter implements BinaryFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int flags;

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (kind) {
            // The other kinds and their constructors wait in LambdaAdapter.rest.java.
            case 5: {
                ComposableLambda content = (ComposableLambda) fourth;
                Composer composer = (Composer) composerValue;
                // updateChangedFlags rewrites the stored flags for a fresh call, and OR with 1
                // sets bit 0, which the compose runtime treats as a forced call, so the lambda
                // runs its body instead of skipping.
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags) | 1;
                content.invoke(first, second, third, composer, changed);
                break;
            }
            default:
                throw new IllegalStateException();
        }
        return Unit.INSTANCE;
    }

    public LambdaAdapter(Object first, Object second, Object third, Object fourth, int flags,
                         int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    public LambdaAdapter(ComposableLambda fourth, Object first, Object second, Object third, int flags) {
        this.kind = 5;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

}
