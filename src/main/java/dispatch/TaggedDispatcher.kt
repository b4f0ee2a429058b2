/*
 * One callback class implements many listener interfaces, and each override casts target to the
 * type that callback needs. Methods that switch on tag pick their branch by its value: onSuccess,
 * call, attachCompleter and onComplete. A tag paired with the wrong target type fails with
 * ClassCastException at the cast. The callbacks cover several jobs: delivering input-method
 * content to a view, turning capture-surface lists into futures, swapping an activity result into
 * a shared state, pruning and recording stored events, wiring future completers, and updating a
 * scanner after a failure.
 */
package dispatch

import app.lambda.ActionDispatcher
import app.activity.ActivityResultParcel
import activityresult.ResultCallback
import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.view.inputmethod.InputContentInfo
import appcore.Availability
import app.core6.BarcodeAnalyzer
import app.core6.CompletedState
import app.core6.CopiedKeySender
import app.core6.MultiServiceAdapter
import app.core6.ScreenHelpers
import app.core6.StateObserver
import app.core6.UpdateViewModel
import asyncresult.ListenableResult
import camerastate.AttendanceType
import camerastate.ScreenStore
import capture.ComposeRecomposer
import capture.ImageRingHolder
import capture.SessionUpdater
import contentcompat.CompatContentBuilder
import contentcompat.ContentBuilder
import contentcompat.UiAction
import contentplatform.PlatformContentBuilder
import dialogs.DialogHelper
import events.DropReason
import eventstore.EventDatabase
import eventstore.EventStore
import eventstore.HealthStore
import app.flow2.ConnectionState
import functions.ValueCallback
import futureadapter.FutureCompleter
import futureadapter.FutureResolver
import futures.AsyncTransform
import futures.ImmediateFutures
import futures.StateMarker
import imagereader.Disposable
import imagereader.ImageAvailableListener
import imagereader.ImageReaderHandle
import imagereader.NetworkKindMapping
import inputconnection.CommitContentListener
import app.core5.TaggedDelegate
import app.support.DispatchHolder
import java.util.concurrent.Executor
import app.http.TagLogger
import ui.input.pointer.MultiRoleHolder
import runnables.TaggedRunnable
import strings.StringDecoder
import surfaces.SettableFutureHolder
import surfaces.SurfaceOutput
import sync.GuardedBlock
import tasks.CompleteListener
import tasks.FailureListener
import tasks.SuccessListener
import app.core3.TaskResult
import transport.TransportKey
import app.markdown.Left
import app.markdown.Right
import app.markdown.StyleBuilder
import updates.UpdateSession
import widgets.AttendanceRecordCompanion

class TaggedDispatcher(val tag: Int, val target: Any) : GuardedBlock,
    SuccessListener,
    CompleteListener,
    FailureListener,
    ResultCallback,
    FutureResolver,
    AsyncTransform,
    ImageAvailableListener,
    CommitContentListener {

    /**
     * This constructor fixes the tag at 16 and makes the surfaces list the target, which apply()
     * casts back to ArrayList to name a closed surface.
     */
    constructor(owner: ComposeRecomposer, surfaces: ArrayList<*>) : this(16, surfaces)

    override fun commitContent(
        inputContent: TaggedDelegate,
        flags: Int,
        bundle: Bundle?,
    ): Boolean {
        // The target must be an AttendanceRecordCompanion, because the built content is handed to
        // it through receiveContent.
        val view = target as AttendanceRecordCompanion
        var opts = bundle
        // Bit 1 asks for read permission on the content URI.
        if ((flags and 1) != 0) {
            try {
                (
                    inputContent.delegate as DispatchHolder
                ).target.run {
                    this as InputContentInfo
                    requestPermission()
                }
            } catch (e: Exception) {
                // If the permission request throws, the content is reported as not accepted and is
                // never built or delivered.
                return false
            }
            val contentInfo =
                (inputContent.delegate as DispatchHolder).target as InputContentInfo
            // The caller's bundle is copied rather than changed, and a new one is made when it is
            // null, so the extra can be added safely either way.
            opts = if (bundle == null) {
                Bundle()
            } else {
                Bundle(bundle)
            }
            opts.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO",
                contentInfo,
            )
        }

        // Build up the content payload from the InputContentInfo.
        val i = (
            inputContent.delegate as DispatchHolder
            ).target as InputContentInfo
        // The clip carries the content description and a single item holding the content URI.
        val clip = ClipData(
            i.description,
            ClipData.Item(i.contentUri),
        )
        val builder: ContentBuilder
        // From API 31 the platform builder is used; older releases use the compat builder. Both
        // get the same clip and the same source value 2, so the result does not depend on the
        // release.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = PlatformContentBuilder(clip, 2)
        } else {
            builder = CompatContentBuilder().apply {
                clipData = clip
                source = 2
            }
        }
        builder.setLinkUri(i.linkUri)
        builder.setExtras(opts)
        // Returns true only when receiveContent returns null.
        return UiAction.receiveContent(view, builder.build()) == null
    }

    /**
     * Gives a failed future when the list is empty, and a failed future naming the first closed
     * surface when any entry is null. Otherwise it gives an already-completed future holding the
     * list. For example, [s0, null, s2] fails with the Disposable at surfaces[1].
     */
    override fun apply(captureSessionAsync: Any?): ListenableResult {
        val surfaces = target as ArrayList<*>

        val list = captureSessionAsync as List<*>
        list.toString()
        TagLogger.log("SyncCaptureSessionBase")
        val openSessionFuture: ListenableResult
        if (list.isEmpty()) {
            openSessionFuture = StateMarker(
                1,
                IllegalArgumentException(
                    "Unable to open capture session without surfaces",
                ),
            )
        } else if (list.contains(null)) {
            // The index of the first null in the given list is used to index the target surfaces
            // list, so both lists must line up position by position.
            val surface = list.indexOf(null)
            openSessionFuture = StateMarker(
                1,
                NetworkKindMapping(
                    "Surface closed",
                    surfaces[surface] as Disposable,
                ),
            )
        } else {
            openSessionFuture = ImmediateFutures.of(list)
        }
        return openSessionFuture
    }

    /**
     * A result with non-null data becomes Right, and anything else becomes Left(NotAvailable). The
     * new value then replaces the state with a compare-and-set loop.
     */
    override fun onResult(captureRequestAsync: Any?) {
        val state = (target as DialogHelper).state as ConnectionState
        captureRequestAsync as ActivityResultParcel
        val targetResult = if (captureRequestAsync.data != null) {
            Right(captureRequestAsync)
        } else {
            Left(Availability.NotAvailable)
        }
        var oldValue: Any?
        do {
            oldValue = state.value
            oldValue as StyleBuilder
        } while (!state.compareAndSet(oldValue, targetResult))
    }

    /**
     * Tag 3 calls an ActionDispatcher, tag 5 a CopiedKeySender, and every other tag a
     * ValueCallback. The param is passed on unchanged.
     */
    override fun onSuccess(param: Any?) {
        when (this.tag) {
            3 -> (target as ActionDispatcher)(param)
            5 -> (target as CopiedKeySender)(param)
            else -> (target as ValueCallback)(param)
        }
    }

    override fun onImageAvailable(reader: ImageReaderHandle) {
        val holder = target as ImageRingHolder

        try {
            // A null image is skipped, and each non-null image is put into the holder's ring
            // buffer.
            reader.acquireImage()?.let {
                holder.ringBuffer.enqueue(it)
            }
        } catch (e: IllegalStateException) {
            e.message
            TagLogger.log("ZslControlImpl")
        }
    }

    /**
     * Tag 0 deletes events older than the maximum age and returns the count. Tag 1 clears the
     * dropped-event log and stamps the upload time. Any other tag schedules every transport key
     * returned by a transactional query.
     */
    override fun call(): Any? {
        when (this.tag) {
            0 -> {
                target as EventStore
                target as EventDatabase

                var numDeletedRows = 0
                // Example: with now 10_000 and maxAge 3_000 the cutoff is 7_000, so rows with
                // timestamp_ms below 7_000 are counted and deleted.
                val maxDaysAgoTimestamp = target.clock.now() - target.config.maxAge
                target.getDatabase().run {
                    beginTransaction()
                    try {
                        // Old rows are counted per transport and recorded as MESSAGE_TOO_OLD drops
                        // before the delete. Both steps use the same cutoff inside one
                        // transaction, so the recorded counts match the rows removed.
                        val cursor = rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            arrayOf(maxDaysAgoTimestamp.toString()),
                        )
                        try {
                            while (cursor.moveToNext()) {
                                val count = cursor.getInt(0)
                                val backendName = cursor.getString(1)
                                target.recordDroppedEvent(
                                    count,
                                    DropReason.MESSAGE_TOO_OLD,
                                    backendName,
                                )
                            }
                        } finally {
                            // The cursor is closed in finally, even when recordDroppedEvent
                            // throws.
                            cursor.close()
                        }

                        numDeletedRows = delete(
                            "events",
                            "timestamp_ms < ?",
                            arrayOf(maxDaysAgoTimestamp.toString()),
                        )

                        // setTransactionSuccessful is reached only when every step succeeded;
                        // otherwise endTransaction rolls the work back and numDeletedRows is never
                        // returned.
                        setTransactionSuccessful()
                    } finally {
                        endTransaction()
                    }
                }
                return numDeletedRows
            }

            1 -> {
                val callback = target as org.maplibre.android.maps.b_2
                val dao = callback.i
                dao as HealthStore
                dao as EventDatabase

                // Clearing log_event_dropped and writing the new last_metrics_upload_ms happen in
                // one transaction, so they commit together or not at all.
                dao.getDatabase().run {
                    beginTransaction()
                    try {
                        compileStatement("DELETE FROM log_event_dropped").execute()
                        compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=${dao.clock.now()}").execute()
                        setTransactionSuccessful()
                    } finally {
                        endTransaction()
                    }
                }
                return null
            }

            else -> {
                // Each item returned from the MultiServiceAdapter(6) transaction must be a
                // TransportKey. Each one is scheduled with the arguments 1 and false.
                val delta = target as MultiRoleHolder
                ((delta.eventStore as EventStore as EventDatabase).inTransaction(
                    MultiServiceAdapter(6),
                ) as Iterable<*>).forEach {
                    (delta.scheduler as DialogHelper).schedule(
                        it as TransportKey,
                        1,
                        false,
                    )
                }
                return null
            }
        }
    }

    /**
     * Tag 10 stores the completer on a SettableFutureHolder and tag 11 stores it as the
     * SurfaceOutput close completer. Tag 13 hands it to TaggedRunnable 17 on the updater's
     * executor, and any other tag hands it to TaggedRunnable 22 on the store's executor. Each
     * branch returns a descriptive string.
     */
    override fun attachCompleter(completer: FutureCompleter): Any? {
        when (this.tag) {
            10 -> {
                val holder = target as SettableFutureHolder
                holder.completer = completer
                return "SettableFuture hashCode: ${holder.hashCode()}"
            }

            11 -> {
                val output = target as SurfaceOutput
                output.closeCompleter = completer
                return "SurfaceOutputImpl close future complete"
            }

            13 -> {
                val updater = target as SessionUpdater
                // The completer is not completed here; completing it is left to the runnable that
                // runs on the executor.
                updater.executor.execute(
                    TaggedRunnable(
                        17,
                        updater,
                        completer,
                    ),
                )
                return "updateSessionConfigAsync"
            }

            else -> {
                val store = target as ScreenStore
                (store.executor as Executor).execute(
                    TaggedRunnable(
                        22,
                        store,
                        completer,
                    ),
                )
                return "FetchData for CameraAvailability"
            }
        }
    }

    /**
     * Tag 4 stores the update session on success and observes its state changes. On failure the
     * current session is left as it was. Any other tag closes its AttendanceType target when the
     * task completes, whatever the outcome.
     */
    override fun onComplete(task: TaskResult) {
        when (this.tag) {
            4 -> {
                val callback = target as UpdateViewModel
                if (task.isSuccessful()) {
                    callback.session = task.getResult() as UpdateSession?

                    callback.session?.addListener(StateObserver(callback))
                } else {
                    StringDecoder.decode(-1125691631586943L)
                    task.getException().toString()
                }

                return
            }

            else -> {
                val callback = target as AttendanceType
                callback.close()
            }
        }
    }

    /**
     * After a failure the analyzer is marked busy and stamped with the store's current timestamp.
     * CompletedState is then offered to its frame channel.
     */
    override fun onFailure(e: Exception) {
        val analyzer = target as BarcodeAnalyzer
        StringDecoder.decode(-1143421256584831L)
        analyzer.busy = true
        analyzer.lastScanTime = ScreenHelpers.getStore().timestamp()
        analyzer.frameChannel.offer(
            CompletedState,
        )
    }
}
