// More of app.call.SuspendCallAction (SuspendCallAction.kt): its kinds 1, 3 and the default (4),
// kept verbatim until their classes come in: kind 1 waits for app.data.SessionRepository, app.remote.SessionDto,
// app.session's fetch results, SessionDetails, SessionFile and CacheSessionTask, app.state's LoadState,
// app.common.valueOr and app.util.toTimestamp; kind 3 for s1.h1_2 and s1.j1_2; the default for z1.j1_2.
// None is declared anywhere. Meanwhile SuspendCallAction throws for them.
package app.call

import androidx.compose.ui.unit.IntSize
import app.common.valueOr
import app.data.SessionRepository
import app.remote.SessionDto
import app.session.CacheSessionTask
import app.session.ClientError
import app.session.FetchSuccess
import app.session.HttpFailure
import app.session.NetworkError
import app.session.NetworkFailure
import app.session.ServerError
import app.session.SessionDetails
import app.session.SessionFile
import app.state.LoadFailed
import app.state.LoadState
import app.state.Loaded
import app.util.toTimestamp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.compose.ui.geometry.Offset

private suspend fun SuspendCallAction.restInvoke(receiver: Any?): Any? {
    when (kind) {
      1 -> {
        val repository = argument as SessionRepository
        @Suppress("UNCHECKED_CAST")
        val collector = receiver as FlowCollector<LoadState>
        // A cached copy is emitted first so the collector has data before the network call
        // finishes. The fetched or failed state is always emitted after it.
        val cached = repository.cache[target]
        if (cached != null) {
          collector.emit(Loaded(cached))
        }
        val state: LoadState =
            when (val result = repository.api.fetchSession(target)) {
              is HttpFailure -> {
                val message = result.message
                // Any 5xx status counts as a server error, for example 503 / 100 = 5. Every other
                // HTTP failure is reported as a client error.
                LoadFailed(
                    if (result.code / 100 == 5) ServerError(message) else ClientError(message))
              }
              is NetworkFailure -> LoadFailed(NetworkError)
              is FetchSuccess -> {
                val dto = result.data as SessionDto
                val fileStore = repository.fileStore
                val files = dto.files
                val details =
                    SessionDetails(
                        dto.id,
                        toTimestamp(valueOr(dto.createdAt, 0L)),
                        !dto.isHidden,
                        dto.isStarred,
                        dto.title,
                        dto.description,
                        files?.size ?: 0,
                        files?.map { file ->
                          val stored = fileStore.fileFor(file.name)
                          SessionFile(
                              file.name,
                              file.mimeType,
                              file.url,
                              file.checksum,
                              file.size,
                              if (stored.file.exists()) stored else null,
                          )
                        } ?: emptyList(),
                    )
                // Caching runs in the repository's scope and is not awaited, so the Loaded state
                // is emitted before the cache write finishes.
                repository.scope.launch { CacheSessionTask(repository, target, details).invoke(this) }
                Loaded(details)
              }
            }
        collector.emit(state)
        return Unit
      }
      3 -> {
        val data = holder as s1.h1_2
        val node = argument as s1.j1_2
        // Target packs the width in the high 32 bits and the height in the low 32 bits. For
        // example, 0x00000064_000000C8 gives IntSize(100, 200).
        data.a.animateTo(IntSize((target shr 32).toInt(), target.toInt()), node.p)
        return Unit
      }
      else -> {
        val scope = receiver as CoroutineScope
        val onStart = (argument as z1.j1_2).M
        onStart.invoke(scope, unpackOffset(target))
        return Unit
      }
    }
}
