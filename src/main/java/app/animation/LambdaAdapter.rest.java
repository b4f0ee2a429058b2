// More of app.animation.LambdaAdapter (LambdaAdapter.java): kinds 0-4 and 6-12, the default kind and the
// constructors that build them, kept verbatim in a fragment of the class as it stood. They rejoin the
// class when the composables they restart come in (ContentSurface, LabelTexts, ContainerViews,
// ItemListRenderer, DialogsKt.PagedSwitcher, AuthSections' sections, NavigationRoot, WordPages,
// SelectionPanel, AttendanceScreens.MessageLayer and drawValueRow are excluded or declared nowhere);
// meanwhile LambdaAdapter.invoke throws for them.
package app.animation;

import appearance.ContentStyle;

import auth.ActionConfig;
import app.ui3.AuthSections;
import auth.DetailsState;
import auth.ResendState;
import auth.SectionState;

import app.setup.AppContainer;

import data.Item;

import app.ui2.DialogsKt;

import display.DisplayOptions;

import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.function.UnaryFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import labels.LabelTexts;

import lambdas.ComposableLambda;

import app.registry.ItemListRenderer;
import lists.SelectionPanel;

import app.map.AttendanceScreens;
import app.map.MessageShower;

import app.markdown.MarkdownTypography;

import motion.AnimatedValue;

import navigation.NavigationRoot;

import pages.WordPages;

import app.attendance.ComposeRecomposer;
import runtime.CompositionHelpers;
import runtime.MutableValue;

import app.functions.TextStyle;

import ui.ComposeModifier;

import views.ContainerViews;

import words.WordCollection;

public final class LambdaAdapter implements BinaryFunction {
    /**
     * Sets kind 2. The parameter order (first, third, second, fourth) differs from the field
     * order.
     */
    public LambdaAdapter(ContainerSpec first, MutableValue third, ComposeModifier second,
                         ComposableLambda fourth, int flags) {
        this.kind = 2;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Sets kind 10. The last int only distinguishes this signature and is not stored.
     */
    public LambdaAdapter(WordCollection second, int flags, BinaryFunction third, UnaryFunction fourth,
                         NullaryFunction first, int ignored) {
        this.kind = 10;
        this.second = second;
        this.flags = flags;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }

    /**
     * Sets kind 1. The fifth int is not stored, and flags is the sixth parameter.
     */
    public LambdaAdapter(String first, Item second, TextStyle third, DisplayOptions fourth, int ignored,
                         int flags) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * State goes in second and the action in first. The caller chooses the kind, for example 6, 7
     * or 8.
     */
    public LambdaAdapter(SectionState second, Object third, UnaryFunction fourth, NullaryFunction first,
                         int flags, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.flags = flags;
    }

    public LambdaAdapter(ComposeModifier second, Object first, Object third, Object fourth, int flags,
                         int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Sets kind 4. The last int is not stored.
     */
    public LambdaAdapter(ComposeModifier second, NullaryFunction first, NullaryFunction third,
                         NullaryFunction fourth, int flags, int ignored) {
        this.kind = 4;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (kind) {
            case 0: {
                NullaryFunction onClick = (NullaryFunction) first;
                ComposeModifier modifier = (ComposeModifier) second;
                ContentStyle style = (ContentStyle) third;
                ComposableLambda content = (ComposableLambda) fourth;
                ComposeRecomposer composer = (ComposeRecomposer) composerValue;
                // Bit 0 is set before updateChangedFlags. The shown callees pass this bit as the
                // first argument of shouldExecute.
                ContentSurface.renderSurface(onClick, modifier, style, content, composer, CompositionHelpers.updateChangedFlags(flags | 1));
                break;
            }
            case 1: {
                String label = (String) first;
                Item item = (Item) second;
                TextStyle textStyle = (TextStyle) third;
                DisplayOptions options = (DisplayOptions) fourth;
                ComposeRecomposer composer = (ComposeRecomposer) composerValue;
                // Kind 1 passes only 1 through updateChangedFlags. The stored flags go in as a
                // separate trailing argument.
                LabelTexts.renderLabel(label, item, textStyle, options, composer, CompositionHelpers.updateChangedFlags(1), flags);
                break;
            }
            case 2: {
                ContainerSpec spec = (ContainerSpec) first;
                MutableValue value = (MutableValue) third;
                ComposeModifier modifier = (ComposeModifier) second;
                ComposableLambda content = (ComposableLambda) fourth;
                ComposeRecomposer composer = (ComposeRecomposer) composerValue;
                ContainerViews.renderContainer(spec, value, modifier, content, composer, CompositionHelpers.updateChangedFlags(flags | 1));
                break;
            }
            case 3: {
                ArrayList items = (ArrayList) first;
                List groups = (List) second;
                Set firstSet = (Set) third;
                Set secondSet = (Set) fourth;
                ComposeRecomposer composer = (ComposeRecomposer) composerValue;
                ItemListRenderer.renderItems(items, groups, firstSet, secondSet, composer, CompositionHelpers.updateChangedFlags(flags | 1));
                break;
            }
            case 4: {
                ComposeModifier modifier = (ComposeModifier) second;
                NullaryFunction firstAction = (NullaryFunction) first;
                NullaryFunction secondAction = (NullaryFunction) third;
                NullaryFunction thirdAction = (NullaryFunction) fourth;
                ComposeRecomposer composer = (ComposeRecomposer) composerValue;
                // Kind 4 uses a fixed 27649 as its changed value, while the stored flags go to
                // PagedSwitcher as an ordinary argument.
                int changed = CompositionHelpers.updateChangedFlags(27649);
                DialogsKt.PagedSwitcher(modifier, firstAction, secondAction, thirdAction, flags, composer, changed);
                break;
            }
            case 6: {
                ResendState uiState = (ResendState) second;
                AnimatedValue animatedValue = (AnimatedValue) third;
                UnaryFunction onChange = (UnaryFunction) fourth;
                NullaryFunction onAction = (NullaryFunction) first;
                ComposeRecomposer composer = (ComposeRecomposer) composerValue;
                AuthSections.showResendSection(uiState, animatedValue, onChange, onAction, composer, CompositionHelpers.updateChangedFlags(flags | 1));
                break;
            }
            case 7: {
                ActionConfig config = (ActionConfig) second;
                String text = (String) third;
                UnaryFunction onChange = (UnaryFunction) fourth;
                NullaryFunction onAction = (NullaryFunction) first;
                ComposeRecomposer composer = (ComposeRecomposer) composerValue;
                AuthSections.showActionSection(config, text, onChange, onAction, composer, CompositionHelpers.updateChangedFlags(flags | 1));
                break;
            }
            case 8: {
                DetailsState uiState = (DetailsState) second;
                UnaryFunction firstChange = (UnaryFunction) third;
                UnaryFunction secondChange = (UnaryFunction) fourth;
                NullaryFunction onAction = (NullaryFunction) first;
                ComposeRecomposer composer = (ComposeRecomposer) composerValue;
                AuthSections.showDetailsSection(uiState, firstChange, secondChange, onAction, composer, CompositionHelpers.updateChangedFlags(flags | 1));
                break;
            }
            case 9: {
                ComposeModifier modifier = (ComposeModifier) second;
                AppContainer appContainer = (AppContainer) first;
                MessageShower messageShower = (MessageShower) third;
                ComposableLambda content = (ComposableLambda) fourth;
                ComposeRecomposer composer = (ComposeRecomposer) composerValue;
                NavigationRoot.renderRoot(modifier, appContainer, messageShower, content, composer, CompositionHelpers.updateChangedFlags(flags | 1));
                break;
            }
            case 10: {
                WordCollection words = (WordCollection) second;
                BinaryFunction onItem = (BinaryFunction) third;
                UnaryFunction onChange = (UnaryFunction) fourth;
                NullaryFunction onAction = (NullaryFunction) first;
                ComposeRecomposer composer = (ComposeRecomposer) composerValue;
                int changed = CompositionHelpers.updateChangedFlags(1);
                // As with kind 4, the stored flags are an ordinary argument here and the changed
                // value is a fixed 1.
                WordPages.WordPageList(words, flags, onItem, onChange, onAction, composer, changed);
                break;
            }
            case 11: {
                androidx.lifecycle.x_2 lifecycleValue = (androidx.lifecycle.x_2) third;
                UnaryFunction onChange = (UnaryFunction) fourth;
                ComposeRecomposer composer = (ComposeRecomposer) composerValue;
                int changed = CompositionHelpers.updateChangedFlags(flags | 1);
                // first must hold a Boolean. second is passed through untyped.
                SelectionPanel.renderPanel((Boolean) first, second, lifecycleValue, onChange, composer, changed);
                break;
            }
            case 12: {
                ComposeModifier modifier = (ComposeModifier) second;
                Item item = (Item) first;
                CharSequence message = (CharSequence) third;
                MarkdownTypography typography = (MarkdownTypography) fourth;
                ComposeRecomposer composer = (ComposeRecomposer) composerValue;
                AttendanceScreens.MessageLayer(modifier, item, message, typography, composer, CompositionHelpers.updateChangedFlags(flags | 1));
                break;
            }
            // Handles kind 13 and any kind not listed above, with first cast to Integer.
            default: {
                Integer value = (Integer) first;
                ComposeModifier modifier = (ComposeModifier) second;
                List values = (List) third;
                UnaryFunction onChange = (UnaryFunction) fourth;
                ComposeRecomposer composer = (ComposeRecomposer) composerValue;
                AttendanceScreens.drawValueRow(value, modifier, values, onChange, composer, CompositionHelpers.updateChangedFlags(flags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
