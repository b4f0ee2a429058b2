package app.setup

import android.app.Application
import app.common.TaggedDispatcher
import app.core6.SentryLogger
import app.flow2.DataFeed

/**
 * Builds the app's [DataFeed] from the application, the encrypted store and the logger.
 */
class DataFeedFactory(application: Application, storage: TaggedDispatcher, logger: SentryLogger) {

    val feed: DataFeed = DataFeed(application, storage, logger)
}
