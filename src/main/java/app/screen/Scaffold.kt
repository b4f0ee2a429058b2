package app.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's screen frame (written from PermissionsScreen): optional top and bottom bars around the content. */
@Composable
fun Scaffold(topBar: (@Composable () -> Unit)?, bottomBar: (@Composable () -> Unit)?, content: @Composable () -> Unit) =
    androidx.compose.material3.Scaffold(topBar = topBar ?: {}, bottomBar = bottomBar ?: {}) { Box(Modifier.padding(it)) { content() } }
