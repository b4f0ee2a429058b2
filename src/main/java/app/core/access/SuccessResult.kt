package app.core.access

import app.cache.CacheKey
import app.datasource.DataSource
import app.image.Image2

public data class SuccessResult(
    val image: Image2,
    override val config: ImageRequestContext,
    val dataSource: DataSource,
    val memoryCacheKey: CacheKey?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean,
) : ConfigOwner {

    /**
     * The config field is printed as "request=", whereas the generated data-class toString would
     * print "config=".
     */
    override fun toString(): String =
        "SuccessResult(image=" + image + ", request=" + config + ", dataSource=" + dataSource +
            ", memoryCacheKey=" + memoryCacheKey + ", diskCacheKey=" + diskCacheKey +
            ", isSampled=" + isSampled + ", isPlaceholderCached=" + isPlaceholderCached + ")"
}
