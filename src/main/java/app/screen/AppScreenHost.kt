/*
 * Collects the holder's seventh stream into remembered state and reacts to its latest value: a
 * ChallengeSession triggers onNavigate, and a RequestState is drawn full-screen through
 * RequestScreen with a fade. Collection writes latestValue, the two derivedStateOf views read it,
 * and the effect and the Box read those views. A value of any other type leaves the screen empty.
 */
package app.screen

import android.app.Application
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import app.core6.PermissionController
import app.core6.ServiceHolder
import app.common.TaggedDispatcher
import app.flow.StateStream
import app.auth.ChallengeSession
import app.auth.RequestState
import app.shared.helpers.ObjectHolder

@Composable
fun ScreenContent(
    holder: ObjectHolder,
    dispatcher: TaggedDispatcher,
    permissionController: PermissionController,
    onNavigate: () -> Unit
) {
    val latestValue = remember { mutableStateOf<Any?>(null) }
    val connectionState = holder.seventh as StateStream
    // Keyed on the stream, so collection restarts only if the holder hands back a different stream
    // object.
    LaunchedEffect(connectionState) {
        (holder.seventh as StateStream).collect { latestValue.value = it }
    }
    val challengeSession = remember {
        derivedStateOf(structuralEqualityPolicy()) { latestValue.value as? ChallengeSession }
    }
    val requestState = remember {
        derivedStateOf(structuralEqualityPolicy()) { latestValue.value as? RequestState }
    }
    // The derived value uses structural equality, so this effect, and with it onNavigate, runs
    // once per distinct non-null session rather than once per emission.
    LaunchedEffect(challengeSession.value) {
        if (challengeSession.value != null) onNavigate()
    }
    val application = ServiceHolder.compositionLocal.current as Application
    Box(modifier = Modifier.fillMaxSize()) {
        if (requestState.value != null) {
            // Because contentKey is the class, a fade plays only when the RequestState subclass
            // changes; a new value of the same subclass recomposes in place.
            AnimatedContent(
                targetState = requestState.value!!,
                modifier = Modifier.fillMaxSize(),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                contentKey = { it::class }
            ) { target ->
                RequestScreen(target, application, holder, dispatcher, permissionController)
            }
        }
    }
}
