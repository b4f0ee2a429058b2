/*
 * Keeps filter state for attendance actions in a mutable state flow, exposed read-only through
 * getState, and offers an event channel through getEvents. The constructor seeds the state with a
 * FilterState whose list is ListChain.DEFAULT plus one CheckIn TypeValue, with its other two
 * fields null. It then launches a ConferenceLambda that receives this store on the main
 * dispatcher.
 */
package app.checkin2;

import app.context.ListChain;
import app.coroutines.CoroutineLauncher;
import app.coroutines.MainDispatcher;
import app.core6.ConferenceLambda;
import app.flow2.ConnectionState;
import app.flow2.EventChannel;
import app.flow2.EventFlow;
import app.flow2.StateFlow;
import app.flow2.StateFlowFactory;
import app.flow2.UpstreamFlow;
import app.map.AttendanceAction;
import app.text.StringDecoder;
import app.util.Lists;

public final class CheckInStoreImpl implements CheckInStore {
   
   public final ConnectionState mutableState;
   public final StateFlow state;
   public final EventChannel effects;
   
   
   public CheckInStoreImpl() {
      var initial = new FilterState(ListChain.DEFAULT.plus(Lists.asList(new TypeValue[] {new TypeValue(AttendanceAction.CheckIn)})), null, null);
      this.mutableState = StateFlowFactory.createState(initial);
      // mutableState is assigned before the launch, so the launched lambda can already reach it;
      // state and effects are assigned only afterwards.
      CoroutineLauncher.launch(MainDispatcher.INSTANCE, null, null, new ConferenceLambda(this, null, 10), 3);
      this.state = StateFlowFactory.asStateFlow(mutableState);
      this.effects = StateFlowFactory.createEventChannel$default(0, 0, null, 7);
   }
   
   
   @Override
   public final UpstreamFlow getState() {
      return this.state;
   }
   
   @Override
   public final EventFlow getEvents() {
      return this.effects;
   }
   
   
   @Override
   public final void send(Object event) {
      StringDecoder.decode(-293683451907711L);
   }
}
