package app.core5

import android.content.Context

/**
 * App-wide holder built once by AppContainer from the application context; nothing in the
 * project reads more from it than the context it keeps.
 */
class DataStoreProvider(val context: Context)
