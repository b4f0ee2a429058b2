/*
 * Holds the immutable login screen state, read through a Compose State wrapper by
 * BiometricLoginCondition for the remembered username, the biometric flag and the submitting flag.
 */
package app.auth2

import app.core6.BiometricType as ScreenStore

data class LoginState(
    val rememberedUsername: String?,
    val canAttemptBiometricLogin: Boolean,
    val biometricDeviceKind: ScreenStore?,
    val showBiometricLoginConfirmation: Boolean,
    val submitting: Boolean,
    val appVersionString: String?,
    val showSupportSheet: Boolean
) {

    /**
     * The output is labelled State, not LoginState, and lists every property in declaration order.
     */
    override fun toString(): String =
        "State(rememberedUsername=$rememberedUsername, canAttemptBiometricLogin=$canAttemptBiometricLogin" +
                ", biometricDeviceKind=$biometricDeviceKind" +
                ", showBiometricLoginConfirmation=$showBiometricLoginConfirmation, submitting=$submitting" +
                ", appVersionString=$appVersionString, showSupportSheet=$showSupportSheet)"
}
