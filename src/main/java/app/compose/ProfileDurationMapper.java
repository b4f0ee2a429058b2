package app.compose;

import app.collections.ItemList;
import app.function.BinaryFunction;
import app.grid.ItemSpan;
import app.grid.SpanScope;
import app.ui2.ComposeLambda;
import java.util.List;

public final class ProfileDurationMapper implements BinaryFunction {
   public final ComposeLambda sourceResolver;
   public final List items;

   public ProfileDurationMapper(ComposeLambda sourceResolver, ItemList items) {
      this.sourceResolver = sourceResolver;
      this.items = items;
   }

   /**
    * Returns a new ItemSpan copying the packed value the resolver gives for the item at index. The
    * index must be within items.
    */
   public Object invoke(Object first, Object second) {
      SpanScope scope = (SpanScope)first;
      int index = ((Number)second).intValue();
      Integer boxedIndex = index;
      Object item = this.items.get(index);
      long packed = ((ItemSpan)this.sourceResolver.invoke(scope, boxedIndex, item)).packed;
      return new ItemSpan(packed);
   }
}
