@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.screen

import androidx.compose.ui.autofill.ContentType as AutofillContentType
import androidx.compose.ui.autofill.ContentType as AutofillType
import androidx.compose.ui.autofill.contentHints

/**
 * Conversion helpers for autofill content types
 */
object AutofillTypes {
    fun toAutofillType(s: String): AutofillType =
        AutofillType(s)

    /**
     * Returns the hints of [contentType], which must be an [AutofillType], as an array
     */
    fun toStringArray(contentType: AutofillContentType): Array<String> {
        // Any AutofillContentType that isn't an AutofillType throws ClassCastException here.
        return (contentType as AutofillType).contentHints
    }
}
