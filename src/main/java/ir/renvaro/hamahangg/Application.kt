/*
 * Runs app-wide startup and builds the AppContainer that other components read through container.
 * onCreate calls super, then AppInitializer.initialize and the native m211b on this context, and
 * assigns container only as its last step. Reading container before onCreate finishes therefore
 * throws UninitializedPropertyAccessException.
 */
package ir.renvaro.hamahangg

import app.markdown.Defaults

import android.content.Context

import androidx.annotation.Keep

import core.AppInitializer

import strings.StringDecoder

import app.setup.AppContainer

import navigation.BaseApplication

class Application : BaseApplication() {
    lateinit var container: AppContainer

    override fun onCreate() {
        super.onCreate()
        val filesPath: String = filesDir.path
        val defaultValue = Defaults.ZERO
        StringDecoder.decode(-1491000074948223L)
        AppInitializer.initialize(this)
        m211b(this)
        StringDecoder.decode(-1502940084031103L)
        StringDecoder.decode(-1502970148802175L)

        // App dependencies
        val appContainer = AppContainer(this)
        StringDecoder.decode(-1502849889717887L)
        // Assigned after every startup call has returned, so an exception in any of them leaves
        // container uninitialized.
        container = appContainer
    }

    @Keep
    public external fun m554c(context: Context): Boolean

    companion object {
        // Loads the native library when the class is initialized.
        init {
            // The library must be loaded before any external method below is called, or that call
            // throws UnsatisfiedLinkError.
            System.loadLibrary(StringDecoder.decode(-1502995918605951L))
        }
    }
    @Keep
    public external fun m661b(): String


    @Keep
    public external fun m211(context: Context): Boolean

    @Keep
    public external fun m213(context: Context): Boolean

    @Keep
    external fun m300(bytes: ByteArray): String

    @Keep
    public external fun m221(): String

    @Keep
    public external fun m211b(context: Context): Boolean
}
