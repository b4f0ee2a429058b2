package app.map

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.staticCompositionLocalOf

/** Shows a short message over the app as a toast. */
fun interface MessageShower {
    suspend fun showToast(message: String)
}

/** A [MessageShower] that shows Android toasts from [context]. */
fun toastMessageShower(context: Context): MessageShower =
    MessageShower { message -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }

/** The [MessageShower] the app's content provides to its screens. */
val LocalMessageShower = staticCompositionLocalOf<MessageShower> {
    error("No MessageShower provided: the app content provides LocalMessageShower")
}
