// Plain stand-in for MapLibre's org.maplibre.android.http.NativeHttpRequest: in the real SDK it
// hands HTTP results back to the native map renderer, which can't run on the JVM. Only the two
// callbacks the app calls are here, and they hand nothing on.
package org.maplibre.android.http

class NativeHttpRequest {
    fun onResponse(
        responseCode: Int,
        etag: String?,
        lastModified: String?,
        cacheControl: String?,
        expires: String?,
        retryAfter: String?,
        xRateLimitReset: String?,
        body: ByteArray?,
    ) {
    }

    fun handleFailure(type: Int, errorMessage: String?) {
    }
}
