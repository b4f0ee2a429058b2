// More of app.animation.ComposeLambdaWrapper (ComposeLambdaWrapper.java): tags 0-15 and the constructors
// of tags 6 and 7, kept verbatim in a fragment of the class as it stood. They rejoin the class when the
// composables they restart come in (StyledBlock, MeetingTexts, the lazy item contents, ScopedContent,
// InlineContent, KeyedContent, DrawModifiers, AttendanceScreens.DateLabel, ToastKt.ToastItem are
// declared nowhere or excluded; ScreenComponents.DetailsRow now takes a BoxScope and a modifier only);
// meanwhile ComposeLambdaWrapper.invoke throws for them.
package app.animation;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.attendance.ProvidedBinding;
import app.checkin.ScreenComponents;
import app.checkin2.CheckInStore;
import app.checkin2.FilterScreen;
import app.core2.RenderScope;
import app.core5.KeyedContent;
import app.dispatch3.LazyItemContent;
import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.function.UnaryFunction;
import app.functions.StyledString;
import app.functions.TextStyle;
import app.http.ScopedContent;
import app.layout.DetailsItem;
import app.map.AttendanceScreens;
import app.map.CalendarState;
import app.map.ToastKt;
import app.meeting.MeetingTexts;
import drawing.DrawModifiers;
import font.resolve.InlineContent;
import griditems.GridItemContent;
import java.util.List;
import lambdas.ComposableBlock;
import layoutitems.LayoutItemContent;
import modifiers.ComposeModifier;
import staggereditems.StaggeredItemContent;

/**
 * Holds a tag, an owner, a payload and flags, and on invoke casts owner and payload to the types
 * the tag's branch expects and calls one composable with the composer and a changed value. A tag
 * outside 0 to 15 matches no case and just returns Unit.
 */
public final class ComposeLambdaWrapper implements BinaryFunction {
    /**
     * Always tag 6.
     */
    public ComposeLambdaWrapper(int flags, LayoutItemContent owner, Object payload) {
        this.tag = 6;
        this.owner = owner;
        this.flags = flags;
        this.payload = payload;
    }

    /**
     * Always tag 7. The last argument is ignored.
     */
    public ComposeLambdaWrapper(RenderScope owner, ComposeModifier payload, int flags, int unused) {
        // invoke's tag 7 branch reads owner as a RenderScope and payload as a ComposeModifier, the
        // same types this constructor takes.
        this.tag = 7;
        this.owner = owner;
        this.payload = payload;
        this.flags = flags;
    }

    /**
     * unusedA is ignored. Only the parameter order differs from the general form.
     */
    public ComposeLambdaWrapper(LayoutItemContent owner, int flags, Object payload, int unusedA, int tag) {
        // invoke casts owner by tag, so a tag whose branch expects an owner other than a
        // LayoutItemContent makes invoke throw ClassCastException.
        this.tag = tag;
        this.owner = owner;
        this.flags = flags;
        this.payload = payload;
    }

    /**
     * composerArg must be a ComposeRecomposer and changedArg a Number, or the casts throw; the
     * bare intValue() calls only force that unboxing and discard the value.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.tag) {
            case 0: {
                TextStyle style = (TextStyle) this.owner;
                ComposableBlock body = (ComposableBlock) this.payload;
                ComposeRecomposer recomposer = (ComposeRecomposer) composerArg;
                ((Number) changedArg).intValue();
                // Most branches ignore changedArg and pass flags with the lowest bit set through
                // updateFlags.
                int changed = IntMath.updateFlags(this.flags | 1);
                // With flags 4, for example, updateFlags receives 4 | 1 = 5.
                StyledBlock.render(style, body, recomposer, changed);
                break;
            }
            case 1: {
                String text = (String) this.payload;
                TextStyle style = (TextStyle) this.owner;
                ComposeRecomposer recomposer = (ComposeRecomposer) composerArg;
                ((Number) changedArg).intValue();
                int changed = IntMath.updateFlags(this.flags | 1);
                MeetingTexts.label(text, style, recomposer, changed);
                break;
            }
            case 2: {
                LazyItemContent snapshot = (LazyItemContent) this.owner;
                ComposeRecomposer recomposer = (ComposeRecomposer) composerArg;
                ((Number) changedArg).intValue();
                // For item branches 2, 5 and 8, flags is passed as the first itemContent argument.
                // Only a fixed 1 goes through updateFlags.
                int changed = IntMath.updateFlags(1);
                snapshot.itemContent(this.flags, this.payload, recomposer, changed);
                break;
            }
            case 3: {
                ProvidedBinding providerConfig = (ProvidedBinding) this.owner;
                BinaryFunction content = (BinaryFunction) this.payload;
                ComposeRecomposer recomposer = (ComposeRecomposer) composerArg;
                ((Number) changedArg).intValue();
                int changed = IntMath.updateFlags(this.flags | 1);
                // Tag 3 provides one binding and tag 4 an array of them, each then running the
                // BinaryFunction payload as content.
                IntMath.provide(providerConfig, content, recomposer, changed);
                break;
            }
            case 4: {
                ProvidedBinding[] providers = (ProvidedBinding[]) this.owner;
                BinaryFunction content = (BinaryFunction) this.payload;
                ComposeRecomposer recomposer = (ComposeRecomposer) composerArg;
                ((Number) changedArg).intValue();
                int i = IntMath.updateFlags(this.flags | 1);
                IntMath.provideAll(providers, content, recomposer, i);
                break;
            }
            case 5: {
                GridItemContent localValuesContent = (GridItemContent) this.owner;
                ComposeRecomposer recomposer = (ComposeRecomposer) composerArg;
                ((Number) changedArg).intValue();
                int i = IntMath.updateFlags(1);
                // Same shape as tag 2, but the owner is a GridItemContent.
                localValuesContent.itemContent(this.flags, this.payload, recomposer, i);
                break;
            }
            case 6: {
                LayoutItemContent localValuesContent = (LayoutItemContent) this.owner;
                ComposeRecomposer recomposer = (ComposeRecomposer) composerArg;
                // Tag 6 is the only branch that reads changedArg, and it needs an Integer. It can
                // skip the whole group.
                int intValue = (Integer) changedArg;
                // The low bit and a check on the low two bits decide whether the group runs:
                // changedArg 2 gives (0, false), 3 gives (1, true) and 0 gives (0, true).
                if (recomposer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The item is always composed with 0 as its changed value.
                    localValuesContent.itemContent(this.flags, this.payload, recomposer, 0);
                } else {
                    // When shouldExecute says no, the item is not composed and the composer jumps
                    // past the group.
                    recomposer.skipToGroupEnd();
                }
                // Returns directly rather than breaking, with the same Unit result as the shared
                // exit.
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                RenderScope renderScope = (RenderScope) this.owner;
                ComposeModifier composeModifier = (ComposeModifier) this.payload;
                ComposeRecomposer recomposer = (ComposeRecomposer) composerArg;
                ((Number) changedArg).intValue();
                // A fixed value is used here. flags is handed to render as a separate argument.
                int i = IntMath.updateFlags(385);
                ScopedContent.render(renderScope, composeModifier, this.flags, recomposer, i);
                break;
            }
            case 8: {
                StaggeredItemContent observer = (StaggeredItemContent) this.owner;
                ComposeRecomposer recomposer = (ComposeRecomposer) composerArg;
                ((Number) changedArg).intValue();
                int i = IntMath.updateFlags(1);
                // Same shape as tags 2 and 5, with a StaggeredItemContent owner.
                observer.itemContent(this.flags, this.payload, recomposer, i);
                break;
            }
            case 9: {
                StyledString snackbarVisuals = (StyledString) this.owner;
                List actions = (List) this.payload;
                ComposeRecomposer recomposer = (ComposeRecomposer) composerArg;
                ((Number) changedArg).intValue();
                int changed = IntMath.updateFlags(this.flags | 1);
                // The owner goes first as a StyledString and the payload second as a List.
                InlineContent.render(snackbarVisuals, actions, recomposer, changed);
                break;
            }
            case 10: {
                ComposableBlock factory = (ComposableBlock) this.payload;
                ComposeRecomposer recomposer = (ComposeRecomposer) composerArg;
                ((Number) changedArg).intValue();
                // This is the only branch that ORs 1 after updateFlags instead of before.
                int changed = IntMath.updateFlags(this.flags) | 1;
                // Whatever updateFlags returns, the lowest bit of changed ends up set; owner is
                // passed uncast, so it may be of any type here.
                factory.invokeWith(this.owner, recomposer, changed);
                break;
            }
            case 11: {
                KeyedContent value = (KeyedContent) this.owner;
                ComposeRecomposer recomposer = (ComposeRecomposer) composerArg;
                ((Number) changedArg).intValue();
                int changed = IntMath.updateFlags(this.flags | 1);
                // The payload is passed uncast, so any type is accepted at this point.
                value.render(this.payload, recomposer, changed);
                break;
            }
            case 12: {
                ComposeModifier modifier = (ComposeModifier) this.owner;
                UnaryFunction descriptor = (UnaryFunction) this.payload;
                ComposeRecomposer recomposer = (ComposeRecomposer) composerArg;
                ((Number) changedArg).intValue();
                int i = IntMath.updateFlags(this.flags | 1);
                // The payload must be a UnaryFunction, or the cast above throws.
                DrawModifiers.canvas(modifier, descriptor, recomposer, i);
                break;
            }
            case 13: {
                ComposeModifier modifier = (ComposeModifier) this.owner;
                CalendarState calendarState = (CalendarState) this.payload;
                ComposeRecomposer recomposer = (ComposeRecomposer) composerArg;
                ((Number) changedArg).intValue();
                int changed = IntMath.updateFlags(this.flags | 1);
                // This callee takes changed and the composer before its other arguments.
                AttendanceScreens.DateLabel(changed, recomposer, modifier, calendarState);
                break;
            }
            case 14: {
                DismissHandle toastItem = (DismissHandle) this.owner;
                ComposeModifier composeModifier = (ComposeModifier) this.payload;
                ComposeRecomposer recomposer = (ComposeRecomposer) composerArg;
                ((Number) changedArg).intValue();
                int i = IntMath.updateFlags(this.flags | 1);
                // The owner must be a DismissHandle and the payload a ComposeModifier.
                ToastKt.ToastItem(toastItem, composeModifier, recomposer, i);
                break;
            }
            case 15: {
                DetailsItem attendance = (DetailsItem) this.owner;
                ComposeModifier composeModifier = (ComposeModifier) this.payload;
                ComposeRecomposer recomposer = (ComposeRecomposer) composerArg;
                ((Number) changedArg).intValue();
                int i = IntMath.updateFlags(this.flags | 1);
                // The owner must be a DetailsItem and the payload a ComposeModifier.
                ScreenComponents.DetailsRow(attendance, composeModifier, recomposer, i);
                break;
            }
        }
        // Shared exit for every branch that breaks and for tags that match no case.
        return kotlin.Unit.INSTANCE;
    }
}
