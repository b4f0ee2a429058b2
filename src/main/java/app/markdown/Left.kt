/*
 * Left passes its value through the foreground transform but returns an equal copy for the
 * background transform.
 */
package app.markdown

import app.function.UnaryFunction

data class Left(val value: Any?) : StyleBuilder() {
    override fun withForeground(transform: UnaryFunction): StyleBuilder {
        return Left(transform.invoke(this.value))
    }

    override fun withBackground(transform: UnaryFunction): StyleBuilder {
        return this.copy(value = this.value)
    }
}
