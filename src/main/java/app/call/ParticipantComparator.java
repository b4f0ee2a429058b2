/*
 * Orders StreamState values by the sort key that a ParticipantLoadCoroutine reads for each one,
 * blocking the calling thread with runBlocking to get each key. Both modes compute the same way
 * and differ only in the mode handed to the coroutine.
 */
package app.call;

import app.async.Continuation;
import app.async.EmptyContext;
import app.async.launch.CoroutineLauncher;
import app.http.Comparisons;
import java.util.Comparator;

public final class ParticipantComparator implements Comparator {
   public final int sortMode;

   public ParticipantComparator(int var1) {
      this.sortMode = var1;
   }

   public final int compare(Object var1, Object var2) {
      int mode = this.sortMode;
      StreamState var3 = (StreamState) var2;
      switch (mode) {
         case 0: {
            ParticipantLoadCoroutine var5 = new ParticipantLoadCoroutine(var3, (Continuation)null, 0);
            EmptyContext var6 = EmptyContext.INSTANCE;
            // Each compare call runs two blocking coroutines, one per argument.
            Long var7 = (Long) CoroutineLauncher.runBlocking(var6, var5);
            Long var8 = (Long) CoroutineLauncher.runBlocking(var6, new ParticipantLoadCoroutine((StreamState) var1, (Continuation)null, 0));
            // The second argument's key is passed first, so the result is the reverse of comparing
            // the first argument with the second.
            return Comparisons.compareValues(var7, var8);
         }
         default: {
            ParticipantLoadCoroutine var9 = new ParticipantLoadCoroutine(var3, (Continuation)null, 1);
            EmptyContext var10 = EmptyContext.INSTANCE;
            Long var11 = (Long) CoroutineLauncher.runBlocking(var10, var9);
            Long var12 = (Long) CoroutineLauncher.runBlocking(var10, new ParticipantLoadCoroutine((StreamState) var1, (Continuation)null, 1));
            return Comparisons.compareValues(var11, var12);
         }
      }
   }
}
