/*
 * Wraps a url string as a `ClassNameUtils`, printed as UrlSrc.
 */
package app.compose

@JvmInline value class UrlSource(val url: String) : ClassNameUtils {
    override fun toString(): String = "UrlSrc(url=$url)"
}
