/*
 * Holds a key and a composable lambda; equality compares both.
 */
package app.animation

data class FadeInFadeOutAnimationItem(val key: Any?, val transition: androidx.compose.runtime.internal.ComposableLambda)
