/*
 * Starts publishing a track and joining it concurrently in the caller's scope. It returns the
 * join's result only after the publish job has completed, and both the publish job and the join
 * task receive the same joinRef holder.
 */
package app.track

import app.rtc.CoroutineTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import no.TrackPublishOptionsBuilder

class PublishAndJoinJob(
    private val owner: TrackPublisher, private val publishRef: Ref.ObjectRef<Any?>,
    private val dispatcher: TrackHandle, private val joinRef: Ref.ObjectRef<Any?>,
    private val trackName: String, private val options: TrackPublishOptionsBuilder,
) {
    suspend operator fun CoroutineScope.invoke(): Any? {
        val publish = launch { TrackPublisher.publish(owner, publishRef, dispatcher, joinRef, trackName) }
        val join = async(block = CoroutineTask(owner, trackName, joinRef, dispatcher, options))
        // Publishing must finish before the join value is read, even if the join completes first.
        publish.join()
        return join.await()
    }
}
