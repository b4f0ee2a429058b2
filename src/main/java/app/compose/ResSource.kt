/*
 * Wraps a drawable resource as a `ClassNameUtils`, printed as ResSrc.
 */
package app.compose

@JvmInline value class ResSource(val res: org.jetbrains.compose.resources.DrawableResource) : ClassNameUtils {
    override fun toString(): String = "ResSrc(res=$res)"
}
