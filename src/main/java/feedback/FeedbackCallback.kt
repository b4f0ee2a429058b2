package feedback

/** Plays the haptic pattern for a feedback type code. */
interface FeedbackCallback {
    fun perform(i: Int)
}
