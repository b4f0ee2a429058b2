/*
 * Runs one of many small callbacks behind a single UnaryFunction, chosen by the integer kind given
 * at construction. invoke casts the input to the type that branch expects and returns its result,
 * such as a transition spec, Unit after a side effect, or a constant. Kind 5 sets up JSON decoding
 * and wires a kind 6 dispatcher in as its fallback deserializer, so those two branches must stay
 * consistent.
 */
package app.permissions

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.compose.animation.AnimatedContentTransitionScope as TransitionScope
import androidx.compose.animation.ContentTransform as AnimationConfig
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.core.tween
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange

import app.function.UnaryFunction

import app.map.GetConfig
import app.map.MapOverlay
import app.map.ResponseSerializer

import app.settings.SettingsRepository

import kotlin.reflect.KClass

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonBuilder as JsonSettings
import kotlinx.serialization.modules.SerializersModuleBuilder as ModuleBuilder
import kotlinx.serialization.modules.SerializersModule

/**
 * Shared implementation of many small callbacks; [kind] selects which one [invoke] runs.
 * Kinds 1-4, 8-13, 15, 17, 20, 25, 26, 28 and the default branch wait in ActionDispatcher.rest.kt.
 */
class ActionDispatcher(private val kind: Int) : UnaryFunction {
   /**
    * The input is cast to the type that kind expects, so a mismatched input throws
    * ClassCastException.
    */
   override operator fun invoke(input: Any?): Any? {
      // A kind without a branch here reaches else and throws IllegalStateException.
      when (this.kind) {
         0 -> {
            val scope: TransitionScope<*> = input as TransitionScope<*>
            // The scope is only cast, which enforces the input type, and the result is a plain
            // cross-fade with default specs.
            return AnimationConfig(fadeIn(), fadeOut())
         }
         5 -> {
            val httpConfig: JsonSettings = input as JsonSettings
            // Unknown JSON keys are skipped instead of failing decoding, and explicitNulls=false
            // omits nulls when encoding and reads missing nullable fields as null.
            httpConfig.ignoreUnknownKeys = true
            httpConfig.explicitNulls = false
            val baseClass = MapOverlay::class
            // The page's request types (the list the decompiled code shows empty): GetConfig.
            val subclasses = arrayListOf<Pair<KClass<*>, KSerializer<*>>>(GetConfig::class to GetConfig.serializer())
            // When a MapOverlay discriminator matches no registered subclass, decoding falls back
            // to kind 6, which ignores the class name and returns ResponseSerializer.instance.
            val defaultDeserializer = ActionDispatcher(6)
            httpConfig.serializersModule = SerializersModule {
               val moduleBuilder: ModuleBuilder = this
               // Each pair binds one subclass to its serializer under MapOverlay, and because the
               // casts are unchecked a mismatched pair fails only at runtime.
               for (subclass in subclasses) {
                  @Suppress("UNCHECKED_CAST")
                  moduleBuilder.polymorphic(baseClass, subclass.first as KClass<MapOverlay>, subclass.second as KSerializer<MapOverlay>)
               }
               @Suppress("UNCHECKED_CAST")
               moduleBuilder.polymorphicDefaultDeserializer(baseClass) { defaultDeserializer(it) as DeserializationStrategy<MapOverlay>? }
            }
            return Unit
         }
         6 -> {
            val address: String = input as String
            return ResponseSerializer.instance
         }
         7 -> {
            val container: FrameLayout = input as FrameLayout
            // getChildAt returns null for an empty container, which becomes an
            // IndexOutOfBoundsException reporting size 0.
            val view: View = container.getChildAt(0)
               ?: throw IndexOutOfBoundsException("Index: 0, Size: " + container.childCount)
            val localView: WebView?
            if (view is WebView) {
               localView = view
            } else {
               localView = null
            }

            if (localView != null) {
               // Only a WebView sitting at index 0 is destroyed, and any other first child is left
               // alone.
               localView.destroy()
            }

            return Unit
         }
         14 -> {
            input as Int
            return Unit
         }
         16 -> {
            val t: TransitionScope<*> = input as TransitionScope<*>
            // With tween(duration, delay), the exit fade runs from 0 to 90 ms, the scale from 90
            // to 310 ms and the fade-in from 220 to 440 ms.
            val switchTo = fadeIn(tween(220, 220)).plus(scaleIn(tween(220, 90)))
            val exit = fadeOut(tween(90, 0))
            return AnimationConfig(switchTo, exit)
         }
         18 -> {
            val hh: Sequence<*> = input as Sequence<*>
            return hh.iterator()
         }
         19 -> {
            // Returns true only for a null input.
            return input == null
         }
         21 -> {
            val index: Float = input as Float
            // Halves the value, so 10f becomes 5f.
            return index / 2.0F
         }
         22 -> {
            val event: PointerChange = input as PointerChange
            return true
         }
         23 -> {
            val thisDp: Int = input as Int
            // The Int is cast for its type only, and the result is always NaN.
            return Float.NaN
         }
         24 -> {
            return true
         }
         27 -> {
            val slot: PointerChange = input as PointerChange
            return true
         }
         else -> throw IllegalStateException()
      }
   }

   /**
    * The repository is discarded and kind 2 is fixed.
    */
   constructor(repository: SettingsRepository) : this(2)
}
