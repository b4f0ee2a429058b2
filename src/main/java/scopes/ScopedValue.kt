package scopes

import io.ktor.utils.io.ChannelJob

/** A value produced inside a channel job ([owner]); cancelling that job drops the value. */
class ScopedValue(@JvmField val owner: ChannelJob)
