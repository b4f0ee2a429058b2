/*
 * Annotation with no members that stays visible through reflection at runtime.
 */
package serial.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializationMarker {}
