/*
 * Holds the keyboard settings for a text input as an immutable value. equals compares all six
 * fields, hashCode mixes the same six through HashCodes.combineInt, and toString prints them for
 * debugging. capitalization, keyboardType and imeAction are plain ints that toString turns into
 * names with the describe functions of the imported Compose types, while hintLocales keeps its own
 * equality.
 */
package app.input

import app.animation2.HashCodes
import androidx.compose.ui.text.input.ImeAction as SinkHolder
import androidx.compose.ui.text.input.KeyboardCapitalization as CapitalizationSelector
import androidx.compose.ui.text.input.KeyboardType as AudioFocusController
import androidx.compose.ui.text.intl.LocaleList as ImeOptionsDefaults

public class ImeOptions(
    public val singleLine: Boolean,
    public val capitalization: Int,
    public val autoCorrect: Boolean,
    public val keyboardType: Int,
    public val imeAction: Int,
    public val hintLocales: ImeOptionsDefaults
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImeOptions) return false
        val options = other
        if (this.singleLine != options.singleLine) return false
        if (!(this.capitalization == options.capitalization)) return false
        if (this.autoCorrect != options.autoCorrect) return false
        if (!(this.keyboardType == options.keyboardType)) return false
        if (!(this.imeAction == options.imeAction)) return false
        if (!this.hintLocales.equals(options.hintLocales)) return false
        return true
    }

    /**
     * Any field added to equals must also be mixed in here so that equal options keep equal
     * hashes; hintLocales is hashed through its localeList rather than as a whole.
     */
    override fun hashCode(): Int {
        val hash = this.singleLine.hashCode() * 31
        // capitalization is folded in before autoCorrect, which is not declaration order, so
        // reordering these calls changes every hash value.
        val hash1 = HashCodes.combineInt(this.autoCorrect.hashCode(), HashCodes.combineInt(this.capitalization, hash, 31), 31)
        val hash2 = HashCodes.combineInt(this.keyboardType, hash1, 31)
        // 961 = 31 * 31
        val hash3 = HashCodes.combineInt(this.imeAction, hash2, 961)
        return this.hintLocales.localeList.hashCode() + hash3
    }

    override fun toString(): String {
        // platformImeOptions=null is fixed text, since the class holds no such field.
        return "ImeOptions(singleLine=" + this.singleLine +
            ", capitalization=" + CapitalizationSelector.describe(this.capitalization) +
            ", autoCorrect=" + this.autoCorrect +
            ", keyboardType=" + AudioFocusController.describe(this.keyboardType) +
            ", imeAction=" + SinkHolder.describe(this.imeAction) +
            ", platformImeOptions=null, hintLocales=" + this.hintLocales + ")"
    }
}
