/*
 * Two-argument composable body with four variants picked by the constructor's kind tag. Kind 0
 * wraps stored content in the theme's label style. Kind 1 forwards a stored style and content to
 * ContentRenderer.render. Kind 2 builds a scrollable action row, and kind 3 forwards to
 * FontResolver.resolveFont. $count, $current and $timeSource are shared slots whose types depend
 * on kind, and invoke casts them back to match. Kinds 1 and 3 call their target with fixed flags
 * and no skip check. Kinds 0 and 2 ask shouldExecute first and call skipToGroupEnd otherwise.
 */
package app.animation;

import app.attendance.ComposeRecomposer;
import app.attendance.ComposerSentinels;
import app.attendance.IntMath;
import app.attendance.SlotMarker;
import app.compose.ComposeModifier;
import app.content.ContentRenderer;
import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.function.UnaryFunction;
import app.functions.TextStyle;
import app.layout.LayoutNode;
import app.modifier.ModifierFactory;
import app.modifier.ScrollModifierSource;
import app.prejoin.EventDispatcher;
import app.prejoin.PrejoinEvents;
import app.prejoin.ScreenComposables;
import app.runtime.ComposableContent;
import app.runtime.ComposableLambdas;
import app.strings.StringDecoder;
import app.ui.IndicatorStyle;
import app.ui.LambdaWrapper;
import font.resolve.FontKey;
import font.resolve.FontResolver;
import kotlin.Unit;

public final class MultiModeLambda implements BinaryFunction {
    public final int $kind;
    /**
     * Every kind reads this long: it is the first argument of ContentRenderer.render for kinds 0
     * and 1, an IndicatorStyle input for kind 2, and the third argument of resolveFont for kind 3.
     */
    public final long $count;
    public final Object $current;
    public final Object $timeSource;

    public MultiModeLambda(long j, LayoutNode layoutNode, ComposableContent composableContent) {
        this.$kind = 0;
        this.$count = j;
        this.$current = layoutNode;
        this.$timeSource = composableContent;
    }

    public MultiModeLambda(long j, TextStyle textStyle, ComposableContent composableContent, int i) {
        this.$kind = 1;
        this.$count = j;
        this.$current = textStyle;
        this.$timeSource = composableContent;
    }

    public MultiModeLambda(ScrollModifierSource scrollModifierSource, long j, PrejoinEvents prejoinEvents) {
        this.$kind = 2;
        this.$current = scrollModifierSource;
        this.$count = j;
        this.$timeSource = prejoinEvents;
    }

    public MultiModeLambda(FontKey fontKey, ComposeModifier composeModifier, long j, int i) {
        this.$kind = 3;
        this.$current = fontKey;
        this.$timeSource = composeModifier;
        this.$count = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0:
                {
                    LayoutNode layoutNode = (LayoutNode) this.$current;
                    ComposableContent content = (ComposableContent) this.$timeSource;
                    ComposeRecomposer composeRecomposer = (ComposeRecomposer) obj;
                    int i = (Integer) obj2;
                    if (composeRecomposer.shouldExecute(i & 1, (i & 3) != 2)) {
                        // The label style comes from the theme tokens the composer currently
                        // provides, so it follows the active theme rather than a fixed style.
                        TextStyle textStyle = ((NetworkKindMapping) composeRecomposer.consume(ThemedContainers.LocalThemeTokens)).typography.labelStyle;
                        // The stored layout node and content are wrapped again under the fixed key
                        // 417635459 each time this branch runs.
                        ComposableContent wrapped = ComposableLambdas.composableLambda(417635459, new LambdaWrapper(1, layoutNode, content), composeRecomposer);
                        ContentRenderer.render(this.$count, textStyle, wrapped, composeRecomposer, 384);
                    } else {
                        composeRecomposer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ComposeRecomposer composeRecomposer = (ComposeRecomposer) obj;
                    // There is no shouldExecute check, so this renders whenever invoked, using a
                    // fixed flags value rather than the caller's.
                    ContentRenderer.render(this.$count, (TextStyle) this.$current, (ComposableContent) this.$timeSource, composeRecomposer, IntMath.compositeKey(385));
                    break;
                }
            case 2:
                {
                    ScrollModifierSource scrollModifierSource = (ScrollModifierSource) this.$current;
                    PrejoinEvents prejoinEvents = (PrejoinEvents) this.$timeSource;
                    ComposeRecomposer composeRecomposer = (ComposeRecomposer) obj;
                    int i = (Integer) obj2;
                    StringDecoder.mark(-658016937692799L);
                    if (composeRecomposer.shouldExecute(i & 1, (i & 3) != 2)) {
                        StringDecoder.mark(-658738492198527L);
                        long j = this.$count;
                        // The non-short-circuit | makes both changed calls run on every pass, so
                        // neither input check is skipped when the first reports a change.
                        boolean invalid = composeRecomposer.changed(j) | composeRecomposer.changed(scrollModifierSource);
                        Object indicator = composeRecomposer.rememberedValue();
                        SlotMarker slotMarker = ComposerSentinels.Empty;
                        // An Empty sentinel means nothing has been remembered yet, so the style is
                        // built on first use and rebuilt only when the count or scroll source
                        // changes.
                        if (invalid || indicator == slotMarker) {
                            indicator = new IndicatorStyle(j, scrollModifierSource, 4);
                            composeRecomposer.updateRememberedValue(indicator);
                        }
                        // The remembered IndicatorStyle serves as the UnaryFunction that the
                        // scroll modifier calls.
                        ComposeModifier composeModifierScrollModifier = ModifierFactory.scrollModifier(scrollModifierSource, (UnaryFunction) indicator);
                        StringDecoder.mark(-658927470759551L);
                        boolean eventsChanged = composeRecomposer.changedInstance(prejoinEvents);
                        Object dispatcher = composeRecomposer.rememberedValue();
                        // The dispatcher is rebuilt only when the events object changes or the
                        // slot is empty, so renderActionRow otherwise gets the same
                        // NullaryFunction object across passes.
                        if (eventsChanged || dispatcher == slotMarker) {
                            dispatcher = new EventDispatcher(prejoinEvents, 1);
                            composeRecomposer.updateRememberedValue(dispatcher);
                        }
                        ScreenComposables.renderActionRow(composeModifierScrollModifier, (NullaryFunction) dispatcher, composeRecomposer, 0);
                    } else {
                        composeRecomposer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposeRecomposer composeRecomposer = (ComposeRecomposer) obj;
                    // As with kind 1, fixed flags are used and no skip check is made.
                    FontResolver.resolveFont((FontKey) this.$current, (ComposeModifier) this.$timeSource, this.$count, composeRecomposer, IntMath.compositeKey(385));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
