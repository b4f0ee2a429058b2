/*
 * Carries four nullable profile and biometric fields as one ViewStatus value.
 */
package app.ui2

import app.core6.BiometricType as ScreenStore

data class ProfileInfo(
  val fullName: String?,
  val personnelId: String?,
  val biometricLoginEnabled: Boolean?,
  val biometricDeviceKind: ScreenStore?,
) : ViewStatus
