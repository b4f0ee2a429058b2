package app.immutable

/**
 * A list as ConferenceState holds its ongoing and upcoming conferences and ConferenceEvent its restrictions.
 */
typealias ConferenceList = List<Any?>
