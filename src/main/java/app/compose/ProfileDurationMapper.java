package app.compose;

import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import app.function.BinaryFunction;
import app.ui2.ComposeLambda;
import java.util.List;

public final class ProfileDurationMapper implements BinaryFunction {
   public final ComposeLambda sourceResolver;
   public final List items;

   public ProfileDurationMapper(ComposeLambda sourceResolver, List items) {
      this.sourceResolver = sourceResolver;
      this.items = items;
   }

   /**
    * Returns the span the resolver gives for the item at index (a GridItemSpan is a value, so this
    * is the copy). The index must be within items.
    */
   public Object invoke(Object first, Object second) {
      LazyGridItemSpanScope scope = (LazyGridItemSpanScope)first;
      int index = ((Number)second).intValue();
      Integer boxedIndex = index;
      Object item = this.items.get(index);
      return (GridItemSpan)this.sourceResolver.invoke(scope, boxedIndex, item);
   }
}
