/*
 * Builds objects, configures options, relays listener calls and reads app package data, with the
 * integer a picking which of these each method does. f() creates a value per mode, j() fills in
 * options, invoke() handles player or playback listeners, and a(context) reads package-manager
 * data. The remaining overrides do not depend on the mode. Because one class implements many
 * interfaces, each caller only reaches the method its interface declares, and modes not listed in
 * a method's when fall to its else branch.
 */
package io.sentry

import android.app.ApplicationExitInfo
import android.content.Context
import android.content.pm.PackageManager
import android.os.SystemClock
import androidx.core.app.FrameMetricsAggregator
import common.DefaultFactory
import errors.TimeoutError
import events.EventCallback
import io.sentry.clientreport.ClientReportKey
import io.sentry.clientreport.DiscardReason
import media.Converter
import media.MediaEntry
import playback.PlaybackFailure
import player.PlayerListener
import tracking.MediaEntryWrapper
import tracking.PlaybackListener
import java.util.Collections
import java.util.Timer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * The mode a is fixed at construction and read by f, j, invoke and a(context); any value not
 * matched falls to each method's else branch.
 */
class m5_2(
        @JvmField val a: Int,
) : io.sentry.util.d_2, io.sentry.transport.f_2, w3_2, n5_2, p5_2, EventCallback, Converter {

    /**
     * The owner argument is ignored; only the mode is kept.
     */
    constructor(owner: io.sentry.kotlin.multiplatform.f_2?, a: Int) : this(a)

    /**
     * Modes not listed here, such as 2, return DefaultFactory.create().
     */
    override fun f(): Any? =
            when (a) {
                0 -> i4_2()
                1 -> {
                    // Eight random bytes with bits of byte 6 fixed, packed into a long and written out as 16 characters.
                    val random = io.sentry.util.j_2.a()
                    val bytes = ByteArray(8)
                    random.b(bytes)
                    // Keeps the low four bits and sets the high four to 0100, so for example 0xA7
                    // becomes 0x47.
                    bytes[6] = ((bytes[6].toInt() and 0xf) or 0x40).toByte()
                    var value = 0L
                    for (i in 0 until 8) {
                        // Each step shifts the previous bytes up, so bytes[0] ends as the most
                        // significant byte; the 0xff mask stops a negative byte from filling the
                        // upper bits with ones.
                        value = (value shl 8) or (bytes[i].toLong() and 0xff)
                    }
                    val chars = CharArray(16)
                    io.sentry.util.m_2.a(chars, value)
                    String(chars)
                }
                3 -> FrameMetricsAggregator()
                // The timer thread is a daemon, so it does not keep the process alive.
                11 -> Timer(true)
                13 ->
                        Collections.unmodifiableMap(
                                ConcurrentHashMap<ClientReportKey, AtomicLong>().apply {
                                    // Creates one zeroed counter for every pair of DiscardReason
                                    // and DataCategory; the map is unmodifiable, so keys cannot be
                                    // added or removed, but each AtomicLong can still be
                                    // incremented in place.
                                    for (reason in DiscardReason.values()) {
                                        for (category in DataCategory.values()) {
                                            this[ClientReportKey(reason.reason, category.category)] = AtomicLong(0L)
                                        }
                                    }
                                },
                        )
                else -> DefaultFactory.create()
            }

    /**
     * Mode 12 sets a value on options; every other mode passes options into a new f_2 built with
     * 1.
     */
    override fun j(options: a1_2) {
        when (a) {
            12 -> options.f(io.sentry.protocol.v_2.b)
            else -> options.E(io.sentry.util.f_2(1, options))
        }
    }

    /**
     * Returns the breadcrumb unchanged and ignores the hint.
     */
    override fun b(jvmBreadcrumb: f_2, hint: j0_2?): f_2 = jvmBreadcrumb

    /**
     * A null input, or one that is not a MediaEntry, throws at the cast.
     */
    override fun apply(input: Any?): Any? = MediaEntryWrapper(input as MediaEntry)

    override fun invoke(listener: Any?) {
        when (a) {
            19 -> {
                val playerListener = listener as PlayerListener
                val error = TimeoutError("Player release timed out.", 9, false)
                // Reports a timed-out player release to the listener as a playback failure.
                playerListener.onPlayerError(PlaybackFailure(2, error, 1003))
            }
            // The remaining modes only check the listener's type.
            20 -> listener as PlayerListener
            else -> listener as PlaybackListener
        }
    }

    /**
     * Failures in modes 7, 8 and the default branch are caught by runCatching and give null.
     */
    fun a(context: Context): Any? =
            when (a) {
                6 -> io.sentry.android.core.g0_2.b(context)
                7 -> runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.getOrNull()
                8 -> runCatching {
                    val info = context.applicationInfo
                    // A labelRes of 0 means there is no string resource, so the non-localized
                    // label is used, falling back to the package manager's label.
                    if (info.labelRes == 0) {
                        info.nonLocalizedLabel?.toString()
                                ?: context.packageManager.getApplicationLabel(info).toString()
                    } else {
                        context.getString(info.labelRes)
                    }
                }.getOrNull()
                9 -> io.sentry.android.core.g0_2.a(context)
                else -> {
                    // Any mode other than 6 to 9 reads this app's ApplicationInfo with its
                    // meta-data included.
                    runCatching {
                        context.packageManager.getApplicationInfo(
                                context.packageName,
                                PackageManager.GET_META_DATA,
                        )
                    }.getOrNull()
                }
            }

    companion object {
        /**
         * JvmStatic lets Java callers use m5_2.d directly; a value that is not an
         * ApplicationExitInfo throws at the cast.
         */
        @JvmStatic
        fun d(any: Any?): ApplicationExitInfo = any as ApplicationExitInfo
    }

    /**
     * Milliseconds since boot, not counting deep sleep; it is unaffected by wall-clock changes.
     */
    override fun c(): Long = SystemClock.uptimeMillis()

}
