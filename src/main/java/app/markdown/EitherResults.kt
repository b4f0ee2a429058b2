package app.markdown

/**
 * Runs [action] with the value a [Left] carries and hands this result on unchanged; a [Right]
 * runs nothing.
 */
inline fun StyleBuilder.onFailure(action: (Any?) -> Unit): StyleBuilder {
    if (this is Left) action(value)
    return this
}
