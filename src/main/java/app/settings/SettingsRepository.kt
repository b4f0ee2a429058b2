package app.settings

import androidx.lifecycle.q_2
import strings.StringDecoder
import app.core6.ScreenHelpers
import app.core6.UpdateAction
import app.core6.StoreWriter
import app.core6.SymbolicationParams
import app.core6.encodeToBytes
import app.dialog.DialogHelper
import app.flow2.CollectableFlow
import app.flow2.StateFlowFactory
import app.network2.StoredString
import app.prefs.PreferenceKey
import app.text.TextCharsets
import app.common.TaggedDispatcher

internal class SettingsRepository(
    dialogHelper: DialogHelper,
    updateAction: UpdateAction
) : SettingsSource {
    companion object {
        val userIdKey = SymbolicationParams.createKey(StringDecoder.decode(-785757855010431L))
        val sessionKey = SymbolicationParams.createKey(StringDecoder.decode(-785809394617983L))
        val codeKey = PreferenceKey<Int>(
            StringDecoder.decode(-785890998996607L)
        )

        init {
            // key is built but never kept
            SymbolicationParams.createKey(StringDecoder.decode(-786019848015487L))
        }
    }
    private val scope = ScreenHelpers.create(
        dialogHelper.resolve(StringDecoder.decode(-784228846653055L))
    )
    private val collector = TaggedDispatcher(scope, updateAction)

    override suspend fun saveMode(mode: AuthFailureReason) {
        // Writing waits until the collector is ready for userIdKey, so the mode is never stored
        // before that.
        collector.awaitLifecycleReady(userIdKey)
        val transform = q_2(
            mode,
            null,
            8
        )
        StoreWriter.write(scope, transform)
    }

    override suspend fun saveName(s: String) {
        val transform = StoredString(
            s,
            null,
            1
        )
        StoreWriter.write(scope, transform)
    }

    override suspend fun loadSession(): Any? {
        // Only the first snapshot of the store's data is read; later changes are not observed.
        val data:CollectableFlow = scope.target.data
        return StateFlowFactory.first(data).get(sessionKey)
    }

    override suspend fun storeBytes(s: String) {
        // Bytes use TextCharsets.DEFAULT, so reading them back as text needs the same charset.
        val bs = s.encodeToBytes(TextCharsets.DEFAULT)
        collector.writeBytes(
            userIdKey,
            bs
        )
    }

    override suspend fun loadEnum(): AuthFailureReason? {
        val data:CollectableFlow =
            scope.target.data
        val number: Int? = StateFlowFactory
            .first(data)
            .get(codeKey)
        // A stored code maps to the first AuthFailureReason entry with the same code; a missing
        // key or a code no entry has gives null.
        return number
            ?.toInt()
            ?.let { code ->
                AuthFailureReason.entries.firstOrNull {
                    it.code == code
                }
            }
    }
}
