package app.events

import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult

/** What a lifecycle start effect hands back: [handle] runs when the lifecycle stops or the effect leaves. */
interface Listener : LifecycleStopOrDisposeEffectResult {
    fun handle()

    override fun runStopOrDisposeEffect() = handle()
}
