/*
 * Toast event carrying raw message text; equality follows that string.
 */
package app.checkin

import strings.StringDecoder

data class ShowServerSuppliedToast(val message: String) : ToastEvent {
    init {
        StringDecoder.decode(-235078623153791L)
    }
}
