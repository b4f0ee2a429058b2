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
import storage.Storage
import strings.StringDecoder
import tasks.SuspendTask
import update.UpdateLinkState

@Suppress("UNCHECKED_CAST")
class UpdateChecker(
	val installationInfo: InstallationInfo,
	val storage: Storage,
	val api: ApiService,
	state: ng.s_2,
	val linkOpener: LinkOpener
) : UpdateCallback {

	val dispatcher: CoroutineDispatcher
	val latest: MutableStateFlow<Any?>
	val status: DerivedFlow
	val linkState: MutableStateFlow<UpdateLinkState?>

	/**
	 * latest must exist before status, because status combines it with the state flows.
	 */
	init {
		dispatcher = Dispatchers.IO
		val combined = combine(state.e as StateFlow<Any?>, state.c as StateFlow<Any?>, UpdateCombiner(null, this))
		latest = MutableStateFlow(null)
		// The task gets this before status and linkState are assigned.
		GlobalScope.launch(block = SuspendTask(this, null, 29))
		status = DerivedFlow(7, arrayOf<Flow<*>>(combined, latest), this)
		linkState = MutableStateFlow(null)
	}

	// stores the entry's value once, unless the key is already present
	suspend fun saveUpdate(entry: UpdateEntry?) {
		// A null or disabled entry stores nothing.
		if (entry == null || !entry.enabled) {
			return
		}
		val key = yd.u0_2.a(rh.e0_2.c(UPDATE_KEY.a))
		val data = ((storage.store as he.k_2).b as g7.f_2).getData()
		// Only the first emission is read; true means the key is already stored.
		if (DerivedFlow(9, data, key).first() as Boolean) {
			return
		}
		// The value is stored as the UTF-8 bytes of its toString().
		storage.putBytes(UPDATE_KEY, entry.value.toString().encodeToByteArray())
	}

	/**
	 * A null return means a link was found and handed to linkOpener; the two statuses report which
	 * value was missing.
	 */
	override fun getUpdateStatus(): UpdateStatus? {
		val a = linkState.value ?: return UpdateStatus.SomethingHappened
		val link = a.link ?: return UpdateStatus.NoUpdateLink
		linkOpener.open(link)
		return null
	}

	companion object {
		/**
		 * The field is static to Java callers.
		 */
		@JvmField
		val UPDATE_KEY = yd.u0_2.a(StringDecoder.decode(-1110431612784255L))
	}
}
