package transform

import io.ktor.util.logging.KtorSimpleLogger
import io.ktor.util.logging.Logger

/** The logger of the client's default body transformers. */
object DefaultTransformers {
    val logger: Logger = KtorSimpleLogger(DefaultTransformers::class.java.name)
}
