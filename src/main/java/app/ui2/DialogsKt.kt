package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.biometricPromptCancel
import app.resources.biometricSheetDescription
import app.resources.confirm
import app.resources.logoutSheetLogout
import app.resources.logoutSheetSubtitle
import app.resources.logoutSheetTitle
import app.resources.profileTitle
import org.jetbrains.compose.resources.stringResource
import theme.AppTheme

// The profile screen's sheets and their button rows. The members that can't compile yet wait in
// DialogsKt.rest.kt.
object DialogsKt {

  /**
   * Cancel and confirm buttons side by side in one full-width row, each taking half of the width
   * left after the 12-unit gap.
   */
  @JvmStatic
  @Composable
  fun ActionButtons(isBusy: Boolean, isVisible: Boolean, onConfirm: () -> Any?, onCancel: () -> Any?) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 24.dp), horizontalArrangement = Arrangement.Start) {
      // Cancel is disabled while busy.
      Button(
        onClick = { onCancel() },
        modifier = Modifier.weight(1.0f),
        enabled = !isBusy,
        colors = monotoneColors()
      ) {
        Text(stringResource(Res.string.biometricPromptCancel))
      }
      Spacer(Modifier.width(12.dp))
      // Confirm is enabled only when not busy and visible; while busy it shows the progress.
      Button(onClick = { onConfirm() }, modifier = Modifier.weight(1.0f), enabled = !isBusy && isVisible) {
        if (isBusy) {
          CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
        } else {
          Text(stringResource(Res.string.confirm))
        }
      }
    }
  }

  /**
   * Same row layout as ActionButtons, but with no busy or visible state.
   */
  @JvmStatic
  @Composable
  fun ConfirmCancelButtons(onConfirm: () -> Any?, onCancel: () -> Any?) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 24.dp), horizontalArrangement = Arrangement.Start) {
      Button(onClick = { onCancel() }, modifier = Modifier.weight(1.0f), colors = monotoneColors()) {
        Text(stringResource(Res.string.biometricPromptCancel))
      }
      Spacer(Modifier.width(12.dp))
      Button(onClick = { onConfirm() }, modifier = Modifier.weight(1.0f)) {
        Text(stringResource(Res.string.logoutSheetLogout))
      }
    }
  }

  /**
   * The logout sheet's body: title, the line under it, and cancel (onDismiss) beside logout
   * (onConfirm). The sheet around it is the caller's.
   */
  @JvmStatic
  @Composable
  fun LogoutConfirmationDialog(onConfirm: () -> Any?, onDismiss: () -> Any?) {
    Column(Modifier.fillMaxWidth()) {
      SheetText(stringResource(Res.string.logoutSheetTitle), stringResource(Res.string.logoutSheetSubtitle))
      ConfirmCancelButtons(onConfirm, onDismiss)
      Spacer(Modifier.height(24.dp))
    }
  }

  /**
   * The profile sheet's body. Its caller gives it no profile, so it shows the title only; the sheet
   * around it, which onDismiss closes, is the caller's.
   */
  @JvmStatic
  @Composable
  fun ProfileInfoDialog(onDismiss: () -> Any?) {
    Column(Modifier.fillMaxWidth()) {
      SheetText(stringResource(Res.string.profileTitle), null)
    }
  }

  /**
   * The body of the sheet that confirms the password before biometric login: confirm is enabled
   * while the password is valid and no login runs; cancel calls onDismiss.
   */
  @JvmStatic
  @Composable
  fun BiometricConfirmLoginDialog(loading: Boolean, passwordValid: Boolean, onConfirm: () -> Any?, onDismiss: () -> Any?) {
    Column(Modifier.fillMaxWidth()) {
      SheetText(null, stringResource(Res.string.biometricSheetDescription))
      ActionButtons(loading, passwordValid, onConfirm, onDismiss)
      Spacer(Modifier.height(24.dp))
    }
  }

  /** Centred headline and body lines, each followed by a gap, as the sheets' columns have them. */
  @Composable
  private fun SheetText(title: String?, message: String?) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 36.dp), horizontalAlignment = Alignment.CenterHorizontally) {
      if (title != null) {
        Text(title, color = MaterialTheme.colorScheme.onSurface, textAlign = TextAlign.Center, style = AppTheme.typography.headline)
        Spacer(Modifier.height(8.dp))
      }
      if (message != null) {
        Text(message, color = AppTheme.colors.textSecondary, textAlign = TextAlign.Center, style = AppTheme.typography.body)
      }
      Spacer(Modifier.height(24.dp))
    }
  }

  /** The monotone style: primary content on the onPrimary container. */
  @Composable
  private fun monotoneColors() = ButtonDefaults.buttonColors(
    containerColor = MaterialTheme.colorScheme.onPrimary,
    contentColor = MaterialTheme.colorScheme.primary
  )
}
