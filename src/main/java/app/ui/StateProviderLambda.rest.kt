// More of app.ui.StateProviderLambda (StateProviderLambda.kt): its kinds 8, 9, 13-15,
// 24, 25 and 27, kept verbatim until their classes come in (
// PackedLerp, ScreenMath, ListScope, ItemProvider, Content, RecordingViewState,
// HttpDefaults and others are declared nowhere). Meanwhile they throw there.
package app.ui

import app.attachments.BulletinState
import app.content.Content
import app.function.NullaryFunction
import app.function.UnaryFunction
import app.grid.ItemProvider
import app.http.HttpDefaults
import app.http.TimeFormatter
import app.layout.ElementCoordinates
import app.lerp.PackedLerp
import app.lists.ListScope
import app.map.AttendanceScreens
import app.map.JsonConfig
import app.map.UrlRequest
import app.markdown.formatMonth
import app.math.Interpolation
import app.math.ScreenMath
import app.ranges.FloatRange
import app.recording.RecordingStep
import app.recording.RecordingViewState
import strings.StringDecoder
import app.units.DimensionPair
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

private fun StateProviderLambda.restKinds(): Any? {
        when (this.kind) {
            8 -> {
                val f = 0f
                // Both coordinates packed into one long: first in the high 32 bits, second in the low 32 bits.
                val start = (f.toRawBits().toLong() shl 32) or (f.toRawBits().toLong() and 0xffffffffL)
                val f1 = 16f
                val high = f1.toRawBits().toLong()
                // Both ends hold equal coordinates, (0,0) and (16,16). The fraction is the state
                // clamped to 0..0.4 and then divided by 0.4, so 0.2 gives 0.5 and any value above
                // 0.4 gives 1.
                val packed = PackedLerp.lerp(
                    start,
                    (f1.toRawBits().toLong() and 0xffffffffL) or (high shl 32),
                    ((ScreenMath.coerceIn(
                        (this.state.value as Number).toFloat(),
                        FloatRange(0.0f, 0.4f),
                    ) as Number).toDouble() / 0.4).toFloat(),
                )
                return DimensionPair(packed)
            }
            9 -> {
                // This uses the same fraction as kind 8, mapped between 0.1 and 0.4: a state of
                // 0.2 gives fraction 0.5.
                return Interpolation.lerp(
                    0.1f,
                    0.4f,
                    ((ScreenMath.coerceIn(
                        (this.state.value as Number).toFloat(),
                        FloatRange(0.0f, 0.4f),
                    ) as Number).toDouble() / 0.4).toFloat(),
                )
            }
            13 -> {
                return ListScope(this.state.value as UnaryFunction<Any?, Any?>)
            }
            14 -> {
                return ItemProvider(this.state.value as UnaryFunction<Any?, Any?>)
            }
            15 -> {
                return (this.state.value as NullaryFunction<*>).invoke() as Content
            }
            24 -> {
                return (this.state.value as RecordingViewState).recordingOutput
            }
            25 -> {
                val state = this.state
                // This is true only in the Review and Uploading steps.
                return (state.value as RecordingViewState).step == RecordingStep.Review ||
                    (state.value as RecordingViewState).step == RecordingStep.Uploading
            }
            27 -> {
                val webUrlQuery = state.value as UrlRequest?
                if (webUrlQuery != null) {
                    // The default is read each time this runs. When no request is stored, no
                    // message is sent.
                    val httpDefaultCache: String = HttpDefaults.current().toString()
                    AttendanceScreens.sendWebMessage(
                        activity = webUrlQuery.owner,
                        jsonString = JsonConfig.json.encodeToString(
                            JsonObject.serializer() as KSerializer<JsonObject>,
                            JsonObject(
                                content = mapOf(
                                    StringDecoder.decode(-1205599498129023L) to JsonPrimitive(
                                        httpDefaultCache
                                    ),
                                    StringDecoder.decode(-1205612383030911L) to JsonPrimitive(
                                        StringDecoder.decode(-1205633857867391L)
                                    ),
                                    StringDecoder.decode(-1205668217605759L) to JsonPrimitive(
                                        StringDecoder.decode(-1205698282376831L)
                                    )
                                )
                            )
                        ),
                        webUrl = webUrlQuery.url
                    )
                }
                return Unit
            }
        }
}
