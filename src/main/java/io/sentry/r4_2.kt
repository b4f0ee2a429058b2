/*
 * Runs one of several tasks as a Callable, with a choosing the task and b and c holding its two
 * inputs, cast to the types that task needs. Modes 0 to 3 serialize an object to bytes through
 * h1_2, mode 4 delegates to k0_2, mode 5 compresses a screenshot bitmap to PNG, and mode 6 picks a
 * webrtc class from a context. Mode 7 queues an intent and starts a messaging service, returning a
 * status code, and any other mode sets video encoder rates. Inputs of the wrong type throw
 * ClassCastException only when call() runs.
 */
package io.sentry

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import io.sentry.android.core.ScreenshotEventProcessor
import io.sentry.android.core.SentryAndroidOptions
import livekit.org.webrtc.VideoEncoder
import messaging.ServiceStarter
import messaging.WakefulStarter
import video.EncoderWrapper
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.util.ArrayDeque
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException

class r4_2(
        @JvmField val a: Int,
        @JvmField val b: Any?,
        @JvmField val c: Any?,
) : Callable<Any?> {

    @Throws(IOException::class, InterruptedException::class, ExecutionException::class)
    override fun call(): Any? =
            when (a) {
                // Modes 0 to 3 differ only in the type c is cast to: h1_2 writes c onto an
                // in-memory stream in charset u4_2.d, and the bytes are returned; both use blocks
                // close their resources even if writing throws.
                0 -> {
                    val output = ByteArrayOutputStream()
                    output.use {
                        BufferedWriter(OutputStreamWriter(it, u4_2.d)).use { wrt ->
                            (b as h1_2).a(wrt, c as j4_2)
                            it.toByteArray()
                        }
                    }
                }
                1 -> {
                    val output = ByteArrayOutputStream()
                    output.use {
                        BufferedWriter(OutputStreamWriter(it, u4_2.d)).use { wrt ->
                            (b as h1_2).a(wrt, c as io.sentry.clientreport.b_2)
                            it.toByteArray()
                        }
                    }
                }
                2 -> {
                    val output = ByteArrayOutputStream()
                    output.use {
                        BufferedWriter(OutputStreamWriter(it, u4_2.d)).use { wrt ->
                            (b as h1_2).a(wrt, c as g5_2)
                            it.toByteArray()
                        }
                    }
                }
                3 -> {
                    val output = ByteArrayOutputStream()
                    output.use {
                        BufferedWriter(OutputStreamWriter(it, u4_2.d)).use { wrt ->
                            (b as h1_2).a(wrt, c as l6_2)
                            it.toByteArray()
                        }
                    }
                }
                4 -> io.sentry.android.core.k0_2.c((b as io.sentry.android.core.i0_2).a, c as SentryAndroidOptions)
                5 -> {
                    val eventProcessor = b as ScreenshotEventProcessor
                    val bitmap = c as Bitmap?
                    val logger = eventProcessor.a.logger

                    var screenshot: ByteArray? = null
                    // A null or already recycled bitmap skips compression, so the result is null.
                    if (bitmap != null && !bitmap.isRecycled) {
                        try {
                            val byteArrayOutputStream = ByteArrayOutputStream()
                            byteArrayOutputStream.use { outputStream ->
                                bitmap.compress(Bitmap.CompressFormat.PNG, 0, outputStream)
                                // The bitmap is recycled right after compressing, so the caller
                                // must not draw or reuse it afterwards.
                                bitmap.recycle()
                                if (outputStream.size() > 0) {
                                    screenshot = outputStream.toByteArray()
                                } else {
                                    logger.log(SentryLevel.DEBUG, "Screenshot is 0 bytes, not attaching the image.")
                                }
                            }
                        } catch (e: Throwable) {
                            // Any Throwable is logged and swallowed, so the task returns null
                            // instead of failing.
                            logger.log(SentryLevel.ERROR, "Compressing bitmap failed.", e)
                        }
                    }
                    screenshot
                }
                6 -> {
                    val parentContext = b as livekit.org.webrtc.e1_2?
                    val arrayOfInts = c as IntArray
                    // A null context and an h1_2 both give a j1_2, a k1_2 gives an l1_2, and any
                    // other context type throws.
                    if (parentContext == null) {
                        livekit.org.webrtc.j1_2(null, arrayOfInts)
                    } else if (parentContext is livekit.org.webrtc.k1_2) {
                        livekit.org.webrtc.l1_2(parentContext.a, arrayOfInts)
                    } else if (parentContext is livekit.org.webrtc.h1_2) {
                        livekit.org.webrtc.j1_2(parentContext.a, arrayOfInts)
                    } else {
                        throw IllegalArgumentException("Unrecognized Context")
                    }
                }
                7 -> {
                    val appContext = b as Context
                    val intentOriginal = c as Intent

                    // The intent is queued on the shared starter before the service is started.
                    val starter = ServiceStarter.getInstance()
                    (starter.pendingIntents as ArrayDeque<Intent?>).offer(intentOriginal)

                    val intent = Intent("com.google.firebase.MESSAGING_EVENT")
                    // Setting the package limits service resolution to this app.
                    intent.setPackage(appContext.packageName)

                    // The service class name is resolved once and then reused.
                    synchronized(starter) {
                        var className = starter.serviceClassName as String?
                        if (className == null) {
                            val resolveInfo: ResolveInfo? = appContext.packageManager.resolveService(intent, 0)
                            if (resolveInfo != null) {
                                val serviceInfo: ServiceInfo? = resolveInfo.serviceInfo
                                // Only a service in this app's own package is accepted; a name
                                // starting with "." is relative and gets the package prefixed, so
                                // package a.b with .Svc becomes a.b.Svc.
                                if (serviceInfo != null && appContext.packageName == serviceInfo.packageName) {
                                    val name = serviceInfo.name
                                    if (name != null) {
                                        if (name.startsWith(".")) {
                                            starter.serviceClassName = appContext.packageName + serviceInfo.name
                                        } else {
                                            starter.serviceClassName = serviceInfo.name
                                        }
                                        className = starter.serviceClassName as String?
                                    }
                                }
                            }
                        }
                        className
                    }?.let {
                        // If no class name was found, the intent stays limited to this package but
                        // without an explicit class.
                        intent.setClassName(appContext.packageName, it)
                    }

                    // The result stays -1 when the service starts; 404 means no component was
                    // returned, 401 a SecurityException, and 402 an IllegalStateException.
                    var result = -1
                    try {
                        // Holding the wake-lock permission selects WakefulStarter; otherwise the
                        // plain startService call is used.
                        val componentName = if (starter.hasWakeLockPermission(appContext)) {
                            WakefulStarter.startWakefulService(appContext, intent)
                        } else {
                            appContext.startService(intent)
                        }
                        if (componentName == null) {
                            result = 404
                        }
                    } catch (ignore: SecurityException) {
                        result = 401
                    } catch (e: IllegalStateException) {
                        e.toString()
                        result = 402
                    }
                    result
                }
                else -> {
                    (b as EncoderWrapper).encoder.setRates(c as VideoEncoder.RateControlParameters)
                }
            }
}
