package app.navigation.animation

/**
 * Keys of a screen's transition overrides; an override is registered under the key's string form.
 */
public enum class TransitionKeys {
    PREDICTIVE,
    POPPING,
    DEFAULT
}
