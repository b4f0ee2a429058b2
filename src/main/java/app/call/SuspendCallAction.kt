package app.call

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.Velocity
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * A single suspend callable whose behaviour is chosen by kind. Target, holder and argument mean
 * something different for each kind, so every constructor must pass the kind that matches its
 * arguments.
 */
class SuspendCallAction private constructor(
    val kind: Int,
    val target: Long,
    val holder: Any?,
    val argument: Any?,
) : suspend (Any?) -> Any? {

  /**
   * Kind 2 waits target milliseconds, then calls block with argument and returns its result.
   */
  constructor(target: Long, block: suspend (Any?) -> Any?, argument: Any?) :
      this(2, target, block, argument)

  constructor(argument: Any?, target: Long, kind: Int) : this(kind, target, null, argument)

  constructor(holder: Any?, target: Long, argument: Any?, kind: Int) :
      this(kind, target, holder, argument)

  override suspend fun invoke(receiver: Any?): Any? {
    when (kind) {
      0 -> {
        @Suppress("UNCHECKED_CAST")
        val animatable = holder as Animatable<Offset, AnimationVector2D>
        val velocity = argument as Velocity
        // The spring starts at the fling's velocity, so the motion carries on instead of
        // restarting from rest.
        animatable.animateTo(unpackOffset(target), spring(), Offset(velocity.x, velocity.y))
        return Unit
      }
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
      2 -> {
        delay(target)
        @Suppress("UNCHECKED_CAST")
        return (holder as suspend (Any?) -> Any?).invoke(argument)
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

  // Offsets are passed packed as two float bit patterns in one Long.
  private fun unpackOffset(packed: Long): Offset =
      Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}
