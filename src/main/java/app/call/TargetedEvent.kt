package app.call

/** A call screen event about [target] (EventDispatchAction sends it with none); written from its caller. */
data class TargetedEvent(val target: Any?) : SidebarTab
