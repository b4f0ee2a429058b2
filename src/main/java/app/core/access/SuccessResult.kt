/*
 * Records a successful image load: the image, the request that produced it, the data source, both
 * cache keys, and the isSampled and isPlaceholderCached flags.
 */
package app.core.access

import coil3.Image as Image2
import coil3.decode.DataSource
import coil3.memory.MemoryCache.Key as CacheKey
import coil3.request.ImageRequest as ImageRequestContext

public data class SuccessResult(
    val image: Image2,
    private val config: ImageRequestContext,
    val dataSource: DataSource,
    val memoryCacheKey: CacheKey?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean,
) : ConfigOwner {

    /**
     * The config is private, so ConfigOwner callers reach it only through this method.
     */
    override fun getConfig(): ImageRequestContext = config

    /**
     * The config is printed under the label "request"; the generated equals and hashCode still
     * include it.
     */
    override fun toString(): String =
        "SuccessResult(image=" + image + ", request=" + config + ", dataSource=" + dataSource +
            ", memoryCacheKey=" + memoryCacheKey + ", diskCacheKey=" + diskCacheKey +
            ", isSampled=" + isSampled + ", isPlaceholderCached=" + isPlaceholderCached + ")"
}
