/*
 * Toast event carrying a ToastMessage; equality follows that message value.
 */
package app.checkin

data class ShowPredefinedToast(val message: ToastMessage) : ToastEvent
