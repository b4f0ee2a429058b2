package app.layout

/** WindowInsetsSides' flag values that OnlyInsetsSides tests (Top is 16, Bottom 32), and its name joiner. */
internal object InsetsSideFlags {
    const val START_FLAG = 9
    const val LEFT_FLAG = 10
    const val END_FLAG = 6
    const val RIGHT_FLAG = 5

    /** Appends [name], after a "+" when something is already there. */
    fun appendSide(builder: StringBuilder, name: String) {
        if (builder.isNotEmpty()) builder.append('+')
        builder.append(name)
    }
}
