/*
 * Runs the suspend steps that join a meeting room: it drops any current call, fetches the room's
 * connection details from the API, then either opens the meeting URL through a link opener or
 * builds a LiveKit room and a CallSession, connects it, applies media settings and publishes it as
 * the active call. invoke makes a fresh copy through create, which stores the scope in
 * receiverArg, then starts invokeSuspend with a success result. invokeSuspend is a resumable state
 * machine: label records the step reached, and pending, saved and handle carry the room title, the
 * API response and the session across suspension points. The block ends with null on success or on
 * the link path, and with a ConnectFailure value otherwise; kinds other than 0 throw
 * IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth

import android.content.Context
import app.call.CallSession
import app.call.CallSession as ActiveCall
import app.call.LinkOpener
import z.CompositionGroup as ObjectBundle
import app.meetings.MeetingDetails as ConnectionInfo
import app.auth.UpcomingEvent as RoomEntry
import app.config.LiveKitOverrides as ClientOverrides
import app.core6.UpdateFailure as ConnectFailure
import app.dispatch4.Dispatcher as AppContextHolder
import app.network2.ApiClient as RoomApi
import io.livekit.android.LiveKit
import strings.StringDecoder
import ir.renvaro.hamahangg.Application
import kotlin.NoWhenBranchMatchedException as UnexpectedBranchException
import kotlin.coroutines.Continuation as Resumable
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda as ResumableBlock
import kotlinx.coroutines.CoroutineScope as TaskScope

// Suspend block; [kind] selects the body and [label] holds the step to resume at.
internal class ConnectCoroutine : ResumableBlock, Function2<Any?, Any?, Any?> {
    /**
     * Step to resume at: 0 start, 1 after disconnecting the old call, 2 after clearing it, 3 after
     * the meeting fetch, 4 after connecting, 5 after publishing; any other value throws.
     */
    @JvmField var label: Int = 0
    /**
     * The coroutine scope given to create; it is stored again before each early suspension point
     * and cleared before the connect step.
     */
    @JvmField var receiverArg: Any? = null
    @JvmField val kind: Int
    @JvmField val owner: Any?
    @JvmField val roomId: Long
    /**
     * Room title kept across the meeting fetch and read back when resuming at label 3.
     */
    @JvmField var pending: Any? = null
    /**
     * The successful API response kept across the connect step so its media flags can be read
     * after resuming.
     */
    @JvmField var saved: Any? = null
    /**
     * The CallSession being connected, restored when resuming at label 4 so that a failure can
     * still disconnect it.
     */
    @JvmField var handle: Any? = null

    /**
     * Builds a kind 0 block bound to the given state and room id; completion receives the final
     * result.
     */
    constructor(state: ObjectBundle, roomId: Long, completion: Resumable<Any?>?) : super(2, completion) {
        kind = 0
        owner = state
        this.roomId = roomId
    }

    /**
     * Each call starts a new copy rather than reusing this instance, so the same block can be
     * invoked more than once.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as TaskScope?
                return (create(scope, p2 as Resumable<Any?>) as ConnectCoroutine).invokeSuspend(Result.success(Unit))
            }
            // Kind 1 is in ConnectCoroutine.rest.kt.
            else -> throw IllegalStateException()
        }
    }

    /**
     * The copy shares owner and roomId with this block but has its own label and fields, starting
     * at step 0.
     */
    override fun create(value: Any?, completion: Resumable<*>): Resumable<Unit> {
        when (kind) {
            0 -> {
                val copy = ConnectCoroutine(owner as ObjectBundle, roomId, completion as Resumable<Any?>)
                copy.receiverArg = value
                return copy
            }
            else -> throw IllegalStateException()
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val step = kind
        var outcome: Any? = Unit
        when (step) {
            0 -> {
                val state = owner as ObjectBundle
                val scope = receiverArg as TaskScope?
                val suspended: Any = COROUTINE_SUSPENDED
                val current = label
                val roomId = this.roomId
                lateinit var session: CallSession
                lateinit var response: ApiResult
                run connected@{
                    var roomTitle: String? = null
                    var fetched: Any? = null
                    run fetchedStep@{
                        run clearedStep@{
                            // Resuming jumps by label: 1 continues at clearing the active call, 2
                            // at the room lookup, 3 restores the title and takes the fetched
                            // value, 4 restores session and response, and 5 finishes.
                            if (current != 0) {
                                if (current != 1) {
                                    if (current != 2) {
                                        if (current != 3) {
                                            if (current != 4) {
                                                if (current != 5) {
                                                    val message = StringDecoder.decode(-713250217119359L)
                                                    throw IllegalStateException(message)
                                                }
                                                // Resuming after publishing only rethrows a failure
                                                // and otherwise ends with null.
                                                result.throwOnFailure()
                                                return null
                                            }
                                            session = this.handle as CallSession
                                            response = this.saved as Success
                                            try {
                                                // A failed connect arrives here as a failed result;
                                                // rethrowing lands in the catch, which disconnects
                                                // the session and reports SomethingHappened.
                                                result.throwOnFailure()
                                                return@connected
                                            } catch (e: Throwable) {
                                                StringDecoder.decode(-713185792609919L)
                                                e.toString()
                                                session.disconnect()
                                                return ConnectFailure.SomethingHappened
                                            }
                                        }
                                        roomTitle = pending as String?
                                        result.throwOnFailure()
                                        fetched = result.getOrNull()
                                        return@fetchedStep
                                    }
                                    result.throwOnFailure()
                                    return@clearedStep
                                }
                                result.throwOnFailure()
                            } else {
                                result.throwOnFailure()
                                // Step 0: an existing call is disconnected before a new one
                                // starts, with label set first so a suspension would resume at
                                // step 1.
                                val active = state.activeCall.value as ActiveCall?
                                if (active != null) {
                                    receiverArg = scope
                                    label = 1
                                    (active as CallSession).disconnect()
                                    if (outcome === suspended) {
                                        return suspended
                                    }
                                }
                            }
                            // The active call is cleared whether or not one existed, so step 2 is
                            // reached on every run.
                            val activeCall = state.activeCall
                            receiverArg = scope
                            label = 2
                            activeCall.value = null
                            if (outcome === suspended) {
                                return suspended
                            }
                        }
                        // The title comes from the events map keyed by room id; a room not in the
                        // map gets a null title.
                        val entry = (state.eventsById as LinkedHashMap<Any?, Any?>).get(roomId) as RoomEntry?
                        if (entry != null) {
                            roomTitle = entry.title
                        } else {
                            roomTitle = null
                        }
                        val api = state.apiClient as RoomApi
                        receiverArg = scope
                        pending = roomTitle
                        label = 3
                        // The title is saved in pending before the fetch so it survives a
                        // suspension here.
                        fetched = suspendCall { api.getMeeting(roomId) }
                        if (fetched === suspended) {
                            return suspended
                        }
                    }
                    response = fetched as ApiResult
                    if (response is HttpError) {
                        // Integer division groups status codes by hundreds: 503 / 100 = 5 gives
                        // ServerFailure, while 404 / 100 = 4 falls through to SomethingHappened.
                        if ((response as HttpError).httpStatusCode / 100 == 5) {
                            return ConnectFailure.ServerFailure
                        }
                        StringDecoder.decode(-712863670062719L)
                        response.toString()
                        return ConnectFailure.SomethingHappened
                    }
                    if (response is ExceptionResult) {
                        StringDecoder.decode(-712928094572159L)
                        response.toString()
                        return ConnectFailure.SomethingHappened
                    }
                    // Success, HttpError and ExceptionResult are the handled shapes; any other
                    // result throws.
                    if (response !is Success) {
                        throw UnexpectedBranchException()
                    }
                    val info = (response as Success).value as ConnectionInfo
                    val url = info.url
                    val token = info.token
                    // Type 1 meetings are opened as a link instead of joined; any exception from
                    // open is swallowed and the block returns null either way.
                    if (info.type == 1) {
                        try {
                            (state.linkOpener as LinkOpener).open(url)
                        } catch (e: Throwable) {
                            Result.failure<Any?>(e)
                        }
                        return null
                    }
                    // Other types need a token; without one nothing is built and SomethingHappened
                    // is returned.
                    if (token == null) {
                        return ConnectFailure.SomethingHappened
                    }
                    val contextHolder = state.appHolder as AppContextHolder
                    StringDecoder.decode(-1158878843883135L)
                    val applicationContext: Context = (contextHolder.target as Application).applicationContext
                    val overrides = ClientOverrides()
                    val appContext = applicationContext.applicationContext
                    // LiveKit.create's body, inlined (the SDK's provider graph and the two settings it
                    // switches off on the room), is in ConnectCoroutine.rest.kt: the SDK's entry builds it.
                    val roomClient = LiveKit.create(appContext, null, overrides)
                    val application = contextHolder.target as Application
                    val noItems = emptyList<Any?>()
                    // The session starts with an empty list and the title found earlier, which may
                    // be null.
                    session = CallSession(application, roomClient, roomId, roomTitle, noItems)
                    try {
                        // Fields not needed after connecting are cleared and the response and
                        // session are saved, so a resume at label 4 can restore them.
                        receiverArg = null
                        pending = null
                        this.saved = response as Success
                        this.handle = session
                        label = 4
                        if (suspendCall { session.connect(url, token) } === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        StringDecoder.decode(-713185792609919L)
                        e.toString()
                        session.disconnect()
                        return ConnectFailure.SomethingHappened
                    }
                }
                try {
                    // Media flags are read from the saved response only after connect returns; a
                    // failure here also disconnects the session.
                    session.applyMediaSettings(((response as Success).value as ConnectionInfo).audioEnabled, ((response as Success).value as ConnectionInfo).videoEnabled)
                } catch (e: Throwable) {
                    StringDecoder.decode(-713185792609919L)
                    e.toString()
                    session.disconnect()
                    return ConnectFailure.SomethingHappened
                }
                val activeCall = state.activeCall
                receiverArg = null
                pending = null
                this.saved = null
                this.handle = null
                label = 5
                // The session is published only if no active call is set; if another call was set
                // first, that one is kept and the result of compareAndSet is not checked.
                activeCall.compareAndSet(null, session)
                if (outcome === suspended) {
                    return suspended
                }
                // Null here tells the completion that the call was set up without a
                // ConnectFailure.
                return null
            }
            else -> {
                // Kind 1 is in ConnectCoroutine.rest.kt.
                throw IllegalStateException()
            }
        }
    }

    // Runs a suspend call with this coroutine as its continuation; returns COROUTINE_SUSPENDED or the value.
    private fun suspendCall(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)
}
