/*
 * Concrete NamedValue, equal only to NamedSerializable instances with matching key and value.
 */
package app.pair;

import java.io.Serializable;

public final class NamedSerializable extends NamedValue {
   public NamedSerializable(String key, Serializable value) {
      super(key, value);
   }
}
