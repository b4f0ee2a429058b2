/*
 * Wraps one of several unrelated objects in delegate, chosen by the constructor, and gives
 * isFrozen a meaning that depends on that object. With an EncodedValuesBuilder it URL-encodes
 * names and values going in and decodes them coming out. With a SparseBooleanArray it is a
 * one-shot builder that build freezes. With a synchronized list it collects futures from capture
 * callbacks, and with a CancellationSignal it cancels once. A LayoutState gives line metrics and a
 * CacheMap takes appended text. Each method casts delegate to the type it needs, so a method that
 * does not match the constructor's delegate throws ClassCastException.
 */
package app.core2

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.CancellationSignal
import android.util.SparseBooleanArray
import app.core.CameraCharacteristicsProvider
import app.core.CaptureCompletionListener
import app.core.ResultFutureHolder
import app.core.ThreadLimiter
import app.function.Mapper
import app.functions.LayoutState
import app.http.ValuesHelper
import app.registry.SingletonProviders
import futures.CompleterFuture
import io.sentry.android.replay.util.h_2
import parameters.EncodedValuesBuilder
import parameters.UrlEncoding
import text.CacheMap
import util.Preconditions
import values.ValuesView
import java.util.Collections
import java.util.LinkedList
import kotlin.math.roundToInt

@Suppress("UNCHECKED_CAST")
open class ParamsEncoder : EncodedValuesBuilder, h_2 {
    @JvmField var delegate: Any? = null
    @JvmField var isFrozen = false

    constructor(target: Any?) {
        delegate = target
    }

    constructor(target: Any?, frozen: Boolean) {
        delegate = target
        isFrozen = frozen
    }

    constructor(encodedParametersBuilder: EncodedValuesBuilder) {
        delegate = encodedParametersBuilder
        isFrozen = encodedParametersBuilder.isEncodingFrozen()
    }

    constructor(writer: CacheMap) {
        delegate = writer
        isFrozen = true
    }

    /**
     * Sets the flag that checkBidiDirection returns when it finds no deciding character.
     */
    constructor(layoutState: BidiContext?, isFrozen: Boolean) : this(layoutState) {
        this.isFrozen = isFrozen
    }

    companion object {
        @JvmStatic
        fun isLowLightBoostSupported(characteristics: CameraCharacteristicsProvider): Boolean {
            return Build.VERSION.SDK_INT > 34 && (characteristics.get(
                CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES
            ) as IntArray?)?.any { it == 6 } ?: false
        }
    }

    constructor() {
        delegate = SparseBooleanArray()
    }

    constructor(frozen: Boolean) {
        delegate = Collections.synchronizedList(ArrayList<Any?>())
        isFrozen = frozen
    }

    constructor(capacity: Int)

    override fun D(index: Int): Int = if ((delegate as LayoutState).isLineEllipsized(index)) 1 else 0

    fun cancelAll() {
        // Copying the synchronized list takes the snapshot in one call, so each cancel(true) runs
        // without holding the list's lock.
        LinkedList(delegate as List<CancelableFuture>).forEach { it.cancel(true) }
    }

    fun release() {}

    override fun entries() =
        (ValuesHelper.decode(delegate as EncodedValuesBuilder) as ValuesView).entries()

    override fun isEncodingFrozen() = isFrozen

    override fun getAll(name: String): List<String>? {
        // Looks the name up in its encoded form, as set and appendAll store it, then decodes each
        // stored value; a missing name yields null.
        return (delegate as EncodedValuesBuilder).getAll(UrlEncoding.encode(name, false))
            ?.map { UrlEncoding.decode(it, 0, 0, 11) }
    }

    override fun clear() = (delegate as EncodedValuesBuilder).clear()

    override fun contains(name: String) =
        (delegate as EncodedValuesBuilder).contains(UrlEncoding.encode(name, false))

    fun addKey(index: Int) {
        // Only allowed before build; after build this check fails until unfreeze is called.
        Preconditions.checkState(!isFrozen)
        (delegate as SparseBooleanArray).append(index, true)
    }

    fun build(): ParamsSnapshot {
        Preconditions.checkState(!isFrozen)
        isFrozen = true
        // Freezing first stops addKey from growing the array given to the snapshot, and a second
        // build fails the same check.
        return ParamsSnapshot(delegate as SparseBooleanArray)
    }

    fun cancelSignal() {
        // Only the first call flips the flag and takes the signal; every later call returns at
        // once, so cancel runs at most once. A null delegate still marks the object cancelled and
        // wakes waiters.
        val signal = synchronized(this) {
            if (isFrozen) {
                return
            }
            isFrozen = true
            delegate as CancellationSignal?
        }
        // cancel outside the lock, then wake up any waiters
        try {
            signal?.cancel()
        } finally {
            // Runs in finally so waiters are woken even when cancel throws.
            synchronized(this) {
                (this as Object).notifyAll()
            }
        }
    }

    /**
     * Names are encoded with the false flag and values with true, matching set; getAll, contains
     * and names rely on the same name encoding.
     */
    override fun appendAll(name: String, values: List<String>) {
        (delegate as EncodedValuesBuilder).appendAll(
            UrlEncoding.encode(name, false),
            values.map { UrlEncoding.encode(it, true) })
    }

    fun appendCallback(callback: CameraCaptureSession.CaptureCallback): CameraCaptureSession.CaptureCallback {
        // In the list-backed mode isFrozen controls tracking: when false, the callback is returned
        // untouched and nothing is added to the list.
        if (!isFrozen) {
            return callback
        }
        val future = ResultFutureHolder(1)
        val completer = future.result as CompleterFuture
        (delegate as MutableList<Any?>).add(completer)
        completer.delegate.addListener(
            CaptureCompletionListener(this, future, completer, 3),
            SingletonProviders.getFirstSingleton()
        )
        return CompositeCaptureCallback(listOf(future, callback))
    }

    override fun isEmpty() = (delegate as EncodedValuesBuilder).isEmpty()

    fun isFrozen(): Boolean {
        return isFrozen
    }

    fun mergeFutures(): CancelableFuture {
        return (delegate as List<CancelableFuture>).let { futures ->
            if (futures.isEmpty()) FutureConstants.emptyFuture else {
                val discardGc = ThreadLimiter(20)
                FutureUtils.nonCancellationPropagating(
                    FutureUtils.transform(
                        FutureUtils.allAsList(ArrayList(futures)),
                        Mapper(discardGc),
                        SingletonProviders.getFirstSingleton()
                    )
                )
            }
        }
    }

    fun checkBidiDirection(cap: Int, chars: CharSequence?): Boolean {
        // Rejects a null sequence, a negative cap, or a cap longer than the sequence.
        if (chars == null || cap < 0 || chars.length - cap < 0)
            throw IllegalArgumentException()

        // Without a BidiContext the scan is skipped and the fallback flag is returned.
        delegate as BidiContext? ?: return isFrozen()

        // 0: right-to-left, 1: left-to-right, 2: not decided yet
        var direction = 2
        var index = 0
        // Stops at the first deciding character within cap. For "12 ab" with cap 5, the digits and
        // the space give 2, then 'a' gives 1, and the method returns false.
        while (index < cap && direction == 2) {
            val directionality = Character.getDirectionality(chars[index])
            // reads the shared heuristic instance
            BidiHeuristics.instance
            direction = when (directionality) {
                Character.DIRECTIONALITY_LEFT_TO_RIGHT -> 1

                Character.DIRECTIONALITY_RIGHT_TO_LEFT,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC -> 0

                Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING,
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE -> 1

                Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE -> 0

                else -> 2
            }
            index++
        }
        // With no deciding character within cap, including cap 0, isFrozen is returned.
        return when (direction) {
            0 -> true
            1 -> false
            else -> isFrozen()
        }
    }

    fun appendShort(value: Short) {
        (delegate as CacheMap).append(value.toLong().toString())
    }

    override fun m(index: Int): Int {
        return (delegate as LayoutState).paragraph.getLineBottom(index).roundToInt()
    }

    override fun v(): Int? {
        return null
    }

    override fun w(index: Int): Int {
        return (delegate as LayoutState).paragraph.getLineEnd(index, true)
    }

    override fun r(index: Int): Int {
        return (delegate as LayoutState).paragraph.getLineTop(index).roundToInt()
    }

    override fun set(name: String, value: String) {
        (delegate as EncodedValuesBuilder).set(
            UrlEncoding.encode(name, false),
            UrlEncoding.encode(value, true)
        )
    }

    override fun names(): Set<String> {
        return (delegate as EncodedValuesBuilder).names().map { UrlEncoding.decode(it, 0, 0, 15) }
            .toSet()
    }

    /**
     * Writes value inside double quotes at the CacheMap's position and escapes characters flagged
     * in EscapeTable. For "ab" at position p, the fast path puts quotes at p and p+3, the letters
     * at p+1 and p+2, and leaves position at p+4.
     */
    fun appendEscapedString(value: String) {
        val arr = delegate as CacheMap
        // Reserves room for the value plus both quotes, so the fast path needs no further growth.
        arr.ensure(arr.position, value.length + 2)
        val cbuf = arr.buffer as CharArray
        val start = arr.position
        val mark = start + 1
        cbuf[start] = '"'
        val len = value.length
        value.toCharArray(cbuf, mark)
        val end = len + mark
        var i = mark
        while (i < end) {
            val c = cbuf[i].code
            if (c < EscapeTable.flags.size && EscapeTable.flags[c].toInt() != 0) {
                // rewrite from the first character that needs escaping, growing the buffer as needed
                for (j in i - mark until value.length) {
                    // Rewriting restarts at the flagged character's index in value, j = i - mark,
                    // and overwrites the raw copy from i onward. The buffer is re-read from arr
                    // after each ensure, since ensure may swap in a larger array.
                    arr.ensure(i, 2)
                    val ch = value[j]
                    if (ch.code < EscapeTable.flags.size) {
                        val flag: Byte = EscapeTable.flags[ch.code]
                        if (flag.toInt() != 0) {
                            // Flag 1 writes the whole replacement string from the table; any other
                            // nonzero flag writes a backslash followed by the flag itself as a
                            // character.
                            if (flag.toInt() == 1) {
                                val intercept = EscapeTable.replacements[ch.code]!!
                                arr.ensure(i, intercept.length)
                                intercept.toCharArray(arr.buffer as CharArray, i)
                                i += intercept.length
                                arr.position = i
                            } else {
                                val out = arr.buffer as CharArray
                                out[i] = '\\'
                                out[i + 1] = flag.toInt().toChar()
                                i += 2
                                arr.position = i
                            }
                            continue
                        }
                    }
                    (arr.buffer as CharArray)[i++] = ch
                }
                // Reserves one more slot for the closing quote, because escapes may have pushed i
                // past the space reserved at the start.
                arr.ensure(i, 1)
                (arr.buffer as CharArray)[i] = '"'
                arr.position = i + 1
                return
            }
            i++
        }
        // Nothing needed escaping, so the raw copy stands and only the closing quote is added.
        cbuf[end] = '"'
        arr.position = end + 1
    }

    fun unfreeze() {
        // Reopens a built or cancelled object, so addKey, build and cancelSignal act again.
        isFrozen = false
    }

    override fun o(index: Int, cap: Int): Float {
        val l = (delegate as LayoutState)
        val w = l.getHorizontalPosition(cap, true)
        // When frozen, or when the line count is not one, the raw horizontal position is returned.
        // Otherwise it is taken relative to the line's left edge: position 25 with line left 10
        // gives 15.
        return if (isFrozen || u() != 1) w else w - l.getLineLeft(index)
    }

    override fun u(): Int {
        return (delegate as LayoutState).paragraph.lineCount
    }

    fun appendByte(value: Byte) {
        (delegate as CacheMap).append(value.toLong().toString())
    }

    fun appendChar(value: Char) {
        val arr = delegate as CacheMap
        arr.ensure(arr.position, 1)
        (arr.buffer as CharArray)[arr.position++] = value
    }

    override fun t(index: Int): Int {
        return (delegate as LayoutState).getLineStart(index)
    }

    fun appendInt(value: Int) {
        (delegate as CacheMap).append(value.toLong().toString())
    }

    fun appendLong(value: Long) {
        (delegate as CacheMap).append(value.toString())
    }

    fun appendRaw(v: String) {
        (delegate as CacheMap).append(v)
    }

    fun flush() {}
}
