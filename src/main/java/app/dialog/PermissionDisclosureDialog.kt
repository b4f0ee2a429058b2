package app.dialog

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.map.AttendanceScreens

/** A permission's disclosure before it is asked (written from PermissionsScreen), in the app's own dialog as home shows the notification one. */
@Composable
fun PermissionDisclosureDialog(
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
    positiveButton: @Composable () -> Unit,
    closeButton: @Composable () -> Unit,
    onAccept: () -> Unit,
) = AttendanceScreens.AppDialog({}, header, content, { closeButton(); TextButton(onClick = onAccept) { positiveButton() } }) {}
