/*
 * Tracks update notices and opens the update link on request. At construction it combines the
 * config's mandatory and latest-version flows, launches a background task with this instance, and
 * derives status from that combination plus the latest flow. saveUpdate records a mandatory
 * notice's version code only once, and getUpdateStatus acts on linkState.
 */
package app.core6

import app.network2.ApiClient as ApiService
import flows.DerivedFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.common.TaggedDispatcher as Storage
import strings.StringDecoder
import app.rtc.StateMachineCoroutine as SuspendTask
import kotlinx.coroutines.CoroutineScope
import update.UpdateLinkState
import app.call.LinkOpener
import app.core6.UpdateFailure as UpdateStatus
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

@Suppress("UNCHECKED_CAST")
class UpdateChecker(
	val installationInfo: InstallationInfo,
	val storage: Storage,
	val api: ApiService,
	state: PlatformConfigProvider,
	val linkOpener: LinkOpener
) : UpdateCallback {

	val dispatcher: CoroutineDispatcher
	val latest: MutableStateFlow<Any?>
	val status: DerivedFlow
	val linkState: MutableStateFlow<UpdateLinkState?>

	init {
		dispatcher = Dispatchers.IO
		val combined = combine(state.mandatory as StateFlow<Any?>, state.latestVersion as StateFlow<Any?>, NoticeFilterFunction(null, this) as suspend (Any?, Any?) -> Any?)
		latest = MutableStateFlow(null)
		// The block runs in GlobalScope, so no owning scope cancels it when this object is
		// dropped.
		GlobalScope.launch(block = SuspendTask(this, null, 29) as suspend CoroutineScope.() -> Unit)
		status = DerivedFlow(7, arrayOf<Flow<*>>(combined, latest), this)
		linkState = MutableStateFlow(null)
	}

	// stores the entry's value once, unless the key is already present
	suspend fun saveUpdate(entry: Notice?) {
		// Null or optional notices leave storage unchanged.
		if (entry == null || !entry.mandatory) {
			return
		}
		val key = stringPreferencesKey(UPDATE_KEY.name)
		val data = (storage.holder!!.store as DataStore<Preferences>).data
		if (DerivedFlow(9, data, key).first() as Boolean) {
			return
		}
		// The version code is stored as its decimal text in UTF-8, e.g. 42 becomes the two bytes
		// of "42".
		storage.writeBytes(UPDATE_KEY, entry.versionCode.toString().encodeToByteArray())
	}

	fun getUpdateStatus(): UpdateStatus? {
		// No link state yields SomethingHappened, a state without a link yields NoUpdateLink, and
		// null means the link was opened.
		val a = linkState.value ?: return UpdateStatus.SomethingHappened
		val link = a.link ?: return UpdateStatus.NoUpdateLink
		linkOpener.open(link)
		return null
	}

	companion object {
		@JvmField
		val UPDATE_KEY = stringPreferencesKey(StringDecoder.decode(-1110431612784255L))
	}
}
