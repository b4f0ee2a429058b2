/*
 * Provides an abstract base whose one untyped storage field holds a different object per
 * constructor, while each method casts it to the type it needs: a name-to-list map for the header
 * methods, a HashMap for getOrCreate, an IntKeyCache for measureAt, a FragmentOperation for
 * isStateSettled and an ArrayList for path records. A method whose expected type does not match
 * what was stored fails at the cast. Concrete methods call back into subclass hooks such as
 * create, groupOf, onMarker and buildNode, and into overridable no-op name and value checks.
 * buildTree matches sorted start and end markers of parsed nodes on a stack to form a tree.
 */
package app.layout

import android.media.MediaCodecInfo
import android.os.Bundle
import app.collection.IntKeyCache
import app.errors.ParseError
import app.fragment.FragmentOperation
import app.fragment.ViewState
import app.function.UnaryFunction
import app.inspect.PathEntry
import app.lambdas.DispatchLambda
import app.lazylayout.MeasurableProvider
import app.lazylayout.MeasuredItem
import app.markers.BuiltNode
import app.markers.NodeMarker
import app.media.CodecQueryException
import app.messages.Message
import app.parsed.ParsedNode
import app.placement.Measurable
import app.placement.Placeable
import app.attendance.IntMath
import app.runtime.SlotMarkers
import app.sourceinfo.SourceGroup
import app.sourceinfo.SourceLeaf
import app.stack.NodeStack
import app.state.StateRecord
import app.tree.TreeNode
import app.types.TypeKey
import app.types.TypeScope
import app.values.ConfigBuilder
import app.values.StringValueSet
import app.values.StringValues
import java.util.Collections
import java.util.Objects

/**
 * Unchecked casts are needed because only the outer class of storage's contents is checked at
 * runtime, never the generic element types.
 */
@Suppress("UNCHECKED_CAST")
abstract class AbstractHeaders() : StringValues {
  /**
   * Set by whichever constructor ran; it stays null after the no-argument constructor, so any
   * method that reads storage then fails at its cast.
   */
  @JvmField
  var storage: Any? = null

  /**
   * Picks the storage by kind: 4 gives the IntKeyCache that measureAt needs, 11 the ArrayList that
   * record appends to, 7 a ConfigBuilder with first, second and fourth set to defaults, 9 the
   * result of IntMath.stateOf(false), 3 a bare Any, and any other number, such as 0, the HashMap
   * used by the map methods and getOrCreate.
   */
  constructor(i: Int) : this() {
    when(i) {
      4 -> {
        this.storage = IntKeyCache()
      }

      7 -> {
        val builder = ConfigBuilder()
        builder.first = ConfigBuilder.DEFAULT_FIRST
        builder.second = ConfigBuilder.DEFAULT_SECOND
        builder.fourth = ConfigBuilder.DEFAULT_FOURTH
        this.storage = builder
      }

      9 -> {
        this.storage = (IntMath.stateOf(false))
      }

      11 -> {
        this.storage = (java.util.ArrayList<Any?>())
      }

      3 -> {
        this.storage = Any()
      }

      else -> {
        this.storage = (java.util.HashMap<Any?, Any?>())
      }
    }
  }

  /**
   * Stores the codec's capabilities for the MIME type; any RuntimeException, including the
   * NullPointerException that requireNonNull raises for a null result, is wrapped in a
   * CodecQueryException naming the MIME type.
   */
  constructor(codecInfo: MediaCodecInfo, mime: String) : this() {
    try {
      val capabilities = codecInfo.getCapabilitiesForType(mime)
      Objects.requireNonNull(capabilities)
      this.storage = capabilities
    } catch (e: RuntimeException) {
      throw CodecQueryException("Unable to get CodecCapabilities for mime: " + mime, e)
    }
  }

  constructor(operation: FragmentOperation) : this() {
    this.storage = operation
  }

  /**
   * Stores the value as given, so the caller decides which group of methods can use this instance.
   */
  constructor(value: Any?) : this() {
    this.storage = value
  }

  override fun add(name: String, value: String) {
    // The value is checked before listFor runs, so a checkValue that throws leaves no new empty
    // entry behind.
    checkValue(value)
    listFor(name).add(value)
  }

  /**
   * Appends to whatever list the name already holds rather than replacing it. The entry is created
   * and the name checked first, then every value is checked before any is added, so a failing
   * value leaves the list unchanged while a new name may remain with an empty list.
   */
  override fun setAll(name: String, values: List<String>) {
    val entry = this.listFor(name)
    for (value in values) {
      this.checkValue(value)
    }
    values.toCollection(entry)
  }

  /**
   * Returns the map's own key view, so later adds and clears show through it.
   */
  override fun names(): Set<String> {
    val map = storage as MutableMap<String, MutableList<String>>
    return map.keys
  }

  /**
   * Only the set is unmodifiable; each entry's list is the same mutable list held in the map.
   */
  override fun entries(): Set<Map.Entry<String, List<String>>> {
    val map = storage as Map<String, List<String>>
    val set = map.entries
    return Collections.unmodifiableSet(set)
  }

  override fun isReadOnly(): Boolean {
    return true
  }

  /**
   * Returns the stored list itself, or null when the name was never added.
   */
  override fun getAll(name: String): List<String>? {
    val map = storage as Map<String, List<String>>
    return map.get(name)
  }

  override fun contains(name: String): Boolean {
    val map = storage as Map<String, List<String>>
    return map.containsKey(name)
  }

  /**
   * Null both when the name is absent and when its list is empty, for example after setAll with no
   * values.
   */
  open fun getFirstValue(name: String): String? {
    return this.getAll(name)?.let {
        list ->
      list.firstOrNull()
    }
  }

  override fun isEmpty(): Boolean {
    val map = storage as Map<String, List<String>>
    return map.isEmpty()
  }

  override fun clear() {
    val map = storage as MutableMap<String, MutableList<String>>
    map.clear()
  }

  /**
   * No-op by default; add and setAll call it for each value before storing, so an override that
   * throws blocks the store.
   */
  open fun checkValue(value: String) {}

  /**
   * No-op by default; listFor calls it only when a name is first stored, so names already present
   * are not checked again.
   */
  open fun checkName(name: String) {}

  // Returns the list stored for the name, creating and storing an empty one first if needed.
  open fun listFor(name: String): MutableList<String> {
    val map = storage as MutableMap<String, MutableList<String>>
    var list = map.get(name)
    if (list == null) {
      list = java.util.ArrayList()
      // checkName runs before put, so a throwing check leaves the map without the name.
      checkName(name)
      map.put(name, list)
    }
    return list
  }

  /**
   * Holds the map's lock across lookup and creation, so concurrent callers get one created value
   * per key, and create runs while the lock is held. Using containsKey rather than a null check
   * means a key stored with a null value returns null instead of being created again.
   */
  open fun getOrCreate(key: Any?): Any? {
    val map = storage as java.util.HashMap<Any?, Any?>
    synchronized(map) {
      if (!map.containsKey(key)) {
        val created = create(key)
        map.put(key, created)
        return created
      }
      return map.get(key)
    }
  }

  // Measures the measurables of an index once and caches the placeables.
  open fun measureAt(provider: MeasurableProvider, index: Int, constraints: Long): List<Placeable> {
    val cache = storage as IntKeyCache
    // A hit returns the list built on the first call for this index, so the constraints only
    // affect the first measurement of each index.
    val cached = cache.get(index) as List<Placeable>?
    if (cached != null) {
      return cached
    }
    val measurables = provider.measurablesAt(index)
    val size = measurables.size
    val placeables = java.util.ArrayList<Placeable>(size)
    for (position in 0 until size) {
      // Every measurable of the index is measured with the same constraints, keeping the
      // placeables in provider order.
      placeables.add((measurables.get(position) as Measurable).measure(constraints))
    }
    cache.set(index, placeables)
    return placeables
  }

  // True unless exactly one of the current and the final state is VISIBLE.
  open fun isStateSettled(): Boolean {
    val operation = storage as FragmentOperation
    val view = operation.fragment.view
    // A fragment without a view counts as a null state. Example: no view against final state
    // VISIBLE differ and one side is VISIBLE, so the result is false; VISIBLE against VISIBLE is
    // equal and gives true.
    val current: ViewState?
    if (view != null) {
      current = ViewState.from(view)
    } else {
      current = null
    }
    val target = operation.finalState
    if (current != target) {
      val visible = ViewState.VISIBLE
      if (current == visible || target == visible) {
        return false
      }
    }
    return true
  }

  /**
   * Records a path entry only when the slot value is SlotMarkers.EMPTY, passing a null child;
   * extra is not read.
   */
  open fun recordIfEmpty(index: Int, value: Any?, group: SourceGroup, extra: Any?) {
    if (value != SlotMarkers.EMPTY) {
      return
    }
    record(index, group, null)
  }

  /**
   * Leaves are mapped to their group through the groupOf hook; anything that is neither a leaf nor
   * a group throws IllegalStateException.
   */
  open fun asGroup(child: Any?): SourceGroup {
    if (child is SourceLeaf) {
      return groupOf(child)
    }
    if (child !is SourceGroup) {
      throw IllegalStateException("Unexpected child source info " + child)
    }
    return child
  }

  open fun addCompatExtras(bundle: Bundle) {
    bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", compatTemplate())
  }

  open fun appendAll(stringValues: StringValueSet) {
    stringValues.forEach(DispatchLambda(15, this))
  }

  // Searches the group tree for the target and records every group on the path to it.
  open fun findPath(index: Int, group: SourceGroup, target: Any?): Boolean {
    val children = group.children()
    var found = false
    // A group with no children and no range matches any target and is recorded with the caller's
    // index, not the group's own.
    if (children == null) {
      if (!group.hasRange()) {
        record(index, group, null)
        return true
      }
      val start = group.rangeStart()
      val end = group.rangeEnd()
      // A ranged group only matches an Int target; any other target falls through to false.
      // Example: range 3 to 7 matches 3 through 6 but not 7, and an empty range 5 to 5 matches
      // only 5.
      if (target is Int) {
        val value = target
        if (start <= value && value < end || start == end && start == target) {
          found = true
        }
        if (found) {
          record(group.index(), group, null)
        }
        return found
      }
    } else {
      val size = children.size
      for (position in 0 until size) {
        val child = children.get(position)
        if (child is SourceLeaf) {
          // Leaves are compared with equals against the target; a matching leaf is recorded
          // against this group.
          if (child.equals(target)) {
            record(group.index(), group, child)
            return true
          }
        } else {
          if (child !is SourceGroup) {
            throw IllegalStateException("Unexpected child source info " + child)
          }
          if (findPath(index, child, target)) {
            // The parent is recorded after its child returned true, so records run from the
            // innermost group outward, and the search stops at the first match in child order.
            record(group.index(), group, child)
            return true
          }
        }
      }
    }
    return false
  }

  /**
   * Appends a PathEntry holding only the index; group and child are not kept. Needs the ArrayList
   * storage from kind 11.
   */
  open fun record(index: Int, group: SourceGroup, child: Any?) {
    val entry = PathEntry(index, null, null)
    (storage as java.util.ArrayList<Any?>).add(entry)
  }

  // Turns the start and end markers of the parsed nodes into a single tree.
  open fun buildTree(production: List<ParsedNode>): TreeNode {
    // Each node gives a start marker at range.start and, when its range is non-empty, an end
    // marker at range.end, so a zero-length node gets a single marker; each marker keeps the
    // node's production index.
    val markers = java.util.ArrayList<NodeMarker>()
    val size = production.size
    var i = 0
    for (index in 0 until size) {
      val node = production.get(index)
      val range = node.range
      val start = range.start
      val end = range.end
      markers.add(NodeMarker(start, index, node))
      if (end != start) {
        markers.add(NodeMarker(end, index, node))
      }
    }
    // Sorts by NodeMarker's natural order. Example, if that order is by position: A over 0 to 10
    // and B over 2 to 5 give A0, B2, B5, A10; A is pushed, B is pushed, B5 pops B into A's child
    // list, and A10 pops A with the stack empty, so A is returned as the root.
    markers.sort()
    val stack = NodeStack()
    val items = stack.items
    if (markers.isEmpty()) {
      throw ParseError("nonsense", false, 5)
    }
    // The outermost node must own both the first and the last marker; otherwise more than one node
    // sits at the top level.
    if (markers.first().node != markers.last().node) {
      val message = "more than one root?\nfirst: " + markers.first().node + "\nlast: " + markers.last().node
      throw ParseError(message, 5)
    }
    val count = markers.size
    while (i < count) {
      val marker = markers.get(i)
      // onMarker sees the child list of the innermost open node, or null when nothing is open.
      onMarker(marker, if (items.isEmpty()) null else (stack.last() as Pair<*, *>).second as List<Any?>)
      val isStart = marker.isStart()
      val node = marker.node
      if (isStart) {
        stack.add(Pair(marker, java.util.ArrayList<Any?>()))
      } else {
        val range = node.range
        val children: List<Any?>
        // A zero-length node has no end marker to match, so it gets no children and pops nothing.
        if (range.start == range.end) {
          children = java.util.ArrayList()
        } else {
          val open = stack.pop() as Pair<*, *>
          // The popped start must belong to the node now ending; a different node means two ranges
          // overlap without nesting.
          if ((open.first as NodeMarker).node != node) {
            val message = "Intersecting parsed nodes detected: " + (open.first as NodeMarker).node + " vs " + node
            throw ParseError(message, 5)
          }
          children = open.second as List<Any?>
        }
        // An empty stack after the pop means this node is the root, and it must be the last marker
        // or markers remain after it.
        val empty = items.isEmpty()
        val built = buildNode(marker, children, empty)
        if (empty) {
          i++
          if (i != markers.size) {
            throw ParseError("", false, 5)
          }
          return built.result
        }
        ((stack.last() as Pair<*, *>).second as MutableList<Any?>).add(built)
      }
      i++
    }
    // Reached only if the markers run out while some start is still open.
    throw AssertionError("markers stack should close some time thus would not be here!")
  }

  abstract fun onMarker(marker: NodeMarker, siblings: List<Any?>?)

  abstract fun createItem(index: Int, lane: Int, span: Int, constraints: Long): MeasuredItem

  abstract fun compatTemplate(): String

  abstract fun result(): Any?

  abstract fun build(): Any?

  abstract fun indexOf(leaf: SourceLeaf): Int

  abstract fun handlerFor(key: TypeKey): UnaryFunction

  abstract fun register(scope: TypeScope)

  abstract fun accept(value: Any?)

  abstract fun groupOf(leaf: SourceLeaf): SourceGroup

  abstract fun restore(record: StateRecord)

  abstract fun reset()

  abstract fun handle(message: Message)

  abstract fun visit(key: TypeKey)

  abstract fun start()

  /**
   * Called by getOrCreate under the map's lock, once per absent key.
   */
  abstract fun create(key: Any?): Any?

  abstract fun buildNode(marker: NodeMarker, children: List<Any?>, isRoot: Boolean): BuiltNode

  abstract fun finish()
}
