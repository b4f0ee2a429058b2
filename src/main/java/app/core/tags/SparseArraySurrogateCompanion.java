package app.core.tags;

/**
 * Companion of SparseArraySurrogate; holds no state.
 */
public final class SparseArraySurrogateCompanion {}
