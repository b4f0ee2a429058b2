/*
 * Holds static helpers in the companion object. interpolate reads a value from a table of sorted
 * key positions by piecewise-linear lookup; it uses the absolute location and reapplies the sign,
 * so negative locations mirror positive ones. encodeProtocols turns an OkHttp protocol list into
 * the length-prefixed byte form that toProtocolStrings' names feed into, with HTTP/1.0 left out.
 */
package net.galtanor

import java.io.EOFException
import java.util.Arrays
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign
import okhttp3.Protocol as HttpProtocol
import okio.Buffer as Buffer2

// Its media extractor output side (SurfaceSink) waits in CurveInterpolator.rest.kt.
class CurveInterpolator {
    companion object {
        @JvmStatic
        fun interpolate(location: Float, positions: FloatArray, values: FloatArray): Float {
            val absLocation = abs(location)
            val resultSign = sign(location)

            // binarySearch needs positions sorted ascending; a miss returns -(insertionPoint + 1).
            val lowerIndex = Arrays.binarySearch(positions, absLocation)
            if (lowerIndex >= 0) {
                // The location is one of the supported key positions.
                return resultSign * values[lowerIndex]
            }

            // Example: positions [1, 2], values [10, 30], location -1.5. The miss returns -2, so
            // upperIndex is 1 and prevIndex is 0; the fraction 0.5 gives 20, and the sign gives
            // -20.
            val upperIndex = -(lowerIndex + 1)
            val prevIndex = upperIndex - 1
            // Past the last key the value is extended along the line from zero through the last
            // point. With the table above, location 4 gives 30 / 2 * 4 = 60.
            if (prevIndex >= positions.size - 1) {
                // The specified location is outside the range of supported elements.
                val lastPosition = positions[positions.size - 1]
                val lastValue = values[positions.size - 1]
                return if (lastPosition == 0F) 0F else resultSign * (lastValue / lastPosition) * absLocation
            }

            val uppperPosition: Float
            val prevPosition: Float
            val prevValue: Float
            val uppperValue: Float

            // Before the first key, the lookup interpolates from (0, 0) to the first point, so
            // location 0.5 gives 5.
            if (prevIndex == -1) {
                // The specified location is before the first supported key position.
                prevPosition = 0f
                prevValue = 0f
                uppperPosition = positions[0]
                uppperValue = values[0]
            } else {
                prevPosition = positions[prevIndex]
                uppperPosition = positions[upperIndex]
                prevValue = values[prevIndex]
                uppperValue = values[upperIndex]
            }

            // Equal neighbouring positions would divide by zero, so the fraction is 0 and the
            // lower value is returned.
            val normalizedLocation = if (prevPosition == uppperPosition) {
                0.0f
            } else {
                (absLocation - prevPosition) / (uppperPosition - prevPosition)
            }

            // The fraction is clamped to 0..1 so the result stays between the two neighbouring
            // values. A location of 0 gives sign 0, so the result is 0.
            return resultSign * (
                prevValue +
                    max(0F, min(1F, normalizedLocation)) *
                    (uppperValue - prevValue)
                )
        }

        @JvmStatic
        @Throws(EOFException::class)
        fun encodeProtocols(protocols: List<HttpProtocol>): ByteArray {
            val buffer = Buffer2()
            for (protocol in toProtocolStrings(protocols)) {
                // Each name is written as one length byte followed by its UTF-8 text, so "h2"
                // becomes 2, 'h', '2'. The char count equals the byte count only for ASCII names.
                buffer.writeByte(protocol.length)
                buffer.writeUtf8(protocol)
            }
            // Reading buffer.size bytes drains the whole buffer into the returned array.
            return buffer.readByteArray(buffer.size)
        }

        @JvmStatic
        fun toProtocolStrings(protocols: List<HttpProtocol>): List<String> {
            val result = mutableListOf<HttpProtocol>()
            for (protocol in protocols) {
                // HTTP_1_0 is dropped by identity; every other protocol keeps its order, and
                // duplicates are kept.
                if (protocol !== HttpProtocol.HTTP_1_0) {
                    result.add(protocol)
                }
            }
            return result.map { it.toString() }
        }
    }
}
