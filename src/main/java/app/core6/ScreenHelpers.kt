package app.core6

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.actions.ActivityUpdate
import app.common.TaggedDispatcher
import app.effects.LifecycleBindingEffect
import app.core6.LifecycleOwnerImpl as ChildLifecycleOwner
import app.core6.ThemeMode as ActivityMode
import okio.Path as StoragePath
import androidx.activity.compose.BackHandler as ActionHandler
import okio.Path as FilePath
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * App-wide [TaggedDispatcher]; must be set before it is read.
 */
lateinit var store: TaggedDispatcher

/**
 * Passes [enabled] and [action] on to [ActionHandler].
 */
@Composable
fun ActionEffect(
    enabled: Boolean = true,
    action: () -> Unit,
) {
    ActionHandler(enabled, action)
}

/**
 * Provides [content] with its own [LifecycleOwner], remembered per [parentLifecycleOwner].
 */
@Composable
fun ChildLifecycleScope(
    maxLifecycle: Lifecycle.State = Lifecycle.State.RESUMED,
    parentLifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    content: @Composable () -> Unit,
) {
    // A new child owner is created whenever the parent owner changes, so one child never serves
    // two parents.
    val childOwner = remember(parentLifecycleOwner) { ChildLifecycleOwner() }
    val bindToParent = remember(childOwner, parentLifecycleOwner) {
        LifecycleBindingEffect(19, parentLifecycleOwner, childOwner)
    }
    // When either owner changes, the old binding is disposed before the new one is attached.
    DisposableEffect(childOwner, parentLifecycleOwner, bindToParent)
    val applyMaxLifecycle = remember(childOwner, maxLifecycle) {
        androidx.lifecycle.CoroutineStateMachine(childOwner, maxLifecycle, null, 16) as suspend CoroutineScope.() -> Unit
    }
    // This re-runs when maxLifecycle changes, so the child's state is capped again at the new
    // value.
    LaunchedEffect(childOwner, maxLifecycle, applyMaxLifecycle)
    // Descendants see the child owner through LocalLifecycleOwner, not the parent.
    CompositionLocalProvider(LocalLifecycleOwner provides childOwner, content)
}

/**
 * Applies [mode] to the current activity after each successful composition.
 */
@Composable
fun ActivityModeEffect(
    mode: ActivityMode,
    previousMode: ActivityMode = ActivityMode.Unspecified,
) {
    val activity = LocalActivity.current
    // SideEffect runs after every successful composition, and the update object is remembered per
    // activity and mode.
    SideEffect(remember(activity, mode) { ActivityUpdate(12, activity, mode) })
}

fun FilePath.toFile(): File = File(toString())

/**
 * Builds a preferences [DataStore] backed by the file at [path].
 */
fun createDataStore(path: StoragePath): DataStore<Preferences> {
    // SupervisorJob keeps one failed coroutine from cancelling the store's other work, and the IO
    // dispatcher is there for file access.
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    return PreferenceDataStoreFactory.createWithPath(null, emptyList(), scope) { path }
}

/**
 * Starts an activity for this app's package URI in a new task.
 */
fun Context.launchPackageIntent() {
    // FLAG_ACTIVITY_NEW_TASK is needed because this Context may not be an Activity, and starting
    // from a non-activity context without it throws.
    val intent = Intent(strings.StringDecoder.decode(-1140960240324223L))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .setData(Uri.fromParts(strings.StringDecoder.decode(-1141157808819839L), packageName, null))
    startActivity(intent)
}

/**
 * For example, 1500L gives "Millis(value=1500)".
 */
fun Long.formatMillis(): String = "Millis(value=$this)"
