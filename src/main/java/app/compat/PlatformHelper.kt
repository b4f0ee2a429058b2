/*
 * Behavior depends on the integer variant given at construction. get builds a SerializerConfig for
 * variant 3 and a SchedulingPolicy for every other variant. findValueByNumber maps wire numbers to
 * protocol enum constants through a table picked by variant, and create returns a provided
 * component. The companion holds static utilities: probing for classes by name with logging to a
 * Sentry logger, resolving a feature group from a screen store's required and preferred features,
 * and matching a package's single signing certificate against a trusted list.
 */
package app.compat

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.media.MediaCodecInfo
import android.view.GestureDetector
import android.view.ViewConfiguration
import app.core3.AppHelper
import app.http.TagLogger
import app.maplibre.errors.MapErrorException
import app.rtc.SerializerConfig
import app.track.TrackOptions
import app.track.TrackSerializer
import auth.AuthService
import clock.SystemClockSource
import com.google.protobuf.Internal
import components.InstanceProvider
import deps.DependencyComponent
import featuregroup.FeatureGroup
import featuregroup.FeatureGroupType
import featuregroup.FeatureGroupTypeResolver
import featureresult.MissingFeature
import featureresult.ResolvedGroup
import featureresult.UnsupportedGroup
import featureresult.UnsupportedTarget
import featurespec.FeatureSpec
import gestures.GestureConfig
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import listeners.ValueCallback
import livekit.org.webrtc.k2_2
import livekit.org.webrtc.t2_2
import priority.EventPriority
import product.ProvidedComponent
import protocol.AudioEncodingPreset
import protocol.EgressStatus
import protocol.FormatKind
import protocol.ProtocolKind
import protocol.QualityKind
import protocol.SourceKind
import protocol.StreamState
import protocol.SuffixKind
import protocol.TransportKind
import providers.ValueProvider
import registry.ComponentLookup
import resolution.EmptySelection
import scheduling.PriorityDelay
import scheduling.SchedulingFlag
import scheduling.SchedulingPolicy
import serialization.AttendanceRecordSerializer
import serialization.SerializationMode
import serialization.SerializerModule
import store.FeatureTarget
import store.ScreenStore
import suppliers.InstanceSupplier
import touch.GestureListener

open class PlatformHelper(
    val variant: Int
) : ValueProvider, InstanceProvider, t2_2, Internal.EnumLiteMap<Internal.EnumLite>, ValueCallback, InstanceSupplier {


    companion object {
        var defaultInstance: PlatformHelper? = null
        var fallbackInstance: PlatformHelper? = null

        /**
         * Delegates to hasClass with the logger from the options, so a null options object probes
         * without logging anything.
         */
        fun isClassAvailable(options: SentryOptions?, className: String): Boolean {
            return hasClass(className, options?.logger)
        }

        fun hasClass(className: String, logger: ILogger?): Boolean {
            return loadClass(className, logger) != null
        }

        /**
         * Returns the Class for className, or null on any failure. ClassNotFoundException is
         * logged at INFO as an expected absence. UnsatisfiedLinkError and every other Throwable,
         * such as a failing static initializer, are logged at ERROR with the cause. Catching
         * Throwable keeps a failed probe from propagating to the caller.
         */
        fun loadClass(className: String, logger: ILogger?): Class<*>? {
            try {
                return Class.forName(className)
            } catch (e: ClassNotFoundException) {
                logger?.log(SentryLevel.INFO, "Class not available: $className")
            } catch (e: UnsatisfiedLinkError) {
                logger?.log(SentryLevel.ERROR, "Failed to load (UnsatisfiedLinkError) $className", e)
            } catch (e: Throwable) {
                logger?.log(SentryLevel.ERROR, "Failed to initialize $className", e)
            }
            return null
        }

        /**
         * Get resolved feature group depending on supported and unsupported features.
         */
        fun resolveFeatureGroup(
            screenStore: ScreenStore,
            authService: AuthService
        ): FeatureGroup? {
            // The helper is built with 13 and the auth service and is used only for the final
            // resolution step below.
            val helper = AppHelper(13, authService)
            val requiredFeatures = screenStore.featureList as List<*>
            authService.snapshot()
            TagLogger.truncateTag("ResolvedFeatureGroup")
            val preferredServerConfigs = screenStore.featureSet as Set<*>
            // With no preferred and no required features there is nothing to resolve, so the
            // result is null rather than an exception.
            if (preferredServerConfigs.isEmpty() && requiredFeatures.isEmpty()) {
                return null
            }
            val preferredClientConfigs = screenStore.targets as List<*>
            if (preferredServerConfigs.isEmpty() && requiredFeatures.isEmpty()) {
                throw IllegalArgumentException("Must have at least one required or preferred feature")
            }
            // Holds the first failure found, or the helper's result after the last step. Each
            // later stage runs only while this is still null, so the earliest check that fails
            // decides the outcome.
            var resolvedClientConfig: Any? = null
            // a target without a feature group type is rejected first
            for (clientConfig in preferredClientConfigs) {
                val target = clientConfig as FeatureTarget
                if (FeatureGroupTypeResolver.typeOf(target) == FeatureGroupType.UNDEFINED) {
                    resolvedClientConfig = UnsupportedTarget(target)
                    break
                }
            }
            if (resolvedClientConfig == null) {
                var resolvedServerConfig: MissingFeature? = null
                // Each preferred feature is checked against the targets in set order. The first
                // one for which findUnsupportedFeature returns a MissingFeature stops the loop and
                // becomes the result.
                for (serverConfig in preferredServerConfigs) {
                    resolvedServerConfig =
                        AppHelper.findUnsupportedFeature(serverConfig as FeatureSpec, preferredClientConfigs)
                    if (resolvedServerConfig != null) {
                        break
                    }
                }
                resolvedClientConfig = resolvedServerConfig
            }
            if (resolvedClientConfig == null) {
                // features that cannot be satisfied are left out
                val notAddedServerConfigs: MutableList<Any?> = ArrayList()
                // For example, with required features [A, B] where B yields a MissingFeature, only
                // [A] is passed on. B is only logged and causes no exception.
                for (preferredServerConfig in requiredFeatures) {
                    val featureConfig: MissingFeature? = AppHelper.findUnsupportedFeature(
                        preferredServerConfig as FeatureSpec, preferredClientConfigs
                    )
                    if (featureConfig != null) {
                        featureConfig.toString()
                        TagLogger.truncateTag("DefaultFeatureGroupResolver")
                    }
                    if (featureConfig == null) {
                        notAddedServerConfigs.add(preferredServerConfig)
                    }
                }
                notAddedServerConfigs.toString()
                TagLogger.truncateTag("DefaultFeatureGroupResolver")
                // The filtered list, a start index of 0 and an empty selection go to the helper's
                // resolver. Its result is classified below in the same way as the earlier
                // failures.
                resolvedClientConfig =
                    helper.resolveFeatureGroup(screenStore, notAddedServerConfigs, 0, EmptySelection.INSTANCE)
            }
            // Only a ResolvedGroup returns a value. Each known failure kind becomes an
            // IllegalArgumentException whose message names the unsupported target, or the missing
            // feature together with its dependent. Any other result type raises MapErrorException
            // with code 11.
            when (resolvedClientConfig) {
                is ResolvedGroup -> {
                    val resolvedFeatureGroup = resolvedClientConfig.group
                    Objects.toString(resolvedClientConfig.group)
                    TagLogger.truncateTag("ResolvedFeatureGroup")
                    return resolvedFeatureGroup
                }
                is UnsupportedGroup -> {
                    throw IllegalArgumentException("Feature group is not supported")
                }
                is UnsupportedTarget -> {
                    throw IllegalArgumentException(resolvedClientConfig.target.toString() + " is not supported")
                }
                is MissingFeature -> {
                    throw IllegalArgumentException(resolvedClientConfig.feature.toString() + " must be added for " + resolvedClientConfig.dependent)
                }
                else -> {
                    throw MapErrorException(11)
                }
            }
        }

        /**
         * A match is possible only when the package has exactly one signature. Its bytes are
         * wrapped in a StateMarker and compared with each candidate in order through equals, and
         * the first hit is returned. Packages with no signatures or with several signatures never
         * match.
         */
        fun matchSignature(info: PackageInfo, vararg candidates: SignatureEntry): SignatureEntry? {
            val signatures =
                info.signatures
            if (signatures != null && signatures.size == 1) {
                val marker = StateMarker(
                    info.signatures!![0].toByteArray()
                )
                for (index in candidates.indices) {
                    if (candidates[index].equals(marker)) {
                        return candidates[index]
                    }
                }
                return null
            }
            return null
        }

        /**
         * Requires a non-null info with a non-null signatures array. For the two store packages
         * named below, any entry of TrustedSignatures.all is accepted only when one of the flag
         * bits is set; otherwise only the first entry is accepted. Every other package may match
         * any trusted entry.
         */
        fun isTrustedPackage(info: PackageInfo?): Boolean {
            val checkedInfo: PackageInfo?
            val acceptAll: Int
            if (info != null) {
                if ("com.android.vending" == info.packageName || "com.google.android.gms" == info.packageName) {
                    val applicationInfo = info.applicationInfo
                    // 129 = system or updated-system app flags
                    acceptAll =
                        if (applicationInfo == null || (applicationInfo.flags and 129) == 0) {
                            0
                        } else {
                            1
                        }
                    checkedInfo = info
                } else {
                    checkedInfo = info
                    acceptAll = 1
                }
            } else {
                checkedInfo = null
                acceptAll = 1
            }
            // The info != null test comes first, so a null package returns false before the
            // non-null assertion on checkedInfo is reached.
            return info != null && checkedInfo!!.signatures != null && (if (acceptAll != 0) {
                matchSignature(
                    checkedInfo,
                    *TrustedSignatures.all
                )
            } else {
                matchSignature(
                    checkedInfo,
                    TrustedSignatures.all[0]
                )
            }) != null
        }
    }

    /**
     * Throws NameNotFoundException when the package manager does not know the package. The
     * returned array may be null when the package info carries no signatures.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // 64 requests the signing certificates
        return manager.getPackageInfo(
            packageName,
            64
        ).signatures
    }

    /**
     * The result type depends on the variant chosen at construction: variant 3 returns a
     * SerializerConfig, and any other value returns a new SchedulingPolicy.
     */
    override fun get(): Any? {
        when (variant) {
            3 -> {
                val config =
                    SerializerConfig()
                config.module = SerializerModule()
                config.trackSerializer = TrackSerializer(
                    15,
                    null
                )
                config.recordSerializer = AttendanceRecordSerializer(
                    15,
                    null
                )
                config.trackOptions = TrackOptions(
                    null,
                    null,
                    127
                )
                // The original-mode serializer and options take values from
                // SerializationMode.ORIGINAL. The default serializer and options get null in those
                // same positions.
                val mode =
                    SerializationMode.ORIGINAL
                config.originalRecordSerializer = AttendanceRecordSerializer(
                    6,
                    mode.serializerValue()
                )
                config.originalTrackOptions = TrackOptions(
                    mode.optionsValue(),
                    null,
                    126
                )
                return config
            }
            else -> {
                val clockSource = SystemClockSource()
                // Each priority gets a pair of values. DEFAULT gets 30000 and 86400000, HIGHEST
                // gets 1000 and 86400000, both with an empty flag set. VERY_LOW gets 86400000
                // twice and requires DEVICE_IDLE.
                val map: MutableMap<EventPriority, PriorityDelay> = HashMap()
                val defaultPriority =
                    EventPriority.DEFAULT
                val noFlags: Set<SchedulingFlag> = Collections.emptySet()
                if (noFlags == null) {
                    throw NullPointerException("Null flags")
                }
                map.put(
                    defaultPriority,
                    PriorityDelay(
                        java.lang.Long.valueOf(
                            30000
                        ), java.lang.Long.valueOf(
                            86400000
                        ), noFlags
                    )
                )
                val highestPriority =
                    EventPriority.HIGHEST
                if (noFlags == null) {
                    throw NullPointerException("Null flags")
                }
                map.put(
                    highestPriority,
                    PriorityDelay(
                        java.lang.Long.valueOf(
                            1000
                        ), java.lang.Long.valueOf(
                            86400000
                        ), noFlags
                    )
                )
                val veryLowPriority =
                    EventPriority.VERY_LOW
                if (noFlags == null) {
                    throw NullPointerException("Null flags")
                }
                val flags = arrayOf(SchedulingFlag.DEVICE_IDLE)
                val idleFlags: Set<SchedulingFlag> = Collections.unmodifiableSet(
                    HashSet(
                        Arrays.asList(*flags)
                    )
                )
                if (idleFlags == null) {
                    throw NullPointerException("Null flags")
                }
                map.put(
                    veryLowPriority,
                    PriorityDelay(
                        java.lang.Long.valueOf(
                            86400000
                        ), java.lang.Long.valueOf(
                            86400000
                        ), idleFlags
                    )
                )
                // Every EventPriority constant needs an entry. With the three entries above, this
                // check passes only while EventPriority has at most three values. Adding a fourth
                // priority without a matching map.put makes get throw IllegalStateException.
                if (map.keys.size < EventPriority.values().size) {
                    throw IllegalStateException("Not all priorities have been configured")
                } else {
                    HashMap<Any?, Any?>()
                    return SchedulingPolicy(clockSource, map)
                }
            }
        }
    }

    /**
     * Accepts and discards every index and value pair, with no state change.
     */
    override fun onValue(index: Int, value: Any?) {
    }

    /**
     * A lookup result that is not a DependencyComponent throws ClassCastException here. The
     * returned ProvidedComponent is built from the constant 0.
     */
    override fun create(registry: ComponentLookup): Any {
        val dependency = registry.lookup(
            DependencyComponent::class.java
        ) as DependencyComponent
        return ProvidedComponent(0)
    }

    /**
     * Variants 15 to 22 each pick their own table, and any other variant falls back to
     * QualityKind. In the hand-written tables an unknown number gives null. For example, variant
     * 16 with index 4 yields EGRESS_FAILED, and index 7 yields null.
     */
    override fun findValueByNumber(index: Int): Internal.EnumLite? {
        when (variant) {
            15 -> return SourceKind.forNumber(index)
            16 -> {
                return when (index) {
                    0 -> EgressStatus.EGRESS_STARTING
                    1 -> EgressStatus.EGRESS_ACTIVE
                    2 -> EgressStatus.EGRESS_ENDING
                    3 -> EgressStatus.EGRESS_COMPLETE
                    4 -> EgressStatus.EGRESS_FAILED
                    5 -> EgressStatus.EGRESS_ABORTED
                    6 -> EgressStatus.EGRESS_LIMIT_REACHED
                    else -> null
                }
            }
            // Index 0 maps to OPUS_STEREO_96KBPS, index 1 to OPUS_MONO_64KBS, and any other index
            // to null.
            17 -> return if (index != 0) (if (index != 1) null else AudioEncodingPreset.OPUS_MONO_64KBS) else AudioEncodingPreset.OPUS_STEREO_96KBPS
            18 -> return FormatKind.forNumber(index)
            19 -> return ProtocolKind.forNumber(index)
            20 -> return SuffixKind.forNumber(index)
            21 -> return TransportKind.forNumber(
                index
            )

            // Index 0 maps to ACTIVE, index 1 to PAUSED, and any other index to null.
            22 -> return if (index != 0) (if (index != 1) null else StreamState.PAUSED) else StreamState.ACTIVE
            else -> {
                return QualityKind.forNumber(index)
            }
        }
    }

    override fun a(info: MediaCodecInfo): Boolean = k2_2.c(info)

    /**
     * The extra value is accepted but not stored, so the instance behaves the same as one built
     * with the primary constructor.
     */
    constructor(variant: Int, value: Any?) : this(variant)

    /**
     * Fixes the variant at 14, and the GestureListener created here receives this instance.
     */
    constructor(context: Context, config: GestureConfig) : this(14) {
        ViewConfiguration.get(context).scaledTouchSlop
        GestureDetector(context, GestureListener(1, this))
    }
}
