package app.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** A permission's disclosure before it is asked: title, text, the accept button's label and the close button (written from PermissionsScreen). */
@Composable
fun PermissionDisclosureDialog(
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
    positiveButton: @Composable () -> Unit,
    closeButton: @Composable () -> Unit,
    onAccept: () -> Unit,
) = AlertDialog(
    onDismissRequest = {},
    confirmButton = { TextButton(onClick = onAccept) { positiveButton() } },
    dismissButton = closeButton,
    title = header,
    text = content,
)
