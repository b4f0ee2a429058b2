package app.lambda

/*
 * Kinds of [ValueProvider] that can't compile yet, kept here verbatim until they do:
 * - 0: ItemStore (the store's items) is neither in the project nor identified.
 * - the default branch: TextHost is neither in the project nor identified; since this was the
 *   class's else branch, the compiled class's else now throws IllegalStateException.
 * They rejoin ValueProvider.invoke when those come in.
 */

import app.functions.ItemStore
import app.support.TextHost
import storage.StoreHolder

internal fun ValueProvider.restKinds(): Any? {
    return when (kind) {
      // Kind 0 requires source to be a StoreHolder whose store is an ItemStore.
      0 -> ((this.source as StoreHolder).store as ItemStore).items.itemAt(index)
      else -> {
        // Kinds other than 0 to 2 land here. The result is true exactly when index lies within the
        // text: a negative or too-large index gives false.
        val text = (this.source as TextHost).state().text
        (if (index >= 0 && index < text.length) text[index] else null) != null
      }
    }
}
