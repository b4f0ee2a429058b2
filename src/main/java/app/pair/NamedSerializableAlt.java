/*
 * Concrete NamedValue, equal only to NamedSerializableAlt instances with matching key and value.
 */
package app.pair;

import java.io.Serializable;

public final class NamedSerializableAlt extends NamedValue {
   public NamedSerializableAlt(String key, Serializable value) {
      super(key, value);
   }
}
