/*
 * Sorts the device into a PerformanceClass using its SoC model, core count, average per-core
 * maximum frequency, app memory class and total RAM, and stores the result in tier. tier stays
 * null until classifyDevice has run. A separate composable builds a VibrationFeedback from the
 * platform's default vibrator.
 */
package app.core6

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import app.core6.HapticFeedback as VibrationFeedback
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import strings.StringDecoder
import ir.renvaro.hamahangg.Application
import java.io.RandomAccessFile
import java.util.Locale
import kotlin.math.ceil

internal object DeviceTier {
    // Hash codes of upper-case SoC model names that are treated as low tier
    val lowTierSocHashes = intArrayOf(
        -1775228513,
        802464304,
        802464333,
        802464302,
        2067362118,
        2067362060,
        2067362084,
        2067362241,
        2067362117,
        2067361998,
        -1853602818
    )

    var tier: PerformanceClass? = null
        private set

    @Composable
    fun vibrationFeedback(): VibrationFeedback? {
        val context: Context = LocalContext.current
        val sdkVersion = Build.VERSION.SDK_INT

        // API 31 and up reach the vibrator through VibratorManager, while older levels ask for
        // Vibrator directly. A missing service throws at the !! rather than yielding null.
        val defaultVibrator = if (sdkVersion >= 31) {
            context.getSystemService(VibratorManager::class.java)!!.defaultVibrator
        } else {
            context.getSystemService(Vibrator::class.java)!!
        }!!

        // A feedback object is built only when the vibrator lacks amplitude control, or when the
        // API level is below 26, where hasAmplitudeControl is not called.
        if (sdkVersion >= 26 && defaultVibrator.hasAmplitudeControl()) {
            return null
        }
        return VibrationFeedback(defaultVibrator)
    }

    fun classifyDevice(
        application: Application
    ) {
        val sdkVersion = Build.VERSION.SDK_INT
        val numCores: Int = Runtime.getRuntime().availableProcessors()
        val totalRam: Long
        val avgMaxMhz: Int

        val activityManager =
            application.getSystemService(ActivityManager::class.java)!!

        val memoryClass = activityManager.memoryClass

        // On API 31 and up, a SoC model whose upper-cased hash matches lowTierSocHashes settles on
        // Low at once and skips every other measurement.
        if (sdkVersion >= 31) {
            val socModel: String = Build.SOC_MODEL
            if (socModel != StringDecoder.decode(-1140367534837375L)) {
                val socModelHash = socModel.uppercase().hashCode()
                val hashCodeList = lowTierSocHashes
                for (hashCode in hashCodeList) {
                    if (hashCode == socModelHash) {
                        tier = PerformanceClass.Low
                        return
                    }
                }
            }
        }

        var soFarMhz = 0
        var numCoresCounted = 0

        // Each core's file is read as one line and divided by 1000 before summing, so 2400000 adds
        // 2400. A core whose file is absent, unreadable or not numeric is skipped by the empty
        // catch.
        for (i in 0 until numCores) {
            try {
                val pathTemplate = StringDecoder.decode(-1140517858692735L)

                var rafFile = String.format(
                    Locale.ENGLISH, pathTemplate, i
                )
                val reader = RandomAccessFile(
                    rafFile,
                    StringDecoder.decode(-1140754081894015L)
                )

                try {
                    val line: String? = reader.readLine()

                    line?.let {
                        soFarMhz += it.toInt() / 1000
                        numCoresCounted++
                    }
                } finally {
                    reader.close()
                }
            } catch (e: Throwable) {
            }
        }
        // Average of the cores' maximum frequencies in MHz, or -1 when none could be read
        avgMaxMhz = if (numCoresCounted == 0) {
            -1
        } else {
            // For example, 2400 + 2400 + 1800 + 1800 over four cores gives 2100. A total of 4401
            // over two cores gives 2200.5, which ceil rounds up to 2201.
            val avgCoreMaxRate =
                soFarMhz.toFloat() / numCoresCounted
            ceil(avgCoreMaxRate.toDouble()).toInt()
        }

        // totalMem is in bytes. A failed query gives -1, and the checks below treat that as
        // passing.
        totalRam = try {
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            memoryInfo.totalMem
        } catch (e: Exception) {
            -1L
        }

        var level: PerformanceClass = PerformanceClass.Low

        // Average or High needs all of these: more than two cores; memory class above 100; more
        // than four cores or an average that is unknown or above 1250; and RAM that is unknown or
        // at least 2 GiB. Anything else stays Low.
        if (numCores > 2 && memoryClass > 100
            && (numCores > 4 || avgMaxMhz == -1 || avgMaxMhz > 1250)
            && (totalRam == -1L || totalRam >= 2_147_483_648L)
        ) {
            // High needs at least eight cores, memory class above 160, and an average that is
            // unknown or above 2055. For example, 8 cores, class 256 and 2100 MHz give High, while
            // the same device at 2000 MHz gives Average.
            level =
                if (numCores < 8 || memoryClass <= 160 || avgMaxMhz != -1 && avgMaxMhz <= 2055) {
                    PerformanceClass.Average
                } else {
                    PerformanceClass.High
                }
        }

        tier = level
    }
}
