/*
 * Wraps one ArrayList whose contents depend on how the instance is used: TimedCues kept in start
 * order, entries sorted by key order, a value stack for building a tree from a token reader,
 * alternating key/value strings, or LatLng points. The type field is set by the constructor and
 * affects only toString and which list exists at the start. The cue methods share indexAfter.
 * readNode drives peek, pop, appendValue and finishContainer so that the list acts as a stack
 * whose bottom item is the finished result.
 */
package app.parse

import app.callback.BoundValueSource

import app.check.Checks

import app.collect.ArrayFrozenList
import app.collect.FrozenList
import app.collect.IterableTools

import app.content.ContentGroup
import app.content.ContentLeaf
import app.content.ContentNode

import app.cue.TimedCues

import app.entry.SortedEntry

import app.error.CodedException

import app.header.HeaderList

import app.supplier.IndexedValueSource

import app.timeline.CueTimeline

import io.sentry.a2_2
import io.sentry.b2_2
import io.sentry.c2_2
import io.sentry.u1_2
import io.sentry.v1_2
import io.sentry.w1_2
import io.sentry.x1_2
import io.sentry.y1_2
import io.sentry.z1_2

import java.util.ArrayList
import java.util.Collections

import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds

class TreeBuilder :
  CueTimeline {
  var items: ArrayList<Any?>?
  val type: Int

  constructor(
    i: Int,
  ) {
    type = 4
    items = ArrayList(
      i
    )
  }

  constructor(
    i: Int,
    z: Byte,
  ) {
    type = i
    when (type) {
      // Type 1 starts with no list, so every method that uses items!! throws until addSorted or
      // addAllFrom creates one.
      1 -> items = null
      2 -> items = ArrayList()
      5 -> items = ArrayList<Any?>()
      6 -> items = ArrayList(20)
      7 -> items = ArrayList<Any?>()
      8 -> items = ArrayList<Any?>()
      else -> items = ArrayList<Any?>()
    }
  }

  constructor(
    list: List<Any?>?,
  ) {
    type = 3
    // Copies the given list, so later changes to either list do not affect the other; null gives
    // an empty list.
    items = ArrayList(list ?: ArrayList<Any?>())
  }

   /**
    * Returns the first cue start or cue end strictly after time, checking only the end of the cue
    * just before the next start; Long.MIN_VALUE means there is none. Example: with cues 0–5 and
    * 10–15, time 3 gives 5, time 7 gives 10, time 12 gives 15 and time 20 gives Long.MIN_VALUE.
    */
   override fun previousTimestamp(
    time: Long,
  ): Long {
    val list = items!!

    if (list.isEmpty()) {
      return Long.MIN_VALUE
    }

    if (time < (list[0] as TimedCues).startTime) {
      return (list[0] as TimedCues).startTime
    }

    for (i in 1 until list.size) {
      val cue = list[i] as TimedCues
      val start = cue.startTime
      val nextStart = cue.startTime
      if (time < start) {
        val previousEnd = (list[i - 1] as TimedCues).endTime
        // An end equal to -9223372036854775807L is treated as having no end and is never returned.
        return if (previousEnd != -9223372036854775807L && previousEnd > time && previousEnd < nextStart) previousEnd else nextStart
      }
    }

    val lastEnd = (IterableTools.last(list) as TimedCues).endTime
    return if (lastEnd != -9223372036854775807L && time < lastEnd) lastEnd else Long.MIN_VALUE
  }

   /**
    * Inserts cue after every cue with an equal or earlier start. Returns true only if cue covers
    * time (an end of -9223372036854775807L counts as open) and no later-starting cue has already
    * started by time. Example: with starts 0 and 4, adding start 2, end 10 at time 5 inserts at
    * index 1 and returns false.
    */
   override fun addCue(
    cue: TimedCues,
    time: Long,
  ): Boolean {
    val list = items!!

    val start = cue.startTime
    Checks.checkArgument(start != -9223372036854775807L)

    var isSelectable = if (
      start <= time
    ) cue.endTime == -9223372036854775807L || time < cue.endTime else false

    for (i in list.size - 1 downTo 0) {
      if (start >= (list[i] as TimedCues).startTime) {
        list.add(i + 1, cue)
        return isSelectable
      }
      if ((list[i] as TimedCues).startTime <= time) {
        isSelectable = false
      }
    }

    list.add(0, cue)
    return isSelectable
  }

  /**
   * Uses the cue that started last at or before time. Its cues are returned unless it has a set
   * end at or before time.
   */
  override fun getCuesAt(
    time: Long,
  ): FrozenList {
    val index = indexAfter(time)

    if (index == 0) {
      return ArrayFrozenList.EMPTY
    }

    val list = items!!

    val cue = list[index - 1] as TimedCues

    return if (cue.endTime != -9223372036854775807L && time >= cue.endTime)
      ArrayFrozenList.EMPTY else cue.cues
  }

   override fun clear() {
    items!!.clear()
  }

   /**
    * Counterpart of previousTimestamp: returns the latest start or end at or before time, or
    * -9223372036854775807L before the first cue. With cues 0–5 and 10–15, time 3 gives 0, 7 gives
    * 5, 10 gives 10, 12 gives 10 and 20 gives 15.
    */
   override fun nextTimestamp(
    time: Long,
  ): Long {
    val list = items!!

    if (list.isEmpty() || time < (list[0] as TimedCues).startTime) {
      return -9223372036854775807L
    }

    for (i in 1 until list.size) {
      val start = (list[i] as TimedCues).startTime

      if (time == start) {
        return start
      }
      if (time < start) {
        val cue = list[i - 1] as TimedCues
        val end = cue.endTime
        return if (end != -9223372036854775807L && end <= time) end else cue.startTime
      }
    }

    val cue = IterableTools.last(list) as TimedCues
    val lastEnd = cue.endTime

    return if (lastEnd != -9223372036854775807L && time >= lastEnd) lastEnd else cue.startTime
  }

   /**
    * Removes every cue before the last one started by time, and that one too if its set end is
    * earlier than time. Example: with cues 0–5, 10–15 and 20–30, time 12 removes only the first
    * cue and time 17 removes the first two.
    */
   override fun discardBefore(
    time: Long,
  ) {
    val list = items!!

    val index = indexAfter(time)
    if (index == 0) {
      return
    }

    val previousEnd = (list[index - 1] as TimedCues).endTime
    val i = if (previousEnd == -9223372036854775807L || previousEnd >= time) index - 1 else index

    list.subList(0, i).clear()
  }

  /**
   * Inserts before the first entry with a larger key.order, so equal orders keep insertion order.
   * Creates the list if it is absent.
   */
  fun addSorted(child: SortedEntry) {
    if (items == null) {
      items = ArrayList()
    }
    val items = items!!

    for (i in items.indices) {
      if ((items[i] as SortedEntry).key.order > child.key.order) {
        items.add(i, child)
        return
      }
    }

    items.add(child)
  }

  fun addContent(contentType: ContentNode) {
    val list = items!!

    // A group child that is not a ContentLeaf fails the cast; any other node type raises
    // CodedException(11).
    if (contentType is ContentLeaf) {
      list.add(contentType)
    } else if (contentType is ContentGroup) {
      for (content in contentType.children) {
        list.add(content as ContentLeaf)
      }
    } else {
      throw CodedException(11)
    }
  }

  /**
   * Merges by inserting each of the other builder's entries through addSorted, so the result stays
   * ordered by key.order. A builder with no list adds nothing.
   */
  fun addAllFrom(builder: TreeBuilder) {
    if (builder.items != null) {

      if (items == null) {
        items = ArrayList(builder.items!!.size)
      }
      for (value in builder.items!!) {
        addSorted(value as SortedEntry)
      }
    }
  }

  /**
   * Spreads arrays, collections, iterables and iterators into the list. null adds nothing, an
   * iterator is used up, and any other type throws UnsupportedOperationException. items must exist
   * even when the argument is null.
   */
  fun addValues(nullableValues: Any?) {

    val items = items!!

    nullableValues?.let {
        when (it) {
          is Array<*> -> {
            if (it.isNotEmpty()) {
              items.ensureCapacity(
                items.size + it.size
              )
              Collections.addAll(
                items,
                *it
              )
              return
            }

            return
          }

          is Collection<*> -> {
            items.addAll(
              it
            )

            return
          }

          is Iterable<*> -> {
            for (value in it) { items.add(value) }

            return
          }

          is Iterator<*> -> {
            while (it.hasNext()) {
              items.add(it.next())
            }

            return
          }

          else -> {
            throw UnsupportedOperationException(
              (("Don't know how to spread " + it::class.java).toString())
            )
          }
        }
      }
  }

  fun buildStrings(): HeaderList {
    return HeaderList(items!!.map { it as String? }.toTypedArray())
  }

  /**
   * Needs at least two items, each a LatLng, and throws CodedException otherwise.
   */
  fun toLatLngBounds(): LatLngBounds {
    val latLngs = items!!

    if (latLngs.size < 2) {
      throw CodedException(
        io.sentry.d_2.g(
          latLngs.size,
          "Cannot create a LatLngBounds from ",
          " items"
        ), 14, false
      )
    }

    // Smallest box enclosing every point
    var minLatitude = 90.0
    // The longitude bounds start at the extreme doubles so the first point replaces them; the
    // latitude bounds start at ±90.
    var minLongitude = Double.MAX_VALUE
    var maxLatitude = -90.0
    var maxLongitude = -Double.MAX_VALUE
    for (point in latLngs) {
      val latLng = point as LatLng
      val latitude = latLng.a()
      val longitude = latLng.b()
      minLatitude = Math.min(minLatitude, latitude)
      minLongitude = Math.min(minLongitude, longitude)
      maxLatitude = Math.max(maxLatitude, latitude)
      maxLongitude = Math.max(maxLongitude, longitude)
    }

    // Arguments are passed in the order maximum latitude, maximum longitude, minimum latitude,
    // minimum longitude.
    return LatLngBounds(maxLatitude, maxLongitude, minLatitude, minLongitude)
  }

  /**
   * Returns null for an empty list. A non-empty top that is not an x1_2 fails the cast.
   */
  fun peek(): x1_2? {
    val items = items!!

    if (items.isEmpty()) return null

    return items[items.size - 1] as x1_2?
  }

  /**
   * Linear scan for the first cue that starts after time. Returns 0 for an empty list or a time
   * before every start, and size when no cue starts later.
   */
  fun indexAfter(
    time: Long,
  ): Int {
    val list = items!!

    for (i in 0 until list.size) {
      if (time < (list[i] as TimedCues).startTime) {
        return i
      }
    }

    return list.size
  }

  /**
   * Returns true without popping when one item remains, which leaves the root container as the
   * result. Otherwise it pops the closed value and stores its value in the parent, either under
   * the name in a preceding a2_2 entry or by add on a y1_2.
   */
  fun finishContainer(): Boolean {
    val items = items!!
    if (items.size == 1) return true

    val value: x1_2? = peek()
    pop()

    if (peek() is a2_2) {
      val name: a2_2 = peek() as a2_2
      pop()
      val parent = peek() as z1_2?
      if (name != null && value != null && parent != null) { parent.a[name.a] = value.value }
    } else if (peek() is y1_2) {
      val parent = peek() as y1_2
      if (value != null && parent != null) { parent.a.add(value.value) }
    }

    return false
  }

  /**
   * A non-null value on an empty stack is pushed as b2_2 and ends the read. Otherwise the value is
   * stored under a pending a2_2 name or added to a y1_2, and the method returns false.
   */
  fun appendValue(child: w1_2): Boolean {
    val value = child.g()

    if (peek() == null && value != null) {
      val b2: b2_2 = b2_2(value)
      items!!.add(b2)
      return true
    }

    if (peek() is a2_2) {
      val name: a2_2 = peek() as a2_2
      pop()
      (peek() as z1_2).a[name.a] = value
    } else if (peek() is y1_2) {
      (peek() as y1_2).a.add(value)
    }

    return false
  }

  fun addPoint(latLng: LatLng) {
    items!!.add(
      latLng
    )
  }

  // Reads tokens until a complete top-level value has been built
  fun readNode(builder: c2_2) {
    val items = items!!
    val reader = builder.b as io.sentry.vendor.gson.stream.a_2
    var isWorking = false
    // The next token kind from the reader selects the case through the switch map. Cases 1 and 3
    // push a new y1_2 or z1_2, and cases 2 and 4 call finishContainer.
    when (v1_2.`$SwitchMap$io$sentry$vendor$gson$stream$b_2`[reader.p0().ordinal]) {

      1 -> {
        builder.a()
        items.add(y1_2())
      }

      2 -> {
        builder.k()
        isWorking = finishContainer()
      }

      3 -> {
        builder.h()
        items.add(z1_2())
      }

      4 -> {
        builder.n()
        isWorking = finishContainer()
      }

      // Pushes an a2_2 holding reader.e0(); the next completed value is stored under it and the
      // entry is popped.
      5 -> {
        items.add(
          a2_2(reader.e0())
        )
      }

      6 -> isWorking = appendValue(u1_2(builder, 0))

      7 -> isWorking = appendValue(
        BoundValueSource(5, this, builder)
      )

      8 -> isWorking = appendValue(u1_2(builder, 1))

      9 -> {
        reader.k0()
        isWorking = appendValue(IndexedValueSource(27))
      }

      // Case 10 stops reading at once.
      10 -> isWorking = true
    }

    if (isWorking) return

    // Recurses once per token until a case returns true, so the call depth grows with the number
    // of tokens in one value.
    readNode(builder)
  }

  fun pop() {
    val items = items!!
    // Popping an empty list does nothing.
    if (items.isEmpty()) return
    items.removeAt(items.size - 1)
  }

  /**
   * Treats items as alternating key/value pairs and removes each pair whose key matches, ignoring
   * case. i -= 2, followed by i += 2, checks again the pair that shifted into place. Example: [A,
   * 1, B, 2] with key "a" becomes [B, 2].
   */
  fun removeKey(key: String) {
    val items = items!!

    var i = 0
    while (i < items.size) {

      if (key.equals(items[i] as String?, ignoreCase = true)) {

        items.removeAt(i)
        items.removeAt(i)
        i -= 2
      }

      i += 2
    }
  }

  /**
   * Type 1 prints each item followed by a newline, or an empty string when there is no list; other
   * types use the inherited toString.
   */
  override fun toString(): String {
    when (type) {
      1 -> return if (items == null) {
        ""
      } else {
        val stringBuilder = StringBuilder()

        val iterator = items!!.iterator()

        while (iterator.hasNext()) {

          stringBuilder.append(iterator.next().toString())
          stringBuilder.append('\n')
        }

        val value = stringBuilder.toString()

        value
      }

      else -> return super.toString()
    }
  }
}
