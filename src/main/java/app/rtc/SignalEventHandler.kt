/*
 * Collects engine events and turns each into public event objects, in one of two routing modes
 * chosen by kind. Kind 0 writes most events straight to engine._events, and it sends participant,
 * metadata and leave events through RtcEngine.routeEvent. Any other kind sends everything it
 * handles through routeEvent. The modes also cover different types: only kind 0 lists TrackEvent,
 * TrackStatusEvent and ParticipantStateEvent, only the other mode lists TrackUnpublishedEvent and
 * ParticipantTrackEvent, and unlisted types are dropped.
 */
package app.rtc

import kotlinx.coroutines.flow.FlowCollector

/**
 * Combined event handler for engine events. Routes onto the appropriate Events streams.
 */
internal class SignalEventHandler(
  private val engine: RtcEngine,
  private val kind: Int,
) : FlowCollector<Any?> {
  /**
   * An event that matches several branch types goes to the first matching branch, so branch order
   * matters.
   */
  override suspend fun emit(value: Any?) {
    when (kind) {
        0 ->
          when (val event = value as RtcEvent) {
            is TrackPublishedEvent -> {
              // Kind 0 drops published tracks while the engine is not CONNECTED; the other mode
              // forwards them in any phase.
              if (engine.currentPhase() == ConnectionPhase.CONNECTED) {
                engine._events.emitValue(
                  TrackAddedEvent(
                    engine = engine,
                    track = event.track,
                    participant = event.participant,
                  )
                )
              }
            }
            is TrackEvent -> {
              engine._events.emitValue(RtcUpdate())
            }
            is TrackStatusEvent -> {
              engine._events.emitValue(RtcUpdate())
            }
            is ReconnectingEvent -> {
              engine._events.emitValue(RtcUpdate())
            }
            is ParticipantEvent -> {
              RtcEngine.routeEvent(engine, RtcUpdate())
            }
            is MetadataEvent -> {
              // The event's participant, metadata and attributes are carried as the old values.
              RtcEngine.routeEvent(engine,
                RtcUpdate(engine,
                  participant = event.participant,
                  oldMetadata = event.metadata,
                  oldAttributes = event.attributes,
                )
              )
            }
            is ParticipantLeftEvent -> {
              RtcEngine.routeEvent(engine, RtcUpdate())
            }
            is ParticipantStateEvent -> {
              engine._events.emitValue(RtcUpdate())
            }
            else -> {}
          }
        else ->
          when (val event = value as RtcEvent) {
            is TrackPublishedEvent -> {
              RtcEngine.routeEvent(engine,
                TrackAddedEvent(engine = engine, track = event.track, participant = event.participant)
              )
            }
            is TrackUnpublishedEvent -> {
              RtcEngine.routeEvent(engine,
                TrackRemovedEvent(engine = engine, track = event.track, participant = event.participant)
              )
            }
            is ReconnectingEvent -> {
              RtcEngine.routeEvent(engine, RtcUpdate())
            }
            is ParticipantTrackEvent -> {
              RtcEngine.routeEvent(engine, RtcUpdate())
            }
            is ParticipantEvent -> {
              RtcEngine.routeEvent(engine, RtcUpdate())
            }
            is MetadataEvent -> {
              // Same mapping as kind 0, sent through routeEvent.
              RtcEngine.routeEvent(engine,
                RtcUpdate(engine,
                  participant = event.participant,
                  oldMetadata = event.metadata,
                  oldAttributes = event.attributes,
                )
              )
            }
            is ParticipantLeftEvent -> {
              RtcEngine.routeEvent(engine, RtcUpdate())
            }
            else -> {}
          }
      }
  }
}
