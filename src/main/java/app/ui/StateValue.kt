/*
 * A choice value that carries one read state.
 */
package app.ui

data class StateValue constructor(
    val value: ReadState
) : ChoiceValue
