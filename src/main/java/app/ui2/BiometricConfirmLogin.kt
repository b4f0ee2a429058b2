/*
 * Carries the biometric kind and a submitting flag as a ViewStatus.
 */
package app.ui2

import app.core6.BiometricType as ScreenStore

data class BiometricConfirmLogin(val biometricDeviceKind: ScreenStore, val submitting: Boolean) :
  ViewStatus
