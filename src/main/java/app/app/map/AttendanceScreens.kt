/*
 * Draws a row of items, each a Pair of an optional icon and a String label, and derives an offset
 * and a size from the positions of two items picked through a transition object. drawValueRow
 * remembers a map with one slot per item and reads item indices from the transition built on
 * valueRow. It looks up each index in that map to get start and end offsets and sizes, and passes
 * each pair with a spec from t1.d_2.v into t1.d_2.p. Inside one emitted node it then calls
 * renderItems twice: first with a builder that captures the slot map, then with a handler wrapping
 * parameter and a modifier built from both t1.d_2.p results. Both functions fold `changed` into a
 * `used` bitmask before drawing, and register a restart lambda carrying their original arguments
 * at the end.
 */
package app.map

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import strings.StringDecoder
import app.registry.sf_2
import app.screen.x6_2

object AttendanceScreens {
    @JvmField
    val LabelLambda: p3.e_2

    @JvmField
    val DayTextLambda: p3.e_2

    @JvmField
    val ShapeSquare: d0.f_2

    /**
     * Reads four Int? indices from the transition created for valueRow: two through scope.G(), and
     * two more from the states built with c3.g1 keys 16 and 14. Each index is turned into layout
     * data from the remembered map, and the results drive the two renderItems calls further down.
     */
    fun drawValueRow(
        valueRow: Int?,
        modifier: w3.s_2,
        nodes: List<Any?>,
        parameter: rm.c_2,
        composer: f3.h0_2,
        changed: Int,
    ) {
        var rememberedValue: Any?
        StringDecoder.decode(-1374752490114687L)
        composer.b0(412265713)
        StringDecoder.decode(-1374834094493311L)
        var used: Int
        // Each argument owns a bit field in `changed`: valueRow uses mask 6, modifier 0x30, nodes
        // 0x180 and parameter 0xc00. A field is only recomputed when the caller left it zero. For
        // example, changed = 0 and composer.f(valueRow) true gives used = 4; had it been false,
        // used = 2.
        if ((changed and 6) == 0) {
            used = (if (composer.f(valueRow)) 4 else 2) or changed
        } else {
            used = changed
        }
        if ((changed and 0x30) == 0) {
            used = used or (if (composer.f(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            // For nodes, bit 0x200 in `changed` picks composer.h over composer.f, and the answer
            // becomes 256 or 128.
            used = used or (if (if ((changed and 0x200) == 0) composer.f(nodes) else composer.h(nodes)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            used = used or (if (composer.h(parameter)) 2048 else 1024)
        }
        // 0x493 keeps bit 0 plus the low bit of each field, and 1170 is 2 + 16 + 128 + 1024. So
        // the second argument is false only when bit 0 is clear and all four checks gave the lower
        // value. With used = 1170 it is false; with valueRow reported as 4 it is true. The else
        // branch calls composer.U instead of drawing.
        if (composer.R(used and 1, (used and 0x493) != 1170)) {
            StringDecoder.decode(-1375753217494655L)
            var remembered: Any? = composer.M()
            val empty = f3.k_2.a
            // Every cached value in this file follows one pattern: read composer.M(), compare it
            // by identity with the sentinel f3.k_2.a, and on a match (or when a listed input
            // changed) compute the value and store it with composer.k0.
            if (remembered === empty) {
                // One slot per item for its layout coordinates, filled in once placed
                val size = nodes.size
                // An empty list gives the no-argument u3.o(). Otherwise one null is added per
                // node, so three nodes give three null slots. The map is built only while the slot
                // holds the sentinel, so its slot count follows nodes.size at that first pass.
                if (size == 0) {
                    remembered = u3.o()
                } else {
                    val slots = l3.h_2.b.g()
                    for (i in 0 until size) {
                        slots.add(null)
                    }
                    remembered = u3.o(slots.d())
                }
                composer.k0(remembered)
            }
            val optionsMap = remembered as u3.o
            // Only the valueRow bits (used and 0xe) are forwarded, and updateRemember is the
            // object every later cache checks with composer.f before rebuilding.
            val updateRemember = t1.d_2.y(valueRow, null, composer, used and 0xe, 2)
            val scope = updateRemember.a
            StringDecoder.decode(-1375873476578943L)
            StringDecoder.decode(-1376277203504767L)
            val sharedPrefsKey = t1.d_2.p
            StringDecoder.decode(-1376345922981503L)
            // When updateRemember.h() is false, the index from scope.G() is cached. It is
            // recomputed only when updateRemember changed or nothing is stored yet, and G() runs
            // between u3.p_2.k and u3.p_2.n. The finally block hands snapshot, previous and
            // readObserver back to u3.p_2.n even if G() throws. When h() is true, G() is called
            // directly on every pass and its result is not stored.
            if (!updateRemember.h()) {
                composer.a0(1666573488)
                StringDecoder.decode(-1377106132192895L)
                StringDecoder.decode(-1377166261735039L)
                val transitionChanged = composer.f(updateRemember)
                rememberedValue = composer.M()
                if (transitionChanged || rememberedValue === empty) {
                    val snapshot = u3.p_2.f()
                    var readObserver: rm.c_2? = null
                    if (snapshot != null) {
                        readObserver = snapshot.e()
                    }
                    val previous = u3.p_2.k(snapshot)
                    try {
                        rememberedValue = scope.G()
                    } finally {
                        u3.p_2.n(snapshot, previous, readObserver)
                    }
                    composer.k0(rememberedValue)
                }
                composer.q(false)
            } else {
                composer.a0(1666827533)
                composer.q(false)
                rememberedValue = scope.G()
            }
            val labelText = rememberedValue as Int?
            composer.a0(-367503359)
            StringDecoder.decode(-1377312290623103L)
            // 9205357640488583168L has NaN in both halves and marks an unspecified offset
            val initialOffset: Long
            // A null index, an index with no coordinates in the map, or no offset all fall back to
            // the marker value. When coordinates exist but coordinates.D() is null, the position
            // is 0L. For example, index 2 whose coordinates have no parent yields offset 0L, not
            // the marker.
            if (labelText != null) {
                val coordinates = dm.o.D(labelText, optionsMap) as v4.y_2?
                val offset: c4.b_2?
                if (coordinates != null) {
                    val parent = coordinates.D()
                    val position = if (parent != null) parent.f(coordinates, 0L) else 0L
                    offset = c4.b_2(position)
                } else {
                    offset = null
                }
                if (offset != null) {
                    initialOffset = offset.a
                } else {
                    initialOffset = 9205357640488583168L
                }
            } else {
                initialOffset = 9205357640488583168L
            }
            composer.q(false)
            val onPrimary = c4.b_2(initialOffset)
            StringDecoder.decode(-1377685952777855L)
            val targetChanged = composer.f(updateRemember)
            var targetState: Any? = composer.M()
            if (targetChanged || targetState === empty) {
                // The state object from c3.g1 with key 16 is kept until updateRemember changes;
                // its value is read again on every pass, so the index can change without
                // rebuilding the state.
                targetState = f3.r_2.q(c3.g1(updateRemember, 16))
                composer.k0(targetState)
            }
            val selectedIndex = (targetState as f3.t2_2<*>).value as Int?
            composer.a0(-367503359)
            StringDecoder.decode(-1377831981665919L)
            val targetOffset: Long
            // Same lookup as for labelText, applied to the index from the key-16 state; the two
            // Long results become the start and end arguments of t1.d_2.p below.
            if (selectedIndex != null) {
                val coordinates = dm.o.D(selectedIndex, optionsMap) as v4.y_2?
                val offset: c4.b_2?
                if (coordinates != null) {
                    val parent = coordinates.D()
                    val position = if (parent != null) parent.f(coordinates, 0L) else 0L
                    offset = c4.b_2(position)
                } else {
                    offset = null
                }
                if (offset != null) {
                    targetOffset = offset.a
                } else {
                    targetOffset = 9205357640488583168L
                }
            } else {
                targetOffset = 9205357640488583168L
            }
            composer.q(false)
            val onSecondary = c4.b_2(targetOffset)
            StringDecoder.decode(-1378205643820671L)
            val segmentChanged = composer.f(updateRemember)
            var segmentState: Any? = composer.M()
            if (segmentChanged || segmentState === empty) {
                segmentState = f3.r_2.q(c3.g1(updateRemember, 17))
                composer.k0(segmentState)
            }
            (segmentState as f3.t2_2<*>).value as t1.m1_2
            composer.a0(1054996564)
            val offsetSpec = t1.d_2.v(0.0f, 0.0f, null, 7)
            composer.q(false)
            // Receives updateRemember, the offset pair and offsetSpec together with t1.d_2.p. The
            // result is only used as an input of the draw lambda built near the end.
            val animateShadowOpacity = t1.d_2.p(
                updateRemember, onPrimary, onSecondary, offsetSpec,
                sharedPrefsKey, composer, 0
            )
            StringDecoder.decode(-1378351672708735L)
            StringDecoder.decode(-1378759694601855L)
            val cornerShape = t1.d_2.r
            StringDecoder.decode(-1378832709045887L)
            // Repeats the cached-or-direct scope.G() read from above, giving the index whose
            // measured size starts the second t1.d_2.p call.
            if (!updateRemember.h()) {
                composer.a0(1666573488)
                StringDecoder.decode(-1379592918257279L)
                StringDecoder.decode(-1379653047799423L)
                val transitionChanged = composer.f(updateRemember)
                rememberedValue = composer.M()
                if (transitionChanged || rememberedValue === empty) {
                    val snapshot = u3.p_2.f()
                    val readObserver: rm.c_2?
                    if (snapshot != null) {
                        readObserver = snapshot.e()
                    } else {
                        readObserver = null
                    }
                    val previous = u3.p_2.k(snapshot)
                    try {
                        rememberedValue = scope.G()
                    } finally {
                        u3.p_2.n(snapshot, previous, readObserver)
                    }
                    composer.k0(rememberedValue)
                }
                composer.q(false)
            } else {
                composer.a0(1666827533)
                composer.q(false)
                rememberedValue = scope.G()
            }
            val forwardItemsLambda = rememberedValue as Int?
            composer.a0(1160282147)
            StringDecoder.decode(-1379799076687487L)
            val initialSize: Long
            // Unlike the offset path, missing sizes fall back to 0L and not to the marker. A null
            // index or absent coordinates therefore give a size of 0L.
            if (forwardItemsLambda != null) {
                val coordinates = dm.o.D(forwardItemsLambda, optionsMap) as v4.y_2?
                val size: u5.l_2?
                if (coordinates != null) {
                    val measured = coordinates.j()
                    size = u5.l_2(measured)
                } else {
                    size = null
                }
                if (size != null) {
                    initialSize = size.a
                } else {
                    initialSize = 0L
                }
            } else {
                initialSize = 0L
            }
            composer.q(false)
            val onSurface = u5.l_2(initialSize)
            StringDecoder.decode(-1380172738842239L)
            val sizeTargetChanged = composer.f(updateRemember)
            var sizeTargetState: Any? = composer.M()
            if (sizeTargetChanged || sizeTargetState === empty) {
                sizeTargetState = f3.r_2.q(c3.g1(updateRemember, 14))
                composer.k0(sizeTargetState)
            }
            // Index from the state keyed 14, resolved the same way to the target size; key 15 is
            // read right after.
            val selectedIndex2 = (sizeTargetState as f3.t2_2<*>).value as Int?
            composer.a0(1160282147)
            StringDecoder.decode(-1380318767730303L)
            val targetSize: Long
            if (selectedIndex2 != null) {
                val coordinates = dm.o.D(selectedIndex2, optionsMap) as v4.y_2?
                val size: u5.l_2?
                if (coordinates != null) {
                    val measured = coordinates.j()
                    size = u5.l_2(measured)
                } else {
                    size = null
                }
                if (size != null) {
                    targetSize = size.a
                } else {
                    targetSize = 0L
                }
            } else {
                targetSize = 0L
            }
            composer.q(false)
            val onSurfaceVariant = u5.l_2(targetSize)
            StringDecoder.decode(-1380692429885055L)
            val sizeSegmentChanged = composer.f(updateRemember)
            var sizeSegmentState: Any? = composer.M()
            if (sizeSegmentChanged || sizeSegmentState === empty) {
                sizeSegmentState = f3.r_2.q(c3.g1(updateRemember, 15))
                composer.k0(sizeSegmentState)
            }
            (sizeSegmentState as f3.t2_2<*>).value as t1.m1_2
            composer.a0(-679177597)
            val sizeSpec = t1.d_2.v(0.0f, 0.0f, null, 7)
            composer.q(false)
            // Same call shape as the offset one, with the size pair, sizeSpec and t1.d_2.r in
            // place of t1.d_2.p.
            val animatedSize = t1.d_2.p(
                updateRemember, onSurface, onSurfaceVariant, sizeSpec,
                cornerShape, composer, 0
            )
            val animatedCheckIndicator = a4.i_2.a(modifier, 0.99f)
            StringDecoder.decode(-1380838458773119L)
            var resolvedValueState: Any? = composer.M()
            // The wk.k_2(13) lambda is created once and never rebuilt, because its cache check
            // looks only at the sentinel.
            if (resolvedValueState === empty) {
                resolvedValueState = wk.k_2(13)
                composer.k0(resolvedValueState)
            }
            val matchResult = v1.n.f(
                a4.i_2.b(
                    d4.f0_2.r(animatedCheckIndicator, resolvedValueState as rm.c_2),
                    x6_2.c(composer).c
                ),
                x6_2.a(composer).D,
                d4.f0_2.b
            )
            StringDecoder.decode(-1380958717857407L)
            val onSecondaryContainer = d2.r_2.d(w3.b_2.a, false)
            StringDecoder.decode(-1381358149815935L)
            val hashCode = composer.T.hashCode()
            val applier = composer.l()
            val composedModifier = w3.a_2.d(composer, matchResult)
            val constructor = x4.g_2.b
            StringDecoder.decode(-1381714632101503L)
            // Node emission in this file always runs d0, then k(constructor) or n0 depending on
            // composer.S. After that it stores the value from the layout call, the applier, the
            // hash code and the modifier under the x4.g_2 keys. renderItems repeats this for its
            // row and for each item.
            composer.d0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }

            f3.r_2.C(composer, onSecondaryContainer, x4.g_2.f)
            f3.r_2.C(composer, applier, x4.g_2.e)
            f3.r_2.C(composer, hashCode, x4.g_2.g)
            f3.r_2.y(composer, x4.g_2.h)
            f3.r_2.C(composer, composedModifier, x4.g_2.d)
            StringDecoder.decode(-1382066819419775L)
            StringDecoder.decode(-1382174193602175L)
            val col = w3.p_2.a
            val matchResult2 = a4.i_2.a(col, 0.99f)
            val labelKey = x6_2.a(composer).D
            val colorKey = x6_2.a(composer).y
            StringDecoder.decode(-1382904338042495L)
            var rememberedBuilder: Any? = composer.M()
            if (rememberedBuilder === empty) {
                // This builder captures optionsMap and is the only object the map is handed to.
                // The per-item callback in the first renderItems call receives it, and the dm.o.D
                // lookups above read the same map.
                rememberedBuilder = ul.c2_2(7, optionsMap)
                composer.k0(rememberedBuilder)
            }
            val builder = rememberedBuilder as rm.e_2
            StringDecoder.decode(-1383024597126783L)
            var rememberedIndicator: Any? = composer.M()
            if (rememberedIndicator === empty) {
                rememberedIndicator = wk.k_2(14)
                composer.k0(rememberedIndicator)
            }
            val indicator = rememberedIndicator as rm.c_2
            // Shifting by 3 moves the nodes field (0x180) into renderItems' items field (0x30),
            // and carries bit 0x200 to 0x40. For example, used with 256 and 0x200 set gives 32 or
            // 64 = 96. That 0x40 makes renderItems use composer.h for items, just as 0x200 did
            // here.
            val topLabel = (used shr 3) and 0x70
            // 0x36006 sets the modifier, onItemPositioned and onItemTap fields outright. The two
            // color fields stay zero, so renderItems computes them itself.
            this.renderItems(
                matchResult2,
                nodes,
                labelKey,
                colorKey,
                builder,
                indicator,
                composer,
                topLabel or 0x36006
            )
            val entry2 = x6_2.c(composer).b
            val entry3 = x6_2.b(composer).a
            val animatedCheckIndicator3 = a4.i_2.a(col, 0.99f)
            StringDecoder.decode(-1383144856211071L)
            // The Boolean `or` evaluates all four composer.f calls rather than stopping at the
            // first true one. The draw lambda fg.j_2 is rebuilt whenever any of the two theme
            // entries or either t1.d_2.p result changed.
            val drawInputsChanged = composer.f(entry2) or composer.f(entry3) or
                composer.f(animateShadowOpacity) or composer.f(animatedSize)
            var existingBinder: Any? = composer.M()
            if (drawInputsChanged || existingBinder === empty) {
                existingBinder = fg.j_2(entry2, entry3, animateShadowOpacity, animatedSize, 8)
                composer.k0(existingBinder)
            }
            val matchResult3 = a4.i_2.e(
                animatedCheckIndicator3,
                existingBinder as rm.c_2
            )
            StringDecoder.decode(-1383265115295359L)
            var descriptionText: Any? = composer.M()
            if (descriptionText === empty) {
                descriptionText = e_2.c
                composer.k0(descriptionText)
            }
            val pointerHandler = descriptionText as PointerInputEventHandler
            // The handler is cached once, so a constant Unit key is passed with it.
            val eventDispatcher = r4.j0_2.a(matchResult3, Unit, pointerHandler)
            val numberedGroupKey = d4.y_2.c
            val sharedPreferences = x6_2.a(composer).u
            StringDecoder.decode(-1383385374379647L)
            var asyncFeedLoaderState: Any? = composer.M()
            if (asyncFeedLoaderState === empty) {
                asyncFeedLoaderState = wk.a_2(29, 0.toByte())
                composer.k0(asyncFeedLoaderState)
            }
            val paletteProvider = asyncFeedLoaderState as rm.e_2
            StringDecoder.decode(-1383505633463935L)
            // The flag is 1 only when parameter's field equals 2048, the value set when
            // composer.h(parameter) was true. Then the d2.q1_2 wrapper is rebuilt so it holds the
            // current parameter.
            val countdownMillis = if ((used and 0x1c00) == 2048) 1 else 0
            var hasAdjacentSections: Any? = composer.M()
            if (countdownMillis != 0 || hasAdjacentSections === empty) {
                hasAdjacentSections = d2.q1_2(5, parameter)
                composer.k0(hasAdjacentSections)
            }
            // Flags 0x6180 set the modifier, backgroundColor and onItemPositioned fields.
            // contentColor and onItemTap are left for renderItems to compute.
            this.renderItems(
                eventDispatcher, nodes, numberedGroupKey,
                sharedPreferences, paletteProvider, hasAdjacentSections as rm.c_2, composer, topLabel or 0x6180
            )
            composer.q(true)
        } else {
            composer.U()
        }
        // The restart lambda gets the original `changed`, not `used`, so a rerun recomputes the
        // bitmask from the same caller bits.
        val updatedFocusedSelection = composer.s()
        if (updatedFocusedSelection != null) {
            updatedFocusedSelection.d = c3.a_2(valueRow, modifier, nodes, parameter, changed, 13)
        }
    }

    /**
     * Lays out `items` inside one row node over backgroundColor, with each item a Pair of an
     * optional icon and a String label. Each child carries onItemPositioned and onItemTap, both
     * bound to the child's index. The callbacks arrive as ready objects, so per-index state lives
     * in the wrappers built here.
     */
    fun renderItems(
        modifier: w3.s_2,
        items: List<Any?>,
        backgroundColor: Long,
        contentColor: Long,
        onItemPositioned: rm.e_2,
        onItemTap: rm.c_2,
        composer: f3.h0_2,
        changed: Int,
    ) {
        composer.b0(-692099515)
        StringDecoder.decode(-1383625892548223L)
        var used: Int
        if ((changed and 6) == 0) {
            used = (if (composer.f(modifier)) 4 else 2) or changed
        } else {
            used = changed
        }
        if ((changed and 0x30) == 0) {
            used = used or (if (if ((changed and 0x40) == 0) composer.f(items) else composer.h(items)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            // Both Long colors are compared through composer.e and get 256 or 128 and 2048 or
            // 1024. onItemPositioned and onItemTap use 16384 or 8192 and 131072 or 65536.
            used = used or (if (composer.e(backgroundColor)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            used = used or (if (composer.e(contentColor)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            used = used or (if (composer.h(onItemPositioned)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            used = used or (if (composer.h(onItemTap)) 131072 else 65536)
        }
        // 0x12493 is 0x493 plus 0x2000 and 0x10000, and 74898 is the sum of all six lower values.
        // Drawing is skipped the same way as in drawValueRow only when every argument reported the
        // lower value and bit 0 is clear.
        if (composer.R(used and 1, (used and 0x12493) != 74898)) {
            val background = v1.n.f(
                androidx.compose.foundation.layout.b_2.b(modifier, 1.0f),
                backgroundColor,
                d4.f0_2.b
            )
            // The same spacing value goes to the padding call and to every d2.d_2.i call. For two
            // items, one with an icon, that is four such calls: one before the loop, one after
            // each item and one after the icon.
            val spacing = 4f
            val padded = d2.d_2.B(background, 0.0f, spacing, 1)
            StringDecoder.decode(-1384519245745791L)
            val rowPolicy = d2.f2_2.a(d2.k_2.a, w3.b_2.j, composer, 0)
            StringDecoder.decode(-1384965922344575L)
            val hashCode = composer.T.hashCode()
            val applier = composer.l()
            val composedModifier = w3.a_2.d(composer, padded)
            val constructor = x4.g_2.b
            StringDecoder.decode(-1385322404630143L)
            composer.d0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }

            f3.r_2.C(composer, rowPolicy, x4.g_2.f)
            f3.r_2.C(composer, applier, x4.g_2.e)
            f3.r_2.C(composer, hashCode, x4.g_2.g)
            f3.r_2.y(composer, x4.g_2.h)
            f3.r_2.C(composer, composedModifier, x4.g_2.d)
            StringDecoder.decode(-1385674591948415L)
            StringDecoder.decode(-1385786261098111L)
            val base = w3.p_2.a
            d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.m(base, spacing))
            composer.a0(-289611694)
            StringDecoder.decode(-1385906520182399L)
            items.forEachIndexed { index, item ->
                val pair = item as Pair<*, *>
                val icon = pair.first as i4.a_2?
                val label = pair.second as String
                if (!(1.0f > 0.0)) {
                    e2.a_2.a("invalid weight; must be greater than zero")
                }
                val weighted = d2.d_2.B(d2.n1(1.0f, true), 0.0f, spacing, 1)
                StringDecoder.decode(-1386134153449087L)
                // The callback g2.v_2 captures this index, so it is rebuilt when
                // onItemPositioned's field equals 16384 or composer.d(index) reports a change. The
                // `or` always evaluates composer.d(index).
                val positionChanged = ((used and 0xe000) == 16384) or composer.d(index)
                var positionCallback: Any? = composer.M()
                val empty = f3.k_2.a
                if (positionChanged || positionCallback === empty) {
                    positionCallback = g2.v_2(index, 3, onItemPositioned)
                    composer.k0(positionCallback)
                }
                val positioned = v4.b0_2.n(weighted, positionCallback as rm.c_2)
                StringDecoder.decode(-1386254412533375L)
                // Same rule for taps: b3_2 is rebuilt when onItemTap's field equals 131072 or
                // composer.d(index) reports a change.
                val tapChanged = ((used and 0x70000) == 131072) or composer.d(index)
                var tapHandler: Any? = composer.M()
                if (tapChanged || tapHandler === empty) {
                    tapHandler = b3_2(index, onItemTap)
                    composer.k0(tapHandler)
                }
                val pointerHandler = tapHandler as PointerInputEventHandler
                val tappable = r4.j0_2.a(positioned, Unit, pointerHandler)
                StringDecoder.decode(-1386374671617663L)
                val itemPolicy = d2.f2_2.a(d2.k_2.c, w3.b_2.k, composer, 54)
                StringDecoder.decode(-1386821348216447L)
                val itemHashCode = composer.T.hashCode()
                val itemApplier = composer.l()
                val itemModifier = w3.a_2.d(composer, tappable)
                val itemConstructor = x4.g_2.b
                StringDecoder.decode(-1387177830502015L)
                composer.d0()
                if (composer.S) {
                    composer.k(itemConstructor)
                } else {
                    composer.n0()
                }

                f3.r_2.C(composer, itemPolicy, x4.g_2.f)
                f3.r_2.C(composer, itemApplier, x4.g_2.e)
                f3.r_2.C(composer, itemHashCode, x4.g_2.g)
                f3.r_2.y(composer, x4.g_2.h)
                f3.r_2.C(composer, itemModifier, x4.g_2.d)
                StringDecoder.decode(-1387530017820287L)
                StringDecoder.decode(-1387641686969983L)
                // The icon and no-icon branches open groups with different keys. The icon call
                // receives contentColor and forwards the 0x1c00 bits of `used` next to its own
                // 0x1b8.
                if (icon != null) {
                    composer.a0(-534270433)
                    StringDecoder.decode(-1387817780629119L)
                    c3.u0_2.a(
                        icon, null,
                        androidx.compose.foundation.layout.b_2.i(d2.d_2.z(base, 2.0f), 12.0f),
                        contentColor, composer, 0x1b8 or (used and 0x1c00), 0
                    )
                    d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.m(base, spacing))
                    composer.q(false)
                } else {
                    composer.a0(-533990782)
                    composer.q(false)
                }
                // The label style is built from x6_2.d(composer).l and contentColor, so the label
                // and icon share one color.
                TextLabel(
                    label,
                    base,
                    i5.q0_2.a(
                        x6_2.d(composer).l, contentColor, 0L, null, null, sf_2.d(0),
                        0L, null, 0, 0L, null, 16777086
                    ),
                    0,
                    false,
                    1,
                    0,
                    null,
                    composer,
                    1572912,
                    952
                )
                composer.q(true)
                d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.m(base, spacing))
            }
            composer.q(false)
            composer.q(true)
        } else {
            composer.U()
        }
        // As in drawValueRow, the restart lambda z2_2 captures all six arguments and the original
        // `changed`.
        val restartScope = composer.s()
        if (restartScope != null) {
            restartScope.d = z2_2(modifier, items, backgroundColor, contentColor, onItemPositioned, onItemTap, changed)
        }
    }
}
