package hooks

/** The receiver a request hook runs on; a fresh one per call, carrying nothing. */
class RequestHookContext
