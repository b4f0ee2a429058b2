/*
 * No-argument action whose behavior is fixed by index: index 0 sends DismissEffect to an
 * UpdateStore target and returns Unit, and any other index returns a new ScopeBuilder around a
 * ScopeProvider target.
 */
package app.checkin.effects;

import app.function.NullaryFunction;
import app.scope.ScopeBuilder;
import app.scope.ScopeProvider;
import kotlin.Unit;

public final class ActionLambda implements NullaryFunction {
   
   public final int index;
   public final Object target;
   
   public ActionLambda(int index, Object target) {
      this.index = index;
      this.target = target;
   }
   
   @Override
   public final Object invoke() {
      switch (index) {
         case 0:
            ((UpdateStore) this.target).send(DismissEffect.INSTANCE);
            return Unit.INSTANCE;
         default: {
            // The target must have the type this index expects, or the cast throws
            // ClassCastException.
            ScopeProvider target = (ScopeProvider) this.target;
            return new ScopeBuilder(target);
         }
      }
   }
}
