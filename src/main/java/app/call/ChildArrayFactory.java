/*
 * Acts as a lazy factory whose result depends on mode. Modes 0 and 1 allocate an empty array sized
 * to the CollectableFlow array held in source. Any other mode groups the KeyInfo list of a
 * PendingKeys source into a GroupedKeys. source must have the type its mode expects, or the cast
 * fails with ClassCastException.
 */
package app.call;

import app.attendance.JoinedKey;
import app.attendance.PendingKeys;
import app.core6.CombinedValue;
import app.flow2.CollectableFlow;
import app.function.NullaryFunction;
import app.grouping.GroupedKeys;
import app.maps.KeyMap;
import app.slots.KeyInfo;
import java.util.ArrayList;

public final class ChildArrayFactory implements NullaryFunction {
   public final int mode;
   public final Object source;

   public ChildArrayFactory(int var1, Object var2) {
      this.mode = var1;
      this.source = var2;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            return new kotlin.k_2[((CollectableFlow[]) this.source).length];
         case 1:
            return new CombinedValue[((CollectableFlow[]) this.source).length];
         default: {
            ArrayList keyInfos = ((PendingKeys) this.source).keyInfos;
            int size = keyInfos.size();
            KeyMap map = new KeyMap(size);
            int count = keyInfos.size();
            // Groups the key infos by their key, joined with the object key when one is set
            for (int i = 0; i < count; i++) {
               KeyInfo info = (KeyInfo) keyInfos.get(i);
               Object objectKey = info.objectKey;
               int key = info.key;
               // A key info with no object key is filed under its boxed int alone; one with an
               // object key is filed under a JoinedKey of both values.
               GroupedKeys.put(map, objectKey != null ? new JoinedKey(Integer.valueOf(key), info.objectKey) : Integer.valueOf(key), info);
            }
            return new GroupedKeys(map);
         }
      }
   }
}
