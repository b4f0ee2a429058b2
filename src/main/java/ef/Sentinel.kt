package ef

/**
 * A marker value told apart by identity; [kind] names its family. Written from CoroutineExceptions.
 */
class Sentinel(@JvmField val kind: Int)
