package app.auth

import kotlin.jvm.internal.Ref

/** Registers the launcher with the registry and unregisters it when the effect is disposed. */
internal fun registerLauncher(
    holder: g.a_2,
    registry: f.j_2,
    key: String,
    contract: k.f_2,
    onResult: f3.a1_2
): (f3.a0_2) -> c3.a2_2 = {
    holder.a = registry.c(key, contract, a7.e_2(11, onResult))
    c3.a2_2(2, holder)
}

/**
 * Arguments are captured unchanged; every call builds a fresh la.b_2 from the same values.
 */
internal fun createEffectResult(
    target: Any?,
    primary: Set<*>,
    secondary: Set<*>,
    firstState: f3.a1_2,
    secondState: f3.a1_2
): (f3.a0_2) -> la.b_2 = {
    la.b_2(target, primary, secondary, firstState, secondState)
}

/** Applies the next pending drag event; returns false when there is none. */
internal fun applyDragEvent(
    node: z1.d2_2,
    latest: Ref.ObjectRef<z1.z1_2>,
    position: Ref.FloatRef,
    logic: z1.h3_2,
    moved: Ref.BooleanRef
): (Float) -> Boolean = { target ->
    val event = z1.d2_2.g(node.g)
    if (event != null) {
        // The refs change only when an event is pending; otherwise they keep their values and
        // false is returned.
        val trackers = node.e
        val time = event.b
        // offset packs two floats: its high 32 bits go to trackers.a and its low 32 bits to
        // trackers.b.
        val offset = event.a
        (trackers.a as s4.e_2).a(time, Float.fromBits((offset shr 32).toInt()))
        (trackers.b as s4.e_2).a(time, Float.fromBits((offset and 0xffffffffL).toInt()))
        // Merging happens before position is read, so position reflects this event.
        val merged = latest.element.a(event)
        latest.element = merged
        position.element = logic.i(logic.e(merged.a))
        // Recomputed on every event, so moved describes only the latest position against target.
        moved.element = !z1.e2_2.a(position.element - target)
    }
    event != null
}
