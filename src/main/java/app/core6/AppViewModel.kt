package app.core6

import android.app.Application
import androidx.lifecycle.ViewModel

/**
 * Base [ViewModel] that holds the [Application] passed to its constructor.
 */
abstract class AppViewModel(
    val application: Application,
) : ViewModel()
