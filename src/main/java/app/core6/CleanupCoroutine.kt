/*
 * Kind 0 recreates a directory empty and then emits true on a shared boolean state flow; any other
 * kind suspends until that flow holds true.
 */
package app.core6

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

@Suppress("UNCHECKED_CAST")
class CleanupCoroutine(private val holder: tp.d_2, private val kind: Int) : suspend (CoroutineScope) -> Any? {

	override suspend fun invoke(scope: CoroutineScope): Any? {
		when (kind) {
			0 -> {
				val directory = holder.b as File
				if (directory.exists()) {
					directory.deleteRecursively()
					directory.mkdir()
				}
				else
				{
					directory.mkdir()
				}
				(holder.c as MutableStateFlow<Boolean>).emit(true)
				return Unit
			}
			else -> {
				// A state flow replays its current value, so this returns at once if the directory
				// was already reset.
				return (holder.c as MutableStateFlow<Boolean>).first { it }
			}
		}
	}
}
