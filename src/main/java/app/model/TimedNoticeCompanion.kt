package app.model

import kotlinx.serialization.KSerializer

/**
 * Companion of [BulletinDetails]: hands out the TimedNoticeSerializer singleton.
 */
class TimedNoticeCompanion {
    fun serializer(): KSerializer<BulletinDetails> = TimedNoticeSerializer
}
