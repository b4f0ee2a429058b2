/*
 * Immutable holder for five nullable settings copied once from a FieldBuilder's first through
 * fifth slots.
 */
package app.registry;

import builders.FieldBuilder;

public final class SessionSettings {
   public final Long timeoutMillis;
   public final SessionMode mode;
   public final Boolean enabled;
   public final Boolean visible;
   public final Boolean locked;

   public SessionSettings(FieldBuilder builder) {
      super();
      // Each cast throws ClassCastException if its slot holds another type, while null slots stay
      // null.
      this.timeoutMillis = (Long) builder.first;
      this.mode = (SessionMode) builder.second;
      this.enabled = (Boolean) builder.third;
      this.visible = (Boolean) builder.fourth;
      this.locked = (Boolean) builder.fifth;
   }

}
