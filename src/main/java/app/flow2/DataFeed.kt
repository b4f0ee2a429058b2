package app.flow2

import android.app.Application
import app.common.TaggedDispatcher
import app.core6.SentryLogger

/**
 * The app's data feed that AppContainer keeps as dataFeed; DataFeedFactory builds it from the
 * application, the encrypted store shared with the update checker, and the crash logger. Nothing
 * reads its members yet.
 */
class DataFeed(
    val application: Application,
    val storage: TaggedDispatcher,
    val logger: SentryLogger
)
