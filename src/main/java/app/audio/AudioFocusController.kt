package app.audio

/** What AudioFocusForwarder kind 0 tells of an audio focus change: the state, the player, giving focus back. */
interface AudioFocusController {
    fun setFocusState(state: Int)
    fun executePlayerCommand(command: Int)
    fun abandonFocus()
}
