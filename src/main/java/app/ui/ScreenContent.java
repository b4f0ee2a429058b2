/*
 * Turns an integer selector into one of thirty Compose-style UI blocks that it emits through a
 * Composer, so one class can stand in for many small composable lambdas. Nearly every case reads
 * the Composer from the first argument and the changed flags from the second, asks the composer
 * whether to emit, and otherwise skips to the end of its group. The larger blocks build a layout
 * node by hand: start the node, create or reuse it, set its measure policy, locals, key hash and
 * modifier, emit children, then end the node. State and callbacks that must outlive one pass are
 * kept in remembered slots and created only when the slot holds the empty marker.
 */
package app.ui;

import browser.WebPageDefaults;
import collections.Lists;
import components.Components;
import components.ContentState;
import app.map.EmptyState;
import datetime.DateTimeValue;
import events.EventKind;
import font.FontSlant;
import font.FontWeightValue;
import foundation.Foundation;
import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.function.UnaryFunction;
import graphics.ColorValues;
import graphics.Shapes;
import kotlin.Pair;
import kotlin.Unit;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.LayoutKit;
import app.markdown.MarkdownTypography;
import material.ActionLambda;
import material.SnapshotComposables;
import material.Texts;
import material.ValueBox;
import measure.LayoutPolicy;
import measure.ScaleModes;
import modifier.Alignments;
import modifier.ComposeModifier;
import modifier.HorizontalAlignment;
import modifier.ModifierMaterializer;
import modifier.ModifierRoot;
import node.ComposeNodes;
import node.NodeFactory;
import options.PageOptions;
import options.ToggleOption;
import app.prejoin.ConferenceEvent;
import app.prejoin.ScreenComposables;
import resources.DrawableResource;
import resources.Painters;
import resources.ResourceContent;
import resources.StringResource;
import assets.Drawables;
import assets.Strings;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.LocalValueMap;
import runtime.MutableValueState;
import runtime.SlotMarkers;
import runtime.ValueState;
import snapshot.RememberHelper;
import strings.StringDecoder;
import style.TextDecorationValue;
import support.DateConversions;
import support.StringLookup;
import text.SpanAppearance;
import text.TextAppearance;
import theme.FeedScopeProvider2;
import time.DefaultTime;
import time.Durations;
import time.TimeInstant;
import app.time.TimeSource;
import time.TimeUnits;
import web.PageChromeClient;
import web.PageClient;
import web.PageSettings;
import webview.WebPages;

import java.util.List;

/**
 * Composable content blocks selected by {@link #id}.
 */
public final class ScreenContent implements BinaryFunction {
   /**
    * Selects which branch of invoke runs: values 0 to 28 each have their own case, and every other
    * value, negative ones included, falls to the default block. It is final and set once by a
    * constructor, so one instance always renders the same block.
    */
   public final int id;

   // This constructor always selects variant 3, whatever is passed.
   public ScreenContent(int variant) {
      this.id = 3;
   }

   /**
    * Stores the given variant unchanged, so this is the constructor to use when a block other than
    * 3 is wanted.
    */
   public ScreenContent(int variant, byte marker) {
      this.id = variant;
   }

   /**
    * Both parameters arrive as Object, and each case casts them to the types it expects. Most
    * cases need a Composer first and an Integer second, so a null or non-Integer second argument
    * fails at the cast or the unboxing. Case 3 never reads the second argument, and case 12
    * expects a ValueBox there instead. Every case returns Unit.INSTANCE except case 12, which
    * returns the boxed value.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      // Each case is self-contained and shares no fields, so cases can be added or reordered
      // without affecting the others, provided the id values that callers pass stay the same.
      switch(this.id) {
      case 0: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         StringDecoder.decode(-392132692266623L);
         // Only the low two bits of changed are used: bit 0 is passed as is, and the second
         // argument is false only when those bits are exactly 2. For example, changed = 6 gives 6
         // & 1 = 0 and 6 & 3 = 2, so the composer receives (0, false); changed = 7 gives (1,
         // true).
         if(composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            // Cases 4 and 28 emit this same back icon with identical arguments, while case 22
            // passes a theme tint and a different final argument.
            SnapshotComposables.icon(Painters.painterResource(Drawables.backIcon(), composer), null, null, 0L, composer, 56, 12);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         StringDecoder.decode(-393799139577471L);
         if(composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            // The title text comes from a string resource looked up through the composer; every
            // other style argument is left at zero, null or false.
            Texts.text(StringLookup.stringResource((StringResource)Strings.headerTitle.getValue(), composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 2: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         StringDecoder.decode(-394585118592639L);
         if(composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            // Case 2 wraps its content in a column whose modifier combines the theme background
            // colour on a rectangle shape with navigation padding.
            ComposeModifier modifier = LayoutKit.paddingOf(Foundation.background(androidx.compose.foundation.layout.b_2.c, FeedScopeProvider2.colors(composer).backgroundColor, Shapes.rectangle), LayoutKit.navigationPadding);
            StringDecoder.decode(-395379687542399L);
            // Children are arranged from the top and aligned to the start edge.
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
            StringDecoder.decode(-395847838977663L);
            // Narrows the composer's long compound key to an int by XOR-ing its high and low
            // halves; for example, a key of 0x0000000100000002 hashes to 1 ^ 2 = 3.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            // The modifier is materialized against the composer before the node starts, so the
            // materialized form is the one assigned to the node below.
            ComposeModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            NodeFactory factory = ComposeNodes.factory;
            StringDecoder.decode(-396204321263231L);
            // startNode must come before createNode or useNode, and the matching endNode must
            // follow every child; any call that breaks this pairing leaves the composer's group
            // structure unbalanced.
            composer.startNode();
            // On the first composition of this position a new node is built from the factory; on
            // later passes the existing node is reused, so the setter updates below run against
            // the node that already exists.
            if(composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            // The setters run in a fixed order: measure policy, local map and key hash, then node
            // initialisation, then the modifier. Keeping initNode between the key hash and the
            // modifier preserves the sequence the node setup uses in every case of this class.
            ComposeRuntime.update(composer, columnPolicy, ComposeNodes.setMeasurePolicy);
            ComposeRuntime.update(composer, localMap, ComposeNodes.setLocalMap);
            ComposeRuntime.update(composer, keyHash, ComposeNodes.setCompositeKeyHash);
            ComposeRuntime.initNode(composer, ComposeNodes.onNodeInit);
            ComposeRuntime.update(composer, materialized, ComposeNodes.setModifier);
            StringDecoder.decode(-396556508581503L);
            // The first read of this slot yields SlotMarkers.empty, and a mutable state starting
            // at 0 is stored there. Later passes get the same state object back, so the selected
            // tab survives recomposition.
            Object selected = RememberHelper.rememberedValue(-396676767665791L, -397540056092287L, composer);
            if(selected == SlotMarkers.empty) {
               selected = ComposeRuntime.mutableStateOf(0);
               composer.updateRememberedValue(selected);
            }

            MutableValueState selectedTab = (MutableValueState)selected;
            // The selected index is read from the state during composition and passed to the tab
            // row. Index 0, the first of the two tabs, is selected until the state changes.
            Integer selectedIndex = ((Number)selectedTab.getValue()).intValue();
            // The value 24 serves both as the horizontal padding of the tab row and caption and as
            // the height of the spacer below the tab row.
            float horizontalPadding = 24;
            ComposeModifier tabModifier = LayoutKit.paddingHorizontal(androidx.compose.foundation.layout.b_2.b(ModifierRoot.instance, 1.0F), horizontalPadding, 0.0F, 2);
            // Both tabs use the same icon and differ only in their labels. The list is rebuilt on
            // every pass, but the selected index is the only part that is kept in state.
            List tabs = Lists.of(new Pair[]{new Pair(Painters.painterResource(Drawables.tabIcon(), composer), StringDecoder.decode(-397720444718719L)), new Pair(Painters.painterResource(Drawables.tabIcon(), composer), StringDecoder.decode(-397771984326271L))});
            StringDecoder.decode(-397823523933823L);
            // The selection callback is remembered so that the tab row receives the same callback
            // instance on each pass, bound to the selectedTab state created above.
            Object onSelect = composer.rememberedValue();
            if(onSelect == SlotMarkers.empty) {
               onSelect = new VideoLabelButtonLambda(selectedTab, 0);
               composer.updateRememberedValue(onSelect);
            }

            Components.tabRow(selectedIndex, tabModifier, tabs, (UnaryFunction)onSelect, composer, 3632);
            LayoutKit.spacer(composer, androidx.compose.foundation.layout.b_2.c(ModifierRoot.instance, horizontalPadding));
            String firstLabel = StringDecoder.decode(-398003912560255L);
            // A new DateTimeValue is created on every composition and is not remembered, so each
            // field row receives a fresh value each pass.
            DateTimeValue firstDate = new DateTimeValue();
            String firstHint = StringDecoder.decode(-398076927004287L);
            StringDecoder.decode(-398708287196799L);
            // Each click action is remembered in its own slot. The first, second and card actions
            // are separate objects even though they are built from the same argument, 19.
            Object firstAction = composer.rememberedValue();
            if(firstAction == SlotMarkers.empty) {
               firstAction = new ActionLambda(19);
               composer.updateRememberedValue(firstAction);
            }

            // The first field row passes true and 1 where the second passes false and 0; apart
            // from the labels, these are the only differences between the two rows.
            FormComposables.fieldRow(ModifierRoot.instance, true, firstLabel, firstDate, firstHint, 1, (NullaryFunction)firstAction, composer, 1794486);
            // The 12-unit gap separates the first field row, the caption and the second field row.
            float gap = 12;
            LayoutKit.spacer(composer, androidx.compose.foundation.layout.b_2.c(ModifierRoot.instance, gap));
            ComposeModifier captionModifier = LayoutKit.paddingHorizontal(androidx.compose.foundation.layout.b_2.b(ModifierRoot.instance, 1.0F), horizontalPadding, 0.0F, 2);
            FormComposables.caption(54, composer, StringDecoder.decode(-398888675823231L), captionModifier);
            LayoutKit.spacer(composer, androidx.compose.foundation.layout.b_2.c(ModifierRoot.instance, gap));
            String secondLabel = StringDecoder.decode(-398983165103743L);
            DateTimeValue secondDate = new DateTimeValue();
            String secondHint = StringDecoder.decode(-399056179547775L);
            StringDecoder.decode(-399528625950335L);
            Object secondAction = composer.rememberedValue();
            if(secondAction == SlotMarkers.empty) {
               secondAction = new ActionLambda(19);
               composer.updateRememberedValue(secondAction);
            }

            // It uses the same bit flags as the first row, so the two rows differ only in the
            // values passed.
            FormComposables.fieldRow(ModifierRoot.instance, false, secondLabel, secondDate, secondHint, 0, (NullaryFunction)secondAction, composer, 1794486);
            // Closes the column node opened above; everything emitted since startNode, from the
            // tab row to the second field row, becomes its children.
            composer.endNode(true);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 3: {
         Composer composer = (Composer)first;
         // Case 3 ignores the changed flags it receives and always passes
         // ComposeRuntime.updateChangedFlags(1) to the resource content, so it never skips on its
         // own.
         ResourceContent.show(ComposeRuntime.updateChangedFlags(1), composer);
         return Unit.INSTANCE;
      }
      case 4: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         StringDecoder.decode(-433759515299455L);
         if(composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            SnapshotComposables.icon(Painters.painterResource(Drawables.backIcon(), composer), null, null, 0L, composer, 56, 12);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 5: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         StringDecoder.decode(-435799624765055L);
         if(composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            // The same key string feeds both composer.changed and launchedEffect, so the effect
            // object and the launched effect are recreated together.
            String key = StringDecoder.decode(-437066640117375L);
            // The base text style comes from the theme's body style, and the span styles below
            // layer italic, bold and decorations over it.
            TextAppearance baseStyle = FeedScopeProvider2.typography(composer).bodyStyle;
            FontSlant italic = new FontSlant(1);
            // Only the slant argument is non-null; every other field is zero or null, and the
            // final mask argument is passed as is.
            SpanAppearance italicStyle = new SpanAppearance(0L, 0L, null, italic, null, null, null, 0L, null, null, null, 0L, null, null, 65527);
            FontWeightValue bold = FontWeightValue.bold;
            // Only the weight argument is set, to bold.
            SpanAppearance boldStyle = new SpanAppearance(0L, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531);
            TextDecorationValue lineThrough = TextDecorationValue.lineThrough;
            // Line-through and underline use identical constructors except for the decoration
            // value, so they share the same mask.
            SpanAppearance lineThroughStyle = new SpanAppearance(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, lineThrough, null, 61439);
            TextDecorationValue underline = TextDecorationValue.underline;
            SpanAppearance underlineStyle = new SpanAppearance(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61439);
            // Four heading and title span styles are taken directly from the theme typography, so
            // the markdown output follows theme changes.
            SpanAppearance headingLarge = FeedScopeProvider2.typography(composer).headingLarge.spanStyle;
            SpanAppearance headingMedium = FeedScopeProvider2.typography(composer).headingMedium.spanStyle;
            SpanAppearance headingSmall = FeedScopeProvider2.typography(composer).headingSmall.spanStyle;
            SpanAppearance titleLarge = FeedScopeProvider2.typography(composer).titleLarge.spanStyle;
            // Bundles the base style and the eight span styles, in this order, into one object
            // that is passed to the content renderer.
            MarkdownTypography markdownTypography = new MarkdownTypography(baseStyle, italicStyle, boldStyle, lineThroughStyle, underlineStyle, headingLarge, headingMedium, headingSmall, titleLarge);
            StringDecoder.decode(-440880571076223L);
            Object stateValue = composer.rememberedValue();
            if(stateValue == SlotMarkers.empty) {
               // The page state starts as EmptyState.instance on first composition and is then
               // kept across passes in the remembered slot.
               stateValue = ComposeRuntime.mutableStateOf(EmptyState.instance);
               composer.updateRememberedValue(stateValue);
            }

            ValueState pageState = (MutableValueState)stateValue;
            StringDecoder.decode(-441073844604543L);
            // changed(key) is evaluated into its own variable before the remembered slot is read,
            // so it runs on every pass and is not short-circuited by the empty-slot check.
            boolean keyChanged = composer.changed(key);
            Object effect = composer.rememberedValue();
            if(keyChanged || effect == SlotMarkers.empty) {
               // A new step object is built when the key changes or the slot is empty, capturing
               // the key and the page state. The step can therefore write its result into the same
               // state that the renderer below reads.
               effect = new SuspendStep(key, pageState, null, 3);
               composer.updateRememberedValue(effect);
            }

            // The launched effect is keyed by the same string, so it is started again when the key
            // changes.
            ComposeRuntime.launchedEffect(composer, key, (BinaryFunction)effect);
            ComposeModifier modifier = LayoutKit.paddingOf(androidx.compose.foundation.layout.b_2.c, LayoutKit.screenPadding);
            StringDecoder.decode(-441267118132863L);
            // A box layout anchored at the top-start corner; the false argument is passed
            // unchanged to the policy factory.
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false);
            StringDecoder.decode(-441666550091391L);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            ComposeModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            NodeFactory factory = ComposeNodes.factory;
            StringDecoder.decode(-442023032376959L);
            composer.startNode();
            if(composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposeRuntime.update(composer, boxPolicy, ComposeNodes.setMeasurePolicy);
            ComposeRuntime.update(composer, localMap, ComposeNodes.setLocalMap);
            ComposeRuntime.update(composer, keyHash, ComposeNodes.setCompositeKeyHash);
            ComposeRuntime.initNode(composer, ComposeNodes.onNodeInit);
            ComposeRuntime.update(composer, materialized, ComposeNodes.setModifier);
            StringDecoder.decode(-442375219695231L);
            StringDecoder.decode(-442482593877631L);
            // The page state's current value is read during composition and cast to ContentState,
            // so anything stored in that state must be of that type for the cast to succeed.
            Components.stateContent((ContentState)pageState.getValue(), androidx.compose.foundation.layout.b_2.b(ModifierRoot.instance, 1.0F), markdownTypography, composer, 48);
            composer.endNode(true);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 6: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         StringDecoder.decode(-443504796094079L);
         if(composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            // The page address is decoded on each pass and passed directly to the web page
            // component.
            String address = StringDecoder.decode(-444320839880319L);
            ComposeModifier modifier = LayoutKit.paddingOf(androidx.compose.foundation.layout.b_2.c, LayoutKit.screenPadding);
            StringDecoder.decode(-448134770839167L);
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false);
            StringDecoder.decode(-448534202797695L);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            ComposeModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            NodeFactory factory = ComposeNodes.factory;
            StringDecoder.decode(-448890685083263L);
            composer.startNode();
            if(composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposeRuntime.update(composer, boxPolicy, ComposeNodes.setMeasurePolicy);
            ComposeRuntime.update(composer, localMap, ComposeNodes.setLocalMap);
            ComposeRuntime.update(composer, keyHash, ComposeNodes.setCompositeKeyHash);
            ComposeRuntime.initNode(composer, ComposeNodes.onNodeInit);
            ComposeRuntime.update(composer, materialized, ComposeNodes.setModifier);
            StringDecoder.decode(-449242872401535L);
            StringDecoder.decode(-449350246583935L);
            // The page client and chrome client are built from the composer on every pass; neither
            // is remembered.
            PageClient client = new PageClient(composer);
            PageChromeClient chromeClient = new PageChromeClient(composer);
            // The page is made vertically scrollable with a scroll state remembered through the
            // composer, and the final true argument is passed to verticalScroll.
            ComposeModifier scrollModifier = Foundation.verticalScroll(ModifierRoot.instance, Foundation.rememberScrollState(composer), true);
            PageSettings settings = new PageSettings();
            // The option is created enabled, and the default-argument check below never replaces
            // it.
            ToggleOption option = new ToggleOption(true);
            // Default-argument mask: never set here, so the option stays enabled.
            if((2 & 1) != 0) {
               option = new ToggleOption(false);
            }

            PageOptions pageOptions = new PageOptions(option);
            // Only the address, the two clients, the scroll modifier, the settings, the options
            // and the defaults are passed; the remaining slots are null.
            WebPages.webPage(address, client, chromeClient, scrollModifier, null, null, null, null, settings, pageOptions, null, null, WebPageDefaults.defaults(), null, null, null, null, null, composer, 0);
            composer.endNode(true);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 7: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         // Cases 7 through 11 emit nothing. When the composer declines, they skip to the end of
         // the group; otherwise they return without emitting any content.
         if(!composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 8: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(!composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 9: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(!composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 10: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(!composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 11: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(!composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 12:
         // This case ignores the first argument and returns the ValueBox's value instead of
         // Unit.INSTANCE.
         return ((ValueBox)second).value();
      case 13: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         StringDecoder.decode(-451119773109887L);
         if(composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            // The banner image is scaled with crop, so it fills its bounds and may be clipped;
            // cases 18 and 26 emit the same image with identical arguments.
            Foundation.image(Painters.painterResource((DrawableResource)Drawables.bannerImage.getValue(), composer), null, androidx.compose.foundation.layout.b_2.b(ModifierRoot.instance, 1.0F), null, ScaleModes.crop, 0.0F, null, composer, 25016, 104);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 14: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         StringDecoder.decode(-454985243676287L);
         if(composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            Texts.text(StringLookup.stringResource((StringResource)Strings.sectionTitle.getValue(), composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 15: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         StringDecoder.decode(-455758337789567L);
         if(composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            // Same layout as the banner cases, but drawn from the header image resource.
            Foundation.image(Painters.painterResource((DrawableResource)Drawables.headerImage.getValue(), composer), null, androidx.compose.foundation.layout.b_2.b(ModifierRoot.instance, 1.0F), null, ScaleModes.crop, 0.0F, null, composer, 25016, 104);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 16: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         StringDecoder.decode(-456531431902847L);
         if(composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            Texts.text(StringLookup.stringResource((StringResource)Strings.detailTitle.getValue(), composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 17: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         StringDecoder.decode(-457304526016127L);
         if(composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            Texts.text(StringLookup.stringResource((StringResource)Strings.summaryTitle.getValue(), composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 18: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         StringDecoder.decode(-458081915096703L);
         if(composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            Foundation.image(Painters.painterResource((DrawableResource)Drawables.bannerImage.getValue(), composer), null, androidx.compose.foundation.layout.b_2.b(ModifierRoot.instance, 1.0F), null, ScaleModes.crop, 0.0F, null, composer, 25016, 104);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 19: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         StringDecoder.decode(-458859304177279L);
         if(composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            Texts.text(StringLookup.stringResource((StringResource)Strings.historyTitle.getValue(), composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 20: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         StringDecoder.decode(-459632398290559L);
         if(composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            Texts.text(StringLookup.stringResource((StringResource)Strings.overviewTitle.getValue(), composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 21: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         StringDecoder.decode(-460409787371135L);
         if(composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            // The badge icon is sized to 16 and drawn with the default tint colour.
            ComposeModifier iconModifier = androidx.compose.foundation.layout.b_2.i(ModifierRoot.instance, 16);
            SnapshotComposables.icon(Painters.painterResource((DrawableResource)Drawables.badgeIcon.getValue(), composer), null, iconModifier, ColorValues.defaultTint, composer, 3512, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 22: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         StringDecoder.decode(-461200061353599L);
         if(composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            // Unlike cases 0, 4 and 28, this back icon is tinted with the theme's icon colour.
            SnapshotComposables.icon(Painters.painterResource(Drawables.backIcon(), composer), null, null, FeedScopeProvider2.colors(composer).iconTint, composer, 56, 4);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 23: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         StringDecoder.decode(-462046169910911L);
         if(composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            // The text here is a decoded literal rather than a string resource, and the flag
            // passed is 6 instead of the 0 used by the resource-based text cases.
            Texts.text(StringDecoder.decode(-462776314351231L), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 24: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         StringDecoder.decode(-451897162190463L);
         if(composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            Texts.text(StringLookup.stringResource((StringResource)Strings.infoTitle.getValue(), composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 25: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         StringDecoder.decode(-452665961336447L);
         if(composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            Texts.text(StringLookup.stringResource((StringResource)Strings.noticeTitle.getValue(), composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 26: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         StringDecoder.decode(-453443350417023L);
         if(composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            Foundation.image(Painters.painterResource((DrawableResource)Drawables.bannerImage.getValue(), composer), null, androidx.compose.foundation.layout.b_2.b(ModifierRoot.instance, 1.0F), null, ScaleModes.crop, 0.0F, null, composer, 25016, 104);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 27: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         StringDecoder.decode(-454216444530303L);
         if(composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            Texts.text(StringLookup.stringResource((StringResource)Strings.helpTitle.getValue(), composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 28: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         StringDecoder.decode(-609329188425343L);
         if(composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            SnapshotComposables.icon(Painters.painterResource(Drawables.backIcon(), composer), null, null, 0L, composer, 56, 12);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         StringDecoder.decode(-610183886917247L);
         if(composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            // The default block fills a column with the theme background on a rectangle shape;
            // unlike case 2, no navigation padding is added.
            ComposeModifier modifier = Foundation.background(androidx.compose.foundation.layout.b_2.c, FeedScopeProvider2.colors(composer).backgroundColor, Shapes.rectangle);
            HorizontalAlignment alignment = Alignments.centerHorizontally;
            StringDecoder.decode(-611034290441855L);
            // The children are centred horizontally and start at the top.
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, alignment, composer, 48);
            StringDecoder.decode(-611502441877119L);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            ComposeModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            NodeFactory factory = ComposeNodes.factory;
            StringDecoder.decode(-611858924162687L);
            composer.startNode();
            if(composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposeRuntime.update(composer, columnPolicy, ComposeNodes.setMeasurePolicy);
            ComposeRuntime.update(composer, localMap, ComposeNodes.setLocalMap);
            ComposeRuntime.update(composer, keyHash, ComposeNodes.setCompositeKeyHash);
            ComposeRuntime.initNode(composer, ComposeNodes.onNodeInit);
            ComposeRuntime.update(composer, materialized, ComposeNodes.setModifier);
            StringDecoder.decode(-612211111480959L);
            StringDecoder.decode(-612331370565247L);
            // A fixed 180-unit spacer pushes the cards down from the top of the column.
            LayoutKit.spacer(composer, androidx.compose.foundation.layout.b_2.c(ModifierRoot.instance, 180));
            float horizontalPadding = 16;
            ComposeModifier cardModifier = LayoutKit.paddingHorizontal(ModifierRoot.instance, horizontalPadding, 0.0F, 2);
            String cardTitle = StringDecoder.decode(-613027155267199L);
            // The system clock is read directly on each composition, so the times shown move
            // forward whenever this block recomposes.
            TimeSource clock = DefaultTime.system;
            // Start and end come from two separate clock.now() calls, so the end is 30 minutes
            // after the second reading. If the readings are 10:00:00.000 and 10:00:00.002, the
            // range runs to 10:30:00.002.
            DateTimeValue cardStart = DateConversions.toDateTime(clock.now());
            TimeInstant now = clock.now();
            TimeUnits minutes = TimeUnits.MINUTES;
            DateTimeValue cardEnd = DateConversions.toDateTime(now.plus(Durations.of(30, minutes)));
            // The start and end values are combined into the range that the event carries.
            io.sentry.internal.syvotro.c_2 cardRange = new io.sentry.internal.syvotro.c_2(cardStart, cardEnd);
            EventKind kind = EventKind.standard;
            // The card event uses the fixed id 100000 and the standard kind.
            ConferenceEvent cardEvent = new ConferenceEvent(100000L, cardTitle, cardRange, kind);
            StringDecoder.decode(-613156004286079L);
            Object cardAction = composer.rememberedValue();
            if(cardAction == SlotMarkers.empty) {
               cardAction = new ActionLambda(19);
               composer.updateRememberedValue(cardAction);
            }

            // The full card is shown with false passed for its boolean argument; only the click
            // action is remembered.
            ScreenComposables.eventCard(cardModifier, cardEvent, (NullaryFunction)cardAction, false, composer, 3462);
            float gap = 24;
            LayoutKit.spacer(composer, androidx.compose.foundation.layout.b_2.c(ModifierRoot.instance, gap));
            // A placeholder follows each card, separated by the 24-unit gap and using the same
            // 16-unit horizontal padding.
            ScreenComposables.eventPlaceholder(LayoutKit.paddingHorizontal(ModifierRoot.instance, horizontalPadding, 0.0F, 2), composer, 6);
            LayoutKit.spacer(composer, androidx.compose.foundation.layout.b_2.c(ModifierRoot.instance, gap));
            ComposeModifier compactModifier = LayoutKit.paddingHorizontal(ModifierRoot.instance, horizontalPadding, 0.0F, 2);
            String compactTitle = StringDecoder.decode(-613344982847103L);
            // The compact card reads the clock twice more, so its range is computed independently
            // of the first card's range.
            DateTimeValue compactStart = DateConversions.toDateTime(clock.now());
            DateTimeValue compactEnd = DateConversions.toDateTime(clock.now().plus(Durations.of(30, minutes)));
            io.sentry.internal.syvotro.c_2 compactRange = new io.sentry.internal.syvotro.c_2(compactStart, compactEnd);
            // It reuses the same id and kind as the first card, so the two events differ only in
            // title and time range.
            ConferenceEvent compactEvent = new ConferenceEvent(100000L, compactTitle, compactRange, kind);
            StringDecoder.decode(-613473831865983L);
            Object compactAction = composer.rememberedValue();
            if(compactAction == SlotMarkers.empty) {
               compactAction = new ActionLambda(19);
               composer.updateRememberedValue(compactAction);
            }

            // The compact card takes no boolean argument, unlike eventCard.
            ScreenComposables.compactEventCard(compactModifier, compactEvent, (NullaryFunction)compactAction, composer, 390);
            LayoutKit.spacer(composer, androidx.compose.foundation.layout.b_2.c(ModifierRoot.instance, gap));
            ScreenComposables.compactEventPlaceholder(LayoutKit.paddingHorizontal(ModifierRoot.instance, horizontalPadding, 0.0F, 2), composer, 6);
            // Closes the column node, which holds the spacer, both cards and both placeholders.
            composer.endNode(true);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
