/*
 * Wraps the intent that publishScreenShare turns into screen capture parameters.
 */
package app.core6

import android.content.Intent

class ScreenShareRequest(
    val intent: Intent,
)
