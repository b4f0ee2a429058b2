/*
 * Wraps a stored composable call as a two-argument function that the runtime invokes with a
 * composer and a changed-flags value, replaying the stored owner, payload and flags. The tag
 * selects the call; for tags of 16 and above it renders the filter sheet for a check-in store
 * together with a no-argument callback.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.checkin2.CheckInStore;
import app.checkin2.FilterScreen;
import app.function.BinaryFunction;
import app.function.NullaryFunction;

public final class ComposeLambdaWrapper implements BinaryFunction {
    public final int tag;
    public final Object owner;
    public final int flags;
    public final Object payload;

    public ComposeLambdaWrapper(Object owner, Object payload, int flags, int tag) {
        this.tag = tag;
        this.owner = owner;
        this.payload = payload;
        this.flags = flags;
    }

    /**
     * The trailing boolean only distinguishes this overload, which takes payload before owner
     * instead of owner before payload.
     */
    public ComposeLambdaWrapper(Object payload, Object owner, int flags, int tag, boolean unused) {
        this.tag = tag;
        this.payload = payload;
        this.owner = owner;
        this.flags = flags;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.tag) {
            // Tags 0-15 and the constructors of tags 6 and 7 wait in ComposeLambdaWrapper.rest.java.
            // Catches every tag outside 0 to 15.
            default: {
                // Negative tags also land in the default branch and throw here, because they are
                // below 16.
                if (this.tag < 16) {
                    throw new IllegalStateException();
                }
                CheckInStore checkInStore = (CheckInStore) this.owner;
                NullaryFunction descriptor = (NullaryFunction) this.payload;
                Composer recomposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The incoming changed value is read and discarded; the stored flags, with bit 1
                // set, are passed on instead.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                FilterScreen.INSTANCE.FilterSheet(checkInStore, (kotlin.jvm.functions.Function0) descriptor, recomposer, i);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
