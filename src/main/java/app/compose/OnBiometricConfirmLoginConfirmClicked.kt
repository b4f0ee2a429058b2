/*
 * An immutable UiAction that carries a password string for confirming a biometric login.
 */
package app.compose

data class OnBiometricConfirmLoginConfirmClicked(
    val password: String
) : UiAction
