/*
 * Holds up to six captured values and a case number. When invoked with a composer and an integer
 * of change flags, it runs one of eight composable bodies chosen by that number. The typed
 * constructors fix the case at 0, 3 or 6, and the generic ones take it as an argument. Each case
 * casts the slots to the types it expects, so a slot of the wrong type fails with
 * ClassCastException only when invoke runs. Some cases test the flags and skip their group; the
 * others forward fixed flag values to a screen function, and every case returns the same shared
 * result object.
 */
package app.columns;

import app.ui.VideoLabelButtonLambda;

import app.animation.ExclusiveRunner;
import app.animation.TwoStateLambda;
import app.animation.AnimationScope;

import app.layout.LayoutPolicies;
import app.layout.InsetsRegistry;

import app.modifiers.ModifierBlocks;

import reference.LoadError;
import reference.Loading;
import reference.Success;
import reference.LoadState;

import app.attendance.MutableValue;
import app.attendance.ComposeRecomposer;
import app.attendance.ComposerDefaults;
import app.attendance.LocalsMap;
import app.attendance.ReadableValue;

import app.functions.TextStyle;

import java.util.WeakHashMap;

import kotlin.a0_2;

import app.auth2.LoginViewModel;
import app.auth2.EventDispatcher;

import app.checkin.ui.RoomViewModel;

import app.core6.StatusListener;
import app.core6.PermissionController;
import app.core6.HostState;

import v4.BlockModifiers;
import v4.MeasurePolicy;

import w3.ComposeModifier;

import x4.NodeApplier;

import app.map.MessageShower;
import app.map.MapOverlayKt;
import app.map.AttendanceScreens;

import app.checkin.CheckInViewModel;

import app.screen.FeedScopeProvider;

import app.text.StringDecoder;

// Composable bodies shared by several screens; caseIndex picks the body that invoke runs.
public final class ContentLambda implements app.function.BinaryFunction
{
	/**
	 * Picks the branch in invoke: 0 to 6 select the listed cases, and any other value falls to the
	 * check-in screen body.
	 */
	public final int caseIndex;
	/**
	 * The slots have no fixed meaning of their own; what each one holds depends on caseIndex and
	 * on which constructor filled it.
	 */
	public final Object slot1;
	public final Object slot2;
	public final Object slot3;
	public final Object slot4;
	public final Object slot5;
	public final Object slot6;

	/**
	 * Fills the slots for case 0: a load state, the error, loading and success content functions,
	 * the modifier handed to each of them, and the extra arguments that only the success content
	 * receives.
	 */
	public ContentLambda ( LoadState slot1, app.function.TernaryFunction slot2, ComposeModifier slot3, app.function.TernaryFunction slot4, app.function.QuinaryFunction slot5, app.data.ContentArgs slot6 )
	{
		caseIndex = 0;
		this.slot1 = slot1;
		this.slot2 = slot2;
		this.slot3 = slot3;
		this.slot4 = slot4;
		this.slot5 = slot5;
		this.slot6 = slot6;
	}

	@Override
	public final Object invoke ( Object o1, Object o2 )
	{
		int caseIndex = this.caseIndex;
		// Marker that rememberedValue returns when nothing is stored yet at the current position;
		// cases 1 and 4 compare against it to create and store their remembered objects the first
		// time.
		app.attendance.EmptyMarker emptyMarker = ComposerDefaults.empty;
		a0_2 result = a0_2.a;
		Object slot6 = this.slot6;
		Object slot5 = this.slot5;
		Object slot3 = this.slot3;
		Object slot4 = this.slot4;
		Object slot2 = this.slot2;
		Object slot1 = this.slot1;
		switch (caseIndex)
		{
			case 0 :
			{
				LoadState state = (LoadState) slot1;
				app.function.TernaryFunction errorContent = (app.function.TernaryFunction) slot2;
				ComposeModifier modifier = (ComposeModifier) slot3;
				app.function.TernaryFunction loadingContent = (app.function.TernaryFunction) slot4;
				app.function.QuinaryFunction successContent = (app.function.QuinaryFunction) slot5;
				app.data.ContentArgs args = (app.data.ContentArgs) slot6;
				// o1 must be the composer and o2 a boxed int of change flags; a null o2 fails on
				// unboxing.
				ComposeRecomposer composer = (ComposeRecomposer) o1;
				int intValue = (Integer) o2;
				Integer zero = 0;
				// The low flag bit is the first argument; the second is false only when the two
				// low bits are exactly 2 (flags 2 or 6, for example) and true for 0, 1 or 3. When
				// shouldRender returns false, the body is replaced by skipGroup.
				if ( composer.shouldRender( intValue & 1, (intValue & 3) != 2 ) )
				{
					// Each branch opens a group with its own key, so the composer can tell which
					// branch was emitted on the previous run.
					if ( state instanceof LoadError )
					{
						composer.startGroup( -114901646 );
						errorContent.apply( modifier, composer, zero );
						composer.endGroup( false );
					}
					else if ( state instanceof Loading )
					{
						composer.startGroup( -114900108 );
						loadingContent.apply( modifier, composer, zero );
						composer.endGroup( false );
					}
					else
					{
						// A LoadState that is none of the three known types opens and closes an
						// empty group, then throws the exception that
						// MiscUtils.startGroupAndCreate returns.
						if ( !(state instanceof Success) )
						{
							throw app.columns.MiscUtils.startGroupAndCreate( -114902912, composer, false );
						}
						composer.startGroup( -114898489 );
						// Only the success content receives the state itself and the extra args;
						// the error and loading content get just the modifier, the composer and
						// zero flags.
						successContent.invoke( state, args, modifier, composer, zero );
						composer.endGroup( false );
					}
				}
				else
				{
					composer.skipGroup();
				}
				return result;
			}
			case 1 :
			{
				// Case 1 builds two nested layout nodes. The outer node's modifier block comes
				// from stateHolder, the inner node sits in a group keyed by keyValue, and content
				// is composed inside the inner node with scope.
				MutableValue stateHolder = (MutableValue) slot1;
				ReadableValue firstValue = (ReadableValue) slot2;
				ReadableValue secondValue = (ReadableValue) slot4;
				ReadableValue keyValue = (ReadableValue) slot3;
				app.lambdas.ComposableLambda content = (app.lambdas.ComposableLambda) slot5;
				AnimationScope scope = (AnimationScope) slot6;
				ComposeRecomposer composer = (ComposeRecomposer) o1;
				int intValue = (Integer) o2;
				boolean notSkippable = (intValue & 3) != 2;
				int changedBit = intValue & 1;
				NodeApplier applier = composer.applier;
				if ( composer.shouldRender( changedBit, notSkippable ) )
				{
					// The block is built only when nothing is stored yet; later runs reuse it,
					// because stateHolder is never checked for changes.
					Object remembered = composer.rememberedValue();
					if ( remembered == emptyMarker )
					{
						remembered = new VideoLabelButtonLambda( stateHolder , 3 );
						composer.updateRememberedValue( remembered );
					}
					app.function.UnaryFunction block = (app.function.UnaryFunction) remembered;
					w3.BaseModifier emptyModifier = w3.BaseModifier.instance;
					ComposeModifier outerModifier = BlockModifiers.withBlock( emptyModifier, block );
					w3.Alignment alignment = w3.Alignments.defaultAlignment;
					MeasurePolicy policy = LayoutPolicies.create( alignment, false );
					// Hash of the composer's current key, written to the node below along with the
					// policy, the locals and the materialized modifier.
					int hashCode = Long.hashCode( composer.keyHash );
					LocalsMap locals = composer.currentLocals();
					ComposeModifier materialized = w3.Modifiers.materialize( composer, outerModifier );
					x4.UiNode.companion.getClass();
					x4.NodeFactory factory = x4.NodeSetters.factory;
					// While the composer is inserting, a new node is built from the factory;
					// otherwise the node already at this position is reused and the setters below
					// update it.
					composer.startNode();
					if ( composer.inserting )
					{
						composer.createNode( factory );
					}
					else
					{
						composer.reuseNode();
					}
					x4.NodeSetter setPolicy = x4.NodeSetters.setPolicy;
					// Both nodes receive their setters in the same order: measure policy, locals,
					// key hash followed by the hash update, then modifier.
					app.attendance.IntMath.setValue( composer, policy, setPolicy );
					x4.NodeSetter setLocals = x4.NodeSetters.setLocals;
					app.attendance.IntMath.setValue( composer, locals, setLocals );
					Integer hashKey = hashCode;
					x4.NodeSetter setHash = x4.NodeSetters.setHash;
					app.attendance.IntMath.setValue( composer, hashKey, setHash );
					x4.NodeUpdate hashUpdate = x4.NodeSetters.hashUpdate;
					app.attendance.IntMath.runUpdate( composer, hashUpdate );
					x4.NodeSetter setModifier = x4.NodeSetters.setModifier;
					app.attendance.IntMath.setValue( composer, materialized, setModifier );
					// The group key is the current integer in keyValue; getValue must return a
					// Number, or the cast fails.
					composer.startKeyedGroup( -1350495383, ((Number) keyValue.getValue()).intValue() );
					// The non-short-circuit | runs both change checks on every pass, even when the
					// first already reports a change.
					boolean changed = composer.changed( firstValue ) | composer.changed( secondValue );
					Object rememberedBlock = composer.rememberedValue();
					if ( changed || rememberedBlock == emptyMarker )
					{
						// The inner block is rebuilt whenever either value changed, so it always
						// captures the current pair.
						rememberedBlock = new TwoStateLambda( firstValue, secondValue, 1 );
						composer.updateRememberedValue( rememberedBlock );
					}
					ComposeModifier innerModifier = ModifierBlocks.applyBlock( emptyModifier, (app.function.UnaryFunction) rememberedBlock );
					MeasurePolicy innerPolicy = LayoutPolicies.create( alignment, false );
					int innerHashCode = Long.hashCode( composer.keyHash );
					LocalsMap innerLocals = composer.currentLocals();
					ComposeModifier innerMaterialized = w3.Modifiers.materialize( composer, innerModifier );
					composer.startNode();
					if ( composer.inserting )
					{
						composer.createNode( factory );
					}
					else
					{
						composer.reuseNode();
					}
					app.attendance.IntMath.setValue( composer, innerPolicy, setPolicy );
					app.attendance.IntMath.setValue( composer, innerLocals, setLocals );
					// Writes the same hash and runs the same update as the outer node, bundled
					// into one helper.
					app.columns.MiscUtils.writeKeyedFields( innerHashCode , composer, setHash, composer, hashUpdate );
					app.attendance.IntMath.setValue( composer, innerMaterialized, setModifier );
					content.call( scope, composer, 6 );
					// Groups close innermost first: inner node, then keyed group, then outer node,
					// matching the starts above in reverse.
					composer.endGroup( true );
					composer.endGroup( false );
					composer.endGroup( true );
				}
				else
				{
					composer.skipGroup();
				}
				return result;
			}
			case 2 :
			{
				String text = (String) slot1;
				app.input.InputState input = (app.input.InputState) slot2;
				TextStyle textStyle = (TextStyle) slot4;
				app.input.FieldOptions options = (app.input.FieldOptions) slot3;
				app.function.SixArgFunction firstHandler = (app.function.SixArgFunction) slot5;
				app.function.SixArgFunction secondHandler = (app.function.SixArgFunction) slot6;
				ComposeRecomposer composer = (ComposeRecomposer) o1;
				((Integer) o2).getClass();
				// Only the type of o2 is checked here; the flags passed on come from
				// updateFlags(1).
				app.columns.ColumnItems.item( text, input, textStyle, options, firstHandler, secondHandler, composer, app.attendance.IntMath.updateFlags( 1 ) );
				return result;
			}
			case 3 :
			{
				ComposeModifier modifier = (ComposeModifier) slot3;
				app.icons.IconSource icon = (app.icons.IconSource) slot1;
				String text = (String) slot2;
				app.panel.PanelStyle style = (app.panel.PanelStyle) slot4;
				app.icons.IconSource secondIcon = (app.icons.IconSource) slot5;
				app.function.NullaryFunction action = (app.function.NullaryFunction) slot6;
				ComposeRecomposer composer = (ComposeRecomposer) o1;
				((Integer) o2).getClass();
				// Forwards to the panel in the same way as case 2, with flags built by
				// updateFlags(32833).
				app.panel.PanelKt.panel( modifier, icon, text, style, secondIcon, action, composer, app.attendance.IntMath.updateFlags(32833) );
				return result;
			}
			case 4 :
			{
				// Case 4 draws the login screen frame with three composable slots, then optionally
				// a dialog and an overlay, depending on fields read from loginState.
				LoginViewModel viewModel = (LoginViewModel) slot1;
				HostState hostState = (HostState) slot2;
				app.fields.FieldState firstField = (app.fields.FieldState) slot4;
				app.fields.FieldState secondField = (app.fields.FieldState) slot3;
				MutableValue loginState = (MutableValue) slot5;
				ExclusiveRunner runner = (ExclusiveRunner) slot6;
				ComposeRecomposer composer = (ComposeRecomposer) o1;
				int intValue = (Integer) o2;
				StringDecoder.decode( -1030613940555391L );
				if ( composer.shouldRender( 1 & intValue, (intValue & 3) != 2 ) )
				{
					// The background color and window insets are read from providers for this
					// composer on every run that renders.
					long backgroundColor = FeedScopeProvider.current( composer ).background;
					WeakHashMap cache = InsetsRegistry.cache;
					app.layout.Insets insets = app.layout.WindowInsetsProvider.current( composer ).insets;
					// Each slot lambda is created under its own fixed key, which keeps the three
					// apart.
					app.lambdas.ComposableLambda firstSlot = app.lambdas.ComposableLambdas.create( -620937214, new app.content.IndexedStateLambda( firstField, secondField, loginState, viewModel, 6 ), composer );
					app.lambdas.ComposableLambda secondSlot = app.lambdas.ComposableLambdas.create( 1914670211, new app.content.RunnerLambda( runner , 2 ), composer );
					app.lambdas.ComposableLambda mainSlot = app.lambdas.ComposableLambdas.create( 785850828, new app.content.ScreenBodyLambda( firstField, loginState, viewModel, secondField ), composer );
					app.animation.ScreenFrame.show( w3.BaseModifier.instance, null, firstSlot, secondSlot, null, 0, backgroundColor, 0L, insets, mainSlot, composer, 805309830, 178 );
					// loginState must hold a LoginState. The dialog group remembers its dispatch
					// action and rebuilds it only when viewModel is a different instance.
					if ( ((app.auth2.LoginState)loginState.getValue()).dialogVisible )
					{
						composer.startGroup( -1043921491 );
						StringDecoder.decode( -1031365559832191L );
						StringDecoder.decode( -1031610372968063L );
						boolean changed = composer.changedInstance( viewModel );
						Object remembered = composer.rememberedValue();
						if ( changed || remembered == emptyMarker )
						{
							remembered = new EventDispatcher( viewModel, 3 );
							composer.updateRememberedValue( remembered );
						}
						app.function.NullaryFunction action = (app.function.NullaryFunction) remembered;
						app.lambdas.ComposableLambda firstDialogSlot = app.lambdas.ComposableLambdas.create( 1532090071, new app.ui.StateLambda(loginState, 4), composer );
						app.lambdas.ComposableLambda secondDialogSlot = app.lambdas.ComposableLambdas.create( -902321873, new app.shared.CaseLambda( 21, viewModel ), composer );
						AttendanceScreens.dialog( null, action, app.auth2.LoginScreenKt.dialogContent, firstDialogSlot, secondDialogSlot, false, composer, 28032, 33 );
						composer.endGroup( false );
					}
					else
					{
						// The hidden state still opens an empty group under a different key, so
						// each state has a distinct group at this position.
						composer.startGroup( -1041253755 );
						composer.endGroup( false );
					}
					// The overlay follows the same pattern as the dialog, with its own dispatcher
					// code 4 and hostState passed through.
					if ( ((app.auth2.LoginState)loginState.getValue()).overlayVisible )
					{
						composer.startGroup( -1041207844 );
						StringDecoder.decode( -1031760696823423L );
						StringDecoder.decode( -1031876660940415L );
						boolean changed = composer.changedInstance( viewModel );
						Object remembered = composer.rememberedValue();
						if ( changed || remembered == emptyMarker )
						{
							remembered = new EventDispatcher( viewModel, 4 );
							composer.updateRememberedValue( remembered );
						}
						MapOverlayKt.overlay( null, (app.function.NullaryFunction) remembered, hostState, composer, 512 );
						composer.endGroup( false );
					}
					else
					{
						composer.startGroup( -1041014683 );
						composer.endGroup( false );
					}
				}
				else
				{
					composer.skipGroup();
				}
				return result;
			}
			case 5 :
			{
				LoginViewModel viewModel = (LoginViewModel) slot1;
				app.settings.SettingsState settings = (app.settings.SettingsState) slot2;
				HostState hostState = (HostState) slot4;
				app.function.UnaryFunction callback = (app.function.UnaryFunction) slot3;
				app.function.NullaryFunction firstAction = (app.function.NullaryFunction) slot5;
				app.function.NullaryFunction secondAction = (app.function.NullaryFunction) slot6;
				ComposeRecomposer composer = (ComposeRecomposer) o1;
				((Integer) o2).getClass();
				app.auth2.LoginScreenKt.loginScreen( viewModel, settings, hostState, callback, firstAction, secondAction, composer, app.attendance.IntMath.updateFlags( 521 ) );
				return result;
			}
			case 6 :
			{
				ComposeModifier modifier = (ComposeModifier) slot3;
				app.lambdas.ComposableLambda content = (app.lambdas.ComposableLambda) slot1;
				app.map.StatePair statePair = (app.map.StatePair) slot2;
				app.map.MapScreenState screenState = (app.map.MapScreenState) slot4;
				MessageShower messageShower = (MessageShower) slot5;
				app.setup.AppContainer container = (app.setup.AppContainer) slot6;
				ComposeRecomposer composer = (ComposeRecomposer) o1;
				int intValue = (Integer) o2;
				StringDecoder.decode( -7986522345087L );
				if ( composer.shouldRender( intValue & 1, (intValue & 3) != 2 ) )
				{
					// Wraps content, the state pair, the screen state, the message shower and the
					// container into one keyed body lambda, placed in a container whose modifier
					// is the given one extended with one more element.
					app.layout.ContainerKt.container( modifier.then(androidx.compose.foundation.layout.b_2.c), null, app.lambdas.ComposableLambdas.create( -428476971, new app.content.ScreenBodyLambda(content, statePair, screenState, messageShower, container), composer ), composer, 3072, 6 );
				}
				else
				{
					composer.skipGroup();
				}
				return result;
			}
			default :
			{
				// Reached for caseIndex 7 and any other unlisted value; it forwards to the
				// check-in screen with flags from updateFlags(262217).
				RoomViewModel roomViewModel = (RoomViewModel) slot1;
				CheckInViewModel checkInViewModel = (CheckInViewModel) slot2;
				app.scan.ScanState scanState = (app.scan.ScanState) slot4;
				PermissionController permissionController = (PermissionController) slot3;
				StatusListener statusListener = (StatusListener) slot5;
				HostState hostState = (HostState) slot6;
				ComposeRecomposer composer = (ComposeRecomposer) o1;
				((Integer) o2).getClass();
				app.checkin.ui.CheckInScreenKt.checkInScreen( roomViewModel, checkInViewModel, scanState, permissionController, statusListener, hostState, composer, app.attendance.IntMath.updateFlags( 262217 ) );
				return result;
			}
		}
	}

	/**
	 * Generic constructor. Its parameters arrive as slot1, slot2, slot4, slot3, slot5, slot6, so
	 * callers pass the fourth slot before the third; caseIndex is stored without any range check.
	 */
	public ContentLambda ( Object slot1, Object slot2, Object slot4, Object slot3, Object slot5, Object slot6, int caseIndex )
	{
		this.caseIndex = caseIndex;
		this.slot1 = slot1;
		this.slot2 = slot2;
		this.slot4 = slot4;
		this.slot3 = slot3;
		this.slot5 = slot5;
		this.slot6 = slot6;
	}

	/**
	 * Same slot order and storage as the constructor above.
	 */
	public ContentLambda( Object slot1, Object slot2, Object slot4, Object slot3, Object slot5, Object slot6, int ignoredCheck, int caseIndex )
	{
		this.caseIndex = caseIndex;
		this.slot1 = slot1;
		this.slot2 = slot2;
		this.slot4 = slot4;
		this.slot3 = slot3;
		this.slot5 = slot5;
		this.slot6 = slot6;
	}

	/**
	 * Case 3 panel: the modifier comes first in the parameter list and is stored in slot3.
	 */
	public ContentLambda ( ComposeModifier slot3, app.icons.IconSource slot1, String slot2, app.panel.PanelStyle slot4, app.icons.IconSource slot5, app.function.NullaryFunction slot6, int ignoredCheck )
	{
		caseIndex = 3;
		this.slot3 = slot3;
		this.slot1 = slot1;
		this.slot2 = slot2;
		this.slot4 = slot4;
		this.slot5 = slot5;
		this.slot6 = slot6;
	}

	/**
	 * Case 6: the modifier comes first and is stored in slot3, and the content lambda goes in
	 * slot1.
	 */
	public ContentLambda ( ComposeModifier slot3, app.lambdas.ComposableLambda slot1, app.map.StatePair slot2, app.map.MapScreenState slot4, MessageShower slot5, app.setup.AppContainer slot6 )
	{
		caseIndex = 6;
		this.slot3 = slot3;
		this.slot1 = slot1;
		this.slot2 = slot2;
		this.slot4 = slot4;
		this.slot5 = slot5;
		this.slot6 = slot6;
	}
}
