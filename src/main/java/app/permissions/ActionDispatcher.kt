package app.permissions

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout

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
 * Kinds 0-4, 8-28 and the default branch wait in ActionDispatcher.rest.kt.
 */
class ActionDispatcher(private val kind: Int) : UnaryFunction {
   /**
    * The input is cast to the type that kind expects, so a mismatched input throws
    * ClassCastException.
    */
   override operator fun invoke(input: Any?): Any? {
      when (this.kind) {
         5 -> {
            val httpConfig: JsonSettings = input as JsonSettings
            httpConfig.ignoreUnknownKeys = true
            httpConfig.explicitNulls = false
            val baseClass = MapOverlay::class
            // The page's request types (the list the decompiled code shows empty): GetConfig.
            val subclasses = arrayListOf<Pair<KClass<*>, KSerializer<*>>>(GetConfig::class to GetConfig.serializer())
            // Kind 6 ignores the string it receives and always returns
            // ResponseSerializer.instance. Any MapOverlay subtype not registered through the loop
            // therefore decodes with that serializer.
            val defaultDeserializer = ActionDispatcher(6)
            httpConfig.serializersModule = SerializersModule {
               val moduleBuilder: ModuleBuilder = this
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
            // getChildAt returns null for an empty layout. That case is reported as
            // IndexOutOfBoundsException carrying the actual child count.
            val view: View = container.getChildAt(0)
               ?: throw IndexOutOfBoundsException("Index: 0, Size: " + container.childCount)
            val localView: WebView?
            if (view is WebView) {
               localView = view
            } else {
               localView = null
            }

            // Only a WebView first child is destroyed. Any other view is left as it is.
            if (localView != null) {
               localView.destroy()
            }

            return Unit
         }
         else -> throw IllegalStateException()
      }
   }

   /**
    * The repository is not used. This constructor only selects kind 2.
    */
   constructor(repository: SettingsRepository) : this(2)
}
