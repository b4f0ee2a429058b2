/*
 * Returns the single ToastMessageSerializer.INSTANCE from serializer() on every call.
 */
package app.map;

import kotlinx.serialization.KSerializer;

public final class ActionSerializerProvider {
   public final KSerializer serializer() {
      return ToastMessageSerializer.INSTANCE;
   }
}
