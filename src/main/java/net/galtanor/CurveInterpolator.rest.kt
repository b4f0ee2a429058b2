package net.galtanor

/*
 * The SurfaceSink side of [CurveInterpolator], kept here verbatim until it can compile:
 * extractor.SurfaceSink, SelfieCapture and FormState are a media extractor's output, callback and
 * track types, declared nowhere, and no media library is in the pom. Every member throws.
 */

import extractor.FormState
import extractor.SelfieCapture
import extractor.SurfaceSink

class CurveInterpolator : SurfaceSink {
    override fun setCallback(callback: SelfieCapture): Unit = throw UnsupportedOperationException()

    override fun release(): Unit = throw UnsupportedOperationException()

    override fun createSurface(trackId: Int, trackType: Int): FormState = throw UnsupportedOperationException()
}
