package app.screen

import app.autofill.AutofillContentType
import app.autofill.AutofillType
import app.http.SetOperations

/**
 * Conversion helpers for autofill content types
 */
object AutofillTypes {
    fun toAutofillType(s: String): AutofillType =
        AutofillType(SetOperations.normalize(s))

    /**
     * Returns the hints of [contentType], which must be an [AutofillType], as an array
     */
    fun toStringArray(contentType: AutofillContentType): Array<String> {
        // Any AutofillContentType that isn't an AutofillType throws ClassCastException here.
        return (contentType as AutofillType).hints.toTypedArray()
    }
}
