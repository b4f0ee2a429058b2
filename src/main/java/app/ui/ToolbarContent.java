/*
 * Draws an informational ItemCard inside a layout scope, with an icon, a title, a subtitle and a
 * dismiss handler tied to the view model. It is called as a three-argument composable lambda:
 * layout scope, composer, then changed flags. Variant 0 shows titleText and subtitleText from
 * StringResources, and any other variant shows errorTitle and errorSubtitle from StringResources2.
 * In both, the click handler is a remembered DismissAction that is rebuilt only when the view
 * model instance changes, and clicking it starts the controller's pending task.
 */
package app.ui;

import app.animation2.HashCodes;
import app.attendance.ComposeRecomposer;
import app.attendance.ComposerSentinel;
import app.coroutine.CoroutineCollector;
import app.coroutine.StringSource;
import app.dispatch3.LayoutScope;
import app.function.NullaryFunction;
import app.function.TernaryFunction;
import app.http.RemoteStrings;
import app.icons.ItemIcon;
import app.layout.LayoutModifiers;
import app.map.AttendanceScreens;
import app.modifier.ComposeModifier;
import app.modifier.ModifierEntries;
import app.paging.PageSource;
import app.resources.ResourceStrings;
import app.resources.StringResources;
import app.resources.StringResources2;
import app.strings.StringDecoder;

public final class ToolbarContent implements TernaryFunction
{
    public final PageSource viewModel;
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public ToolbarContent(final PageSource viewModel, final int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invoke(final Object item, final Object o, final Object o2) {
        switch (this.variant) {
            // Covers every variant other than 0. It comes first in the switch, but Java chooses a
            // case by value, not by position.
            default: {
                final LayoutScope layoutScope = (LayoutScope)item;
                final ComposeRecomposer composeRecomposer = (ComposeRecomposer)o;
                final int n = (int)o2;
                HashCodes.traceEvent(-317468980792959L, layoutScope, -317516225433215L);
                // Re-execution depends on bit 0 and on whether bits 0 and 4 together differ from
                // exactly 0b10000. For n = 16 the values are (0, false), which allows a skip; for
                // n = 17 they are (1, true), so the card is drawn.
                if (!composeRecomposer.needsExecution(n & 0b1, (n & 0b10001) != 0b10000)) {
                    composeRecomposer.skipCurrentGroup();
                    return kotlin.Unit.INSTANCE;
                }
                final ComposeModifier padding = LayoutModifiers.padded(androidx.compose.foundation.layout.b_2.b(ModifierEntries.Empty, 1.0f), 24, 0, 2);
                final ItemIcon icon = CoroutineCollector.collect(ResourceStrings.getIconResource(), composeRecomposer);
                final String resolveText = RemoteStrings.resolveText((StringSource)StringResources2.errorTitle.getValue(), composeRecomposer);
                final String resolveText2 = RemoteStrings.resolveText((StringSource)StringResources2.errorSubtitle.getValue(), composeRecomposer);
                StringDecoder.decode(-318259254775423L);
                final PageSource pageSource = this.viewModel;
                // changedInstance compares the view model object itself; while the same instance
                // is passed, the existing DismissAction is kept.
                final boolean changedInstance = composeRecomposer.changedInstance((Object)pageSource);
                Object action = composeRecomposer.rememberedValue();
                // EMPTY marks a slot where nothing has been stored yet, so the first pass always
                // builds the handler.
                if (changedInstance || action == ComposerSentinel.EMPTY) {
                    action = new DismissAction(pageSource, 1);
                    composeRecomposer.updateRememberedValue(action);
                }
                // ItemCard receives false for its enabled argument in both variants.
                AttendanceScreens.ItemCard(padding, icon, resolveText, resolveText2, (NullaryFunction)action, false, composeRecomposer, 196678, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                final LayoutScope layoutScope2 = (LayoutScope)item;
                final ComposeRecomposer composeRecomposer2 = (ComposeRecomposer)o;
                final int n2 = (int)o2;
                HashCodes.traceEvent(-375274945629823L, layoutScope2, -375322190270079L);
                if (!composeRecomposer2.needsExecution(n2 & 0b1, (n2 & 0b10001) != 0b10000)) {
                    composeRecomposer2.skipCurrentGroup();
                    return kotlin.Unit.INSTANCE;
                }
                final ComposeModifier padding2 = LayoutModifiers.padded(androidx.compose.foundation.layout.b_2.b(ModifierEntries.Empty, 1.0f), 24, 0, 2);
                final ItemIcon icon2 = CoroutineCollector.collect(ResourceStrings.getIconResource(), composeRecomposer2);
                final String resolveText3 = RemoteStrings.resolveText((StringSource)StringResources.titleText.getValue(), composeRecomposer2);
                final String resolveText4 = RemoteStrings.resolveText((StringSource)StringResources.subtitleText.getValue(), composeRecomposer2);
                StringDecoder.decode(-376065219612287L);
                final PageSource pageSource2 = this.viewModel;
                final boolean changedInstance2 = composeRecomposer2.changedInstance((Object)pageSource2);
                Object action2 = composeRecomposer2.rememberedValue();
                if (changedInstance2 || action2 == ComposerSentinel.EMPTY) {
                    // The DismissAction variant differs by branch (0 here, 1 in the default
                    // branch), but both variants run the same pending-task logic.
                    action2 = new DismissAction(pageSource2, 0);
                    composeRecomposer2.updateRememberedValue(action2);
                }
                AttendanceScreens.ItemCard(padding2, icon2, resolveText3, resolveText4, (NullaryFunction)action2, false, composeRecomposer2, 196678, 0);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
    
}
