/*
 * ThemedContent calls ScreenHelpers.LockOrientation with ThemeMode.Dark, then shows a black
 * Scaffold whose inner padding goes, with the scope, content, JSON data and bottom content, to
 * BoxContent.
 */
package app.http

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.core6.ScreenHelpers
import app.core6.ThemeMode
import json.JsonData
import state.AppScope

@Composable
fun ThemedContent(appScope: AppScope, content: () -> Unit, json: JsonData?, contentBottom: () -> Unit)
{
    ScreenHelpers.LockOrientation(ThemeMode.Dark, null)

    Scaffold(
        containerColor = Color.Black
    )
    { padding ->
        BoxContent(padding, appScope, content, json, contentBottom)
    }
}
