/*
 * Describes a camera feature that needs one fixed dynamic range; b accepts a configuration only
 * when the camera's supported set contains that range and no use-case builder reports a set that
 * lacks it.
 */
package app.camera.features

import g0.a0_2
import g0.b2_2
import g0.e1_2
import h0.b_2
import m0.e0_2
import app.http.vb_2

public class DynamicRangeFeature : b_2() {

    val dynamicRange: a0_2 = a0_2.e
    /**
     * @return the type for this feature
     */
    override fun a(): FeatureType {
        return FeatureType.DYNAMIC_RANGE
    }

    /**
     * @return true if the dynamic range is supported
     */
    override fun b(
        config: e1_2,
        characteristics: e0_2
    ): Boolean {
        val supported = characteristics.a()
        vb_2.b("DynamicRangeFeature")
        // The camera's own set is checked first; without the range, no builder is consulted.
        if (!supported.contains(dynamicRange)) {
            return false
        }

        // Check whether use case combinations are supported
        for (builder in config.d as List<b2_2>) {
            val builderSupported = builder.k(characteristics)
            vb_2.b("DynamicRangeFeature")
            // A null result from a builder imposes no limit; only a non-null set without the range
            // rejects.
            if (builderSupported != null && !builderSupported.contains(dynamicRange)) {
                return false
            }
        }
        return true
    }

     override fun toString(): String {
        return "DynamicRangeFeature(dynamicRange=" + this.dynamicRange + ")"
    }

    public companion object {
        public const val DEFAULT_FLAGS: Int = 0
    }
}
