/*
 * Wraps a string with value semantics: equality and hashCode depend only on text, and toString
 * joins a label and the text through HashCodes.concat.
 */
package app.coroutine

import app.animation2.HashCodes

class TextValue(val text: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextValue) return false
        val that = other
        if (text != that.text) return false
        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String = HashCodes.concat("Value(text=", text, ")")
    
}
