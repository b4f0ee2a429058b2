/*
 * Immutable snapshot of one call room. It holds connection data, the current user, the
 * participant, speaker and stream lists, the pin and fullscreen choices, and permission-disclosure
 * flags. Updates replace it through copy, as RoomEffectHandler does.
 */
package app.call

import app.rtc.PlatformRoom

data class RoomState(
    val platformRoom: PlatformRoom?,
    val roomName: String?,
    val roomRestrictions: en.b_2,
    val connectionState: AttendanceType,
    val user: RoomUser,
    val pinned: ParticipantInfo?,
    val fullscreenStream: StreamState?,
    val speakers: en.b_2,
    val allParticipants: en.b_2,
    val pinnedStream: StreamState?,
    val streams: en.b_2,
    val showMicPermissionDisclosure: Boolean,
    val showCameraPermissionDisclosure: Boolean,
    val showMandatoryCameraDisclosure: Boolean,
    val showMandatoryCameraPermissionDisclosure: Boolean,
    val sheetState: SinkHolder?
)
