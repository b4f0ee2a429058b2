/*
 * Describes a camera feature carrying a requested video stabilization mode, with OFF as the
 * default; toString shows the mode by name.
 */
package app.camera.features

import h0.b_2

class VideoStabilizationFeature(
    val mode: VideoStabilizationMode
    ) : b_2() {

     override fun a(): FeatureType {
        return FeatureType.VIDEO_STABILIZATION
    }

     override fun toString(): String {
        return "VideoStabilizationFeature(mode=" + this.mode.name + ")"
    }

    companion object {
        val DEFAULT_MODE: VideoStabilizationMode = VideoStabilizationMode.OFF
    }
}
