/*
 * Builds a polymorphic serializer for VerifySelfieRequest1 that covers four subclasses. It also
 * attaches a JSON discriminator annotation to the result.
 */
package app.map

import eq.StringDecoder
import app.auth.JsonDiscriminatorAnnotation
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

object ScreenStateSerializer {
    fun serializer(): KSerializer<VerifySelfieRequest1> {
        val serialName = StringDecoder.decode(-1202468466970239L)
        val baseClass = VerifySelfieRequest1::class
        val subclasses = arrayOf<KClass<out VerifySelfieRequest1>>(
            Initial::class,
            ScreenAction::class,
            NavigateToScreen::class,
            Ready::class
        )
        // Position matters: each serializer must sit at the same index as its class in
        // `subclasses`.
        val serializers = arrayOf<KSerializer<out VerifySelfieRequest1>>(
            Initial.serializer(),
            ScreenAction.serializer(),
            NavigateToScreen.serializer(),
            Ready.serializer()
        )
        val discriminator = StringDecoder.decode(-1202704690171519L)
        val annotations = arrayOf<Annotation>(JsonDiscriminatorAnnotation(discriminator, 3))
        val serializer = fo.e_2(serialName, baseClass, subclasses, serializers)
        // The discriminator annotation is set on the serializer after it is built.
        serializer.b = annotations.asList()
        return serializer
    }
}
