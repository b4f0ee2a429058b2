/*
 * Wires navigation events into Compose: renderHost remembers three placeholder actions and
 * delegates to renderHostContent, which finds the dispatcher through a composition local, keeps
 * one NavigationHandler per state, refreshes its callbacks in a side effect and registers it in a
 * disposable effect. Both functions use the restart-group protocol, where per-argument change bits
 * in dirty decide between running and skipping, remembered values are read in a fixed order, and
 * the updater stores a restarter that replays the call.
 */
package app.registry;

import callbacks.IndexedCallback;
import app.attendance.ComposeRecomposer;
import app.attendance.ComposeScopeUpdater;
import composer.ComposerConstants;
import composer.EmptyMarker;
import app.attendance.IntMath;
import dispatch.EventDispatcher;
import dispatch.EventInfo;
import effects.HandlerUpdate;
import app.function.NullaryFunction;
import app.function.UnaryFunction;
import lambdas.HostRestarter;
import lambdas.IndexedAction;
import navigation.ContentRestarter;
import navigation.DispatcherLocals;
import navigation.NavigationEventState;
import navigation.NavigationHandler;
import registrations.IndexedRegistration;
import scopes.HandlerScope;

public abstract class NavigationEventHost {
   public static final void renderHost(NavigationEventState state, boolean enabled, NullaryFunction onForward, NullaryFunction onBackward, ComposeRecomposer recomposer, int changed) {
      recomposer.startRestartGroup(1220469155);
      // Each compared argument sets one of two bits, changed or unchanged: 4/2 for state, 32/16
      // for enabled, 2048/1024 for onBackward; onForward is never compared and its slot is fixed
      // at 0x180.
      int dirty = (recomposer.changed(state) ? 4 : 2) | changed | (recomposer.changedBoolean(enabled) ? 32 : 16) | 0x180 | (recomposer.changedInstance(onBackward) ? 2048 : 1024);
      NullaryFunction forward;
      // With changed 0 and nothing new, dirty is 0x592, and 0x592 & 0x493 equals 1170, so the
      // group may skip; a new state gives 0x594, masking to 0x490, which forces execution.
      if (recomposer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         // The three rememberedValue reads use consecutive slots, so their order must stay fixed;
         // each IndexedAction(19) is created only while its slot still holds EMPTY.
         Object cachedForward = recomposer.rememberedValue();
         EmptyMarker empty = ComposerConstants.EMPTY;
         if (cachedForward == empty) {
            cachedForward = new IndexedAction(19);
            recomposer.updateRememberedValue(cachedForward);
         }
         forward = (NullaryFunction) cachedForward;
         Object cachedFirst = recomposer.rememberedValue();
         if (cachedFirst == empty) {
            cachedFirst = new IndexedAction(19);
            recomposer.updateRememberedValue(cachedFirst);
         }
         NullaryFunction rememberedFirst = (NullaryFunction) cachedFirst;
         Object cachedSecond = recomposer.rememberedValue();
         if (cachedSecond == empty) {
            cachedSecond = new IndexedAction(19);
            recomposer.updateRememberedValue(cachedSecond);
         }
         NullaryFunction rememberedSecond = (NullaryFunction) cachedSecond;
         // Shifting by 9 moves enabled's bits (0x70) to 0xe000 and onBackward's (0x1c00) to
         // 0x380000, which are the handlerEnabled and onHandlerBackward slots of
         // renderHostContent.
         int shifted = dirty << 9;
         renderHostContent(state, false, rememberedFirst, rememberedSecond, enabled, forward, onBackward, recomposer, shifted & 0x380000 | (dirty & 0xe | 0xdb0 | 0xe000 & shifted | 0x30000));
      } else {
         recomposer.skipToGroupEnd();
         // On a skip, the caller's onForward, not a remembered action, goes into the restarter.
         forward = onForward;
      }
      ComposeScopeUpdater updater = recomposer.endRestartGroup();
      // A non-null updater gets a HostRestarter holding the arguments and the original changed
      // bits.
      if (updater != null) {
         updater.updateBlock = new HostRestarter(state, enabled, forward, onBackward, changed);
      }
   }

   public static final void renderHostContent(NavigationEventState state, boolean enabled, NullaryFunction onForward, NullaryFunction onBackward, boolean handlerEnabled, NullaryFunction onHandlerForward, NullaryFunction onHandlerBackward, ComposeRecomposer recomposer, int changed) {
      recomposer.startRestartGroup(898330592);
      int dirty;
      // Bits already present in changed are used as given, and the recomposer is asked only when a
      // slot is empty; enabled, onForward and onBackward get bits only from changed.
      if ((changed & 6) == 0) {
         dirty = (recomposer.changed(state) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= recomposer.changedBoolean(handlerEnabled) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= recomposer.changedInstance(onHandlerForward) ? 131072 : 65536;
      }
      if ((0x180000 & changed) == 0) {
         dirty |= recomposer.changedInstance(onHandlerBackward) ? 1048576 : 524288;
      }
      if (recomposer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
         // Without a provided dispatcher, rendering stops with IllegalStateException.
         EventDispatcher currentDispatcher = (EventDispatcher) recomposer.consume(DispatcherLocals.LOCAL_DISPATCHER);
         if (currentDispatcher == null) {
            throw new IllegalStateException("No NavigationEventDispatcher was provided via LocalNavigationEventDispatcherOwner");
         }
         HandlerScope scope = currentDispatcher.handlerScope();
         int stateBits = dirty & 0xe;
         int stateChanged = stateBits == 4 ? 1 : 0;
         Object cachedHandler = recomposer.rememberedValue();
         EmptyMarker empty = ComposerConstants.EMPTY;
         // stateBits of 4 means state changed; then, or on first composition, a new handler is
         // built from the current info value.
         if (stateChanged != 0 || cachedHandler == empty) {
            cachedHandler = new NavigationHandler((EventInfo) state.infoState.getValue(), new IndexedCallback(27, state));
            recomposer.updateRememberedValue(cachedHandler);
         }
         NavigationHandler handler = (NavigationHandler) cachedHandler;
         // The non-short-circuit | runs changedInstance(handler) on every pass; the update is
         // rebuilt when handlerEnabled, either handler callback, the handler or state changed.
         boolean updateChanged = (dirty & 0x380000) == 1048576 | ((0xe000 & dirty) == 16384 | recomposer.changedInstance(handler) | (0x70000 & dirty) == 131072)
               | stateBits == 4;
         Object cachedUpdate = recomposer.rememberedValue();
         if (updateChanged || cachedUpdate == empty) {
            HandlerUpdate update = new HandlerUpdate(handler, enabled, onForward, onBackward, handlerEnabled, onHandlerForward, onHandlerBackward, state);
            recomposer.updateRememberedValue(update);
            cachedUpdate = update;
         }
         IntMath.sideEffect((NullaryFunction) cachedUpdate, recomposer);
         boolean stateKeyChanged = stateBits == 4;
         // The registration is rebuilt when the handler, state or the dispatcher's handler scope
         // changes.
         boolean registrationChanged = recomposer.changedInstance(handler) | stateKeyChanged | recomposer.changedInstance(scope);
         Object cachedRegistration = recomposer.rememberedValue();
         if (registrationChanged || cachedRegistration == empty) {
            cachedRegistration = new IndexedRegistration(state, handler, scope, 7);
            recomposer.updateRememberedValue(cachedRegistration);
         }
         IntMath.disposableEffect(state, (UnaryFunction) cachedRegistration, recomposer);
      } else {
         recomposer.skipToGroupEnd();
      }
      ComposeScopeUpdater updater = recomposer.endRestartGroup();
      if (updater != null) {
         updater.updateBlock = new ContentRestarter(state, enabled, onForward, onBackward, handlerEnabled, onHandlerForward, onHandlerBackward, changed);
      }
   }
}
