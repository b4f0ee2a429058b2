package storage

/**
 * Holds a store made elsewhere, such as a preferences DataStore; readers cast [store] to the
 * store type they expect.
 */
open class StoreHolder(@JvmField val store: Any?)
