/*
 * Reads the device's current cell towers through TelephonyManager and turns them into
 * CellTowerInfo records. requestCellInfo suspends while a CellCallback built around its
 * continuation waits for the platform's cell list, and resumes with null if the request itself
 * throws. toCellLocations maps each LTE, GSM, WCDMA or NR entry to a per-technology record, drops
 * entries missing any identity field, and keeps one record per cellId. checkAvailability lets a
 * caller first check that a telephony feature is present and a permission is granted, returning
 * one of three CellAvailability values.
 */
package app.core6

import android.content.pm.PackageManager
import android.os.Build
import android.telephony.CellIdentityNr
import android.telephony.CellInfo
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoWcdma
import android.telephony.CellSignalStrengthNr
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import strings.StringDecoder
import ir.renvaro.hamahangg.Application
import java.util.concurrent.Executors
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex as CoroutineMutex
import app.core6.CellAvailability as VerifySelfieRequest3

/**
 * Holds the Application whose package manager and context the availability checks use.
 */
class CellInfoProvider(
    val application: Application
) : CellInfoSource {

    val store = CoroutineMutex()

    /**
     * The list handed to the callback comes back untyped as List<*>, while toCellLocations takes
     * List<CellInfo>; null means the request threw before any callback.
     */
    suspend fun requestCellInfo(telephonyManager: TelephonyManager): List<*>? {
        // A fresh single-thread executor per request runs the callback off the caller's thread; it
        // is shut down on cancellation and again once a result arrives, so its thread is released
        // when the call ends.
        val executorService = Executors.newSingleThreadExecutor()
        val cellData: List<*>? =
            suspendCancellableCoroutine { continuation ->
                continuation.invokeOnCancellation { executorService.shutdown() }
                try {
                    // requestCellInfoUpdate can throw, for example a SecurityException when
                    // location permission is missing; the catch resumes with null so the coroutine
                    // does not stay suspended.
                    telephonyManager.requestCellInfoUpdate(
                        executorService,
                        CellCallback(continuation, this)
                    )
                } catch (throwable: Exception) {
                    val cause =
                        mapOf(
                            StringDecoder.decode(-1118171143851647L) to
                                StringDecoder.decode(-1118269928099455L)
                        )
                    // The exception goes out with a one-entry tag map; when no service is set, the
                    // ?. call skips reporting and the null result still follows.
                    ServiceLocator.service?.captureException2(throwable, cause)
                    continuation.resume(null)
                }
            }
        executorService.shutdown()
        return cellData
    }

    /**
     * Entries are collected in a map keyed by cellId so duplicates collapse; the values come back
     * in the order each cellId was first inserted.
     */
    fun toCellLocations(cellInfoList: List<CellInfo>): List<CellTowerInfo> {
        return buildMap<String, CellTowerInfo> {
            for (cellInfo in cellInfoList) {
                // The platform list can hold nulls at runtime despite its Kotlin type, so null
                // entries are skipped instead of failing the smart casts below.
                if (cellInfo == null) {
                    continue
                }
                val timestamp =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        cellInfo.timestampMillis
                    } else {
                        @Suppress("DEPRECATION")
                        cellInfo.timeStamp
                    }
                val cellLocation: CellTowerInfo? =
                    when {
                        cellInfo is CellInfoLte -> {
                            // From API 28, mccString and mncString return the codes as text or
                            // null; older APIs give ints, so UNAVAILABLE becomes null and an mnc
                            // such as 01 turns into "1".
                            val mcc =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    cellInfo.cellIdentity.mccString
                                } else {
                                    cellInfo.cellIdentity.mcc.nullIfUnavailable()
                                        ?.toString()
                                }
                            val mnc =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    cellInfo.cellIdentity.mncString
                                } else {
                                    cellInfo.cellIdentity.mnc.nullIfUnavailable()
                                        ?.toString()
                                }
                            val asu =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    cellInfo.cellSignalStrength.rsrq.nullIfUnavailable()
                                } else {
                                    null
                                }

                            // The tracking area code goes through nullIfInvalid, so 0 counts as
                            // missing, while the cell id only rejects UNAVAILABLE.
                            val tac = cellInfo.cellIdentity.tac.nullIfInvalid()
                            val cid = cellInfo.cellIdentity.ci.nullIfUnavailable()
                            // Any missing identity field drops the cell; continue jumps straight
                            // from inside the when to the next list item, so no null key reaches
                            // the map.
                            if (mcc == null || mnc == null || tac == null || cid == null) {
                                continue
                            } else {
                                CacheKey(
                                    mcc,
                                    mnc,
                                    tac,
                                    cid,
                                    cellInfo.cellIdentity.pci.nullIfUnavailable(),
                                    cellInfo.cellSignalStrength.dbm.nullIfUnavailable(),
                                    asu,
                                    timestamp
                                )
                            }
                        }

                        // GSM and WCDMA use lac where LTE uses tac; GSM records carry no physical
                        // cell id, WCDMA adds psc.
                        cellInfo is CellInfoGsm -> {
                            val mcc =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    cellInfo.cellIdentity.mccString
                                } else {
                                    cellInfo.cellIdentity.mcc.nullIfUnavailable()
                                        ?.toString()
                                }
                            val mnc =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    cellInfo.cellIdentity.mncString
                                } else {
                                    cellInfo.cellIdentity.mnc.nullIfUnavailable()
                                        ?.toString()
                                }

                            val cid = cellInfo.cellIdentity.cid.nullIfUnavailable()
                            val lac = cellInfo.cellIdentity.lac.nullIfInvalid()
                            if (mcc == null || mnc == null || cid == null || lac == null) {
                                continue
                            } else {
                                UpdateNotice(
                                    mcc,
                                    mnc,
                                    cid,
                                    lac,
                                    cellInfo.cellSignalStrength.dbm.nullIfUnavailable(),
                                    timestamp
                                )
                            }
                        }

                        cellInfo is CellInfoWcdma -> {
                            val mcc =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    cellInfo.cellIdentity.mccString
                                } else {
                                    cellInfo.cellIdentity.mcc.nullIfUnavailable()
                                        ?.toString()
                                }
                            val mnc =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    cellInfo.cellIdentity.mncString
                                } else {
                                    cellInfo.cellIdentity.mnc.nullIfUnavailable()
                                        ?.toString()
                                }
                            val cid = cellInfo.cellIdentity.cid.nullIfUnavailable()
                            val lac = cellInfo.cellIdentity.lac.nullIfInvalid()
                            if (mcc == null || mnc == null || cid == null || lac == null) {
                                continue
                            } else {
                                ScreenCaptureNotice(
                                    mcc,
                                    mnc,
                                    cid,
                                    lac,
                                    cellInfo.cellIdentity.psc.nullIfUnavailable(),
                                    cellInfo.cellSignalStrength.dbm.nullIfUnavailable(),
                                    timestamp
                                )
                            }
                        }

                        // The SDK check comes first so CellInfoNr is never touched below Q
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && cellInfo is CellInfoNr -> {
                            // On API 29 and above getCellIdentity is declared with the base
                            // CellIdentity type, so the cast is needed to reach the NR fields; the
                            // signal strength is cast the same way.
                            val cellIdentity = cellInfo.cellIdentity as CellIdentityNr
                            val mcc = cellIdentity.mccString
                            val mnc = cellIdentity.mncString
                            val tac = cellIdentity.tac.nullIfInvalid()
                            // nci is a Long and is not covered by the Int helpers; Long.MAX_VALUE
                            // is the marker for an unknown value here.
                            val cid = cellIdentity.nci.takeUnless { it == Long.MAX_VALUE }
                            if (mcc == null || mnc == null || tac == null || cid == null) {
                                continue
                            } else {
                                val pci = cellIdentity.pci.nullIfUnavailable()
                                val signalStrength =
                                    cellInfo.cellSignalStrength as CellSignalStrengthNr
                                // NR records carry six separate SS and CSI signal readings, each
                                // null when UNAVAILABLE, instead of a single dbm value.
                                NrCellTowerInfo(
                                    mcc = mcc,
                                    mnc = mnc,
                                    cid = cid,
                                    tac = tac,
                                    pci = pci,
                                    ssRsrp = signalStrength.ssRsrp.nullIfUnavailable(),
                                    ssRsrq = signalStrength.ssRsrq.nullIfUnavailable(),
                                    ssSinr = signalStrength.ssSinr.nullIfUnavailable(),
                                    csiRsrp = signalStrength.csiRsrp.nullIfUnavailable(),
                                    csiRsrq = signalStrength.csiRsrq.nullIfUnavailable(),
                                    csiSinr = signalStrength.csiSinr.nullIfUnavailable(),
                                    timestamp = timestamp
                                )
                            }
                        }
                        else -> {
                            // Other technologies such as CDMA or TD-SCDMA, and NR below API 29,
                            // give null and are skipped.
                            null
                        }
                    }
                if (cellLocation == null) {
                    continue
                }
                // Keeps the newer entry per cellId, and the earlier one on a tie: A at 100 then B
                // at 90 keeps A; A at 90 then B at 100 stores B but keeps A's position in
                // iteration order.
                compute(cellLocation.cellId) { _, previous ->
                    previous?.takeIf { previous.timestamp >= cellLocation.timestamp } ?: cellLocation
                }
            }
        }.values.toList()
    }

    /**
     * CellInfo.UNAVAILABLE is Integer.MAX_VALUE, so mapping it to null keeps absent readings from
     * being reported as a huge number.
     */
    fun Int.nullIfUnavailable(): Int? = takeUnless { it == CellInfo.UNAVAILABLE }

    /**
     * Same as nullIfUnavailable but also rejects 0; used only for the area codes tac and lac.
     */
    fun Int.nullIfInvalid(): Int? =
        takeUnless { it == CellInfo.UNAVAILABLE || it == 0 }

    /**
     * Checks the hardware feature before the permission, so a missing feature is reported even
     * when permission is also missing, and Available comes back only when both pass; the feature
     * name queried differs between API 33 and above and older releases.
     */
    fun checkAvailability(): VerifySelfieRequest3 {
        val isHardwareAvailable =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                application.packageManager.hasSystemFeature(
                    StringDecoder.decode(-1119335079988863L)
                )
            } else {
                application.packageManager.hasSystemFeature(
                    StringDecoder.decode(-1119506878680703L)
                )
            }
        if (!isHardwareAvailable) {
            return VerifySelfieRequest3.HardwareNotAvailable
        }
        // ContextCompat performs the check across API levels; any result other than
        // PERMISSION_GRANTED counts as NotPermitted.
        if (
            ContextCompat.checkSelfPermission(application, StringDecoder.decode(-1119622842797695L))
            != PackageManager.PERMISSION_GRANTED
        ) {
            return VerifySelfieRequest3.NotPermitted
        }
        return VerifySelfieRequest3.Available
    }
}
