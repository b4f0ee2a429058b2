package lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda

/** A composable lambda under a fixed key. */
typealias ComposableBlock = ComposableLambda

/** Remembers a composable lambda under [key] from code that holds the composer itself. */
object ComposableBlocks {
    @Suppress("UNCHECKED_CAST")
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda {
        val content: @Composable () -> ComposableLambda = { rememberComposableLambda(key, true, block) }
        return (content as (Composer, Int) -> ComposableLambda).invoke(composer, 0)
    }
}

/** Builds a composable lambda under [key] outside of composition. */
fun ComposableBlock(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)
