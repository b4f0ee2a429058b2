package app.continuation

/** The continuation a suspend block resumes with its result. */
typealias Resumable<T> = kotlin.coroutines.Continuation<T>
