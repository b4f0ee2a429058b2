package app.punycode;

import kotlin.jvm.internal.ReflectionFactory;

public abstract class EncodedIntReader {
   public static final ReflectionFactory INSTANCE = new ReflectionFactory();

   // Combines two chars at the given index into one value (7 bits per char).
   public static final int readEncodedInt(int index, String text) {
      int high = text.charAt(index);
      return (high << 7) + text.charAt(index + 1);
   }
}
