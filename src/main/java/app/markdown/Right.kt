/*
 * Right is the mirror of Left: it returns an equal copy for the foreground transform and
 * transforms its value for the background.
 */
package app.markdown

import app.function.UnaryFunction

data class Right(val value: Any?) : StyleBuilder() {
    override fun withForeground(transform: UnaryFunction): StyleBuilder {
        return this.copy(value = this.value)
    }

    override fun withBackground(transform: UnaryFunction): StyleBuilder {
        return Right(transform.invoke(this.value))
    }
}
