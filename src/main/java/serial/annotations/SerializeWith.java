package serial.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlinx.serialization.KSerializer;

/**
 * Explicitly serializes the target with a serializer
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializeWith {
    /**
     * Defaults to the KSerializer interface itself when no class is given.
     */
    Class<?> with() default KSerializer.class;
}
