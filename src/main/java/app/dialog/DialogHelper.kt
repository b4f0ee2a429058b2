package app.dialog

/**
 * One vibration waveform of [app.core6.TransitionSpecs]: [timings] and [amplitudes] for
 * VibrationEffect.createWaveform (API 26+), [legacy] the timing-only pattern for older versions.
 */
class DialogHelper(
    @JvmField val timings: LongArray,
    @JvmField val amplitudes: IntArray,
    @JvmField val legacy: LongArray,
)
