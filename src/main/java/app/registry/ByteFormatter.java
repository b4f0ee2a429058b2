/*
 * Converts a non-negative byte count into a unit breakdown such as 1 KB 512 B, rejecting negative
 * counts with IllegalArgumentException.
 */
package app.registry;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import kotlin.text.StringsKt;

public abstract class ByteFormatter {
   // The formatted text is built but not returned.
   public static final void formatBytes(long bytes) {
      if (bytes < 0L) {
         throw new IllegalArgumentException("Bytes cannot be negative");
      } else {
         String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
         NumberFormat format = new DecimalFormat("#.##");
         double value = (double)bytes;

         int index = 0;
         double size;
         // Counts how many times 1024 divides in, capped at index 4 (TB); 1536 stops at index 1
         // after one division.
         for(size = value; size >= 1024.0 && index < 4; size /= 1024.0) {
            ++index;
         }

         if (index == 0) {
            format.format(size);
            String unit = units[index];
         } else {
            StringBuilder sb = new StringBuilder();

            // Greedy breakdown from the top unit down: for 1536, index 1 takes floor(1536/1024)=1
            // KB leaving 512, then index 0 takes 512 B, trimmed to 1 KB 512 B.
            for(; index > -1; --index) {
               double v = Math.pow(1024.0, (double)index);
               double fl = Math.floor(value / v);
               // Units whose share is zero are skipped, so 1048576 gives only 1 MB.
               if (fl > 0.0) {
                  sb.append(format.format(fl)).append(" ").append(units[index]).append(" ");
                  value -= fl * v;
               }
            }

            StringsKt.trim(sb).toString();
         }
      }
   }
}
