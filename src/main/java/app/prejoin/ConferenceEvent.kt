/*
 * Holds one conference: its id, title, the time range in which joining is allowed and its
 * restriction list. Equality and hashing use all four fields, and toString always prints createdBy
 * as null.
 */
package app.prejoin

import app.immutable.ConferenceList
import strings.StringDecoder
import kotlinx.datetime.LocalDateTime

class ConferenceEvent(val id: Long, val title: String, val allowedToJoinIn: ClosedRange<LocalDateTime>, val restrictions: ConferenceList) {
    init {
        StringDecoder.decode(-616085171981951L)
    }

    override fun equals(other: Any?): Boolean = this === other || other is ConferenceEvent && this.id == other.id && this.title == other.title && this.allowedToJoinIn == other.allowedToJoinIn && this.restrictions == other.restrictions
    /**
     * Combines the four field hashes with multiplier 31, in the same order that equals compares
     * them.
     */
    override fun hashCode(): Int = ((id.hashCode() * 31 + title.hashCode()) * 31 + allowedToJoinIn.hashCode()) * 31 + restrictions.hashCode()
    override fun toString(): String = "ConferenceEvent(id=$id, title=$title, createdBy=null, allowedToJoinIn=$allowedToJoinIn, restrictions=$restrictions)"
}
