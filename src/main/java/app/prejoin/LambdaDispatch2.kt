/*
 * Packs thirty two-argument functions into one class, selected by kind. Kinds 0 to 5 are
 * composable bodies: each checks the change bits, then renders a state section, icon, spacer,
 * image or text, or else skips the group. Kind 7 builds a grid span, kind 9 fails a pending data
 * store request, and kinds 10 and 11 fold task context elements into a string or into a combined
 * context. Kinds 6, 8 and 12 onward turn a holder into a saveable value or list within a
 * LayoutScope, and any kind above 28 saves a UnitValue.
 */
package app.prejoin

import app.animation.Animator
import app.animation.Surface
import app.attendance.ColorSource
import app.attendance.ComposeRecomposer
import app.attendance.FloatSource
import app.collections.ArrayFactory
import app.collections.ClassArrayUtils
import app.colors.DurationValue
import app.colors.TimeRange
import app.context.CombinedTaskContext
import app.context.EmptyTaskContext
import app.context.InterceptorKey
import app.context.TaskContext
import app.context.TaskElement
import app.context.TaskInterceptor
import app.coroutine.CoroutineStrings
import app.coroutine.ImageResource
import app.coroutine.TextResource
import app.datastore.RequestContext
import app.meeting.DispatchFunction
import app.geometry.OffsetValue
import app.grid.ItemSpan
import app.grid.ProcessHolder
import app.grid.SpanScope
import app.http.DurationFactory
import app.http.HttpClient
import app.images.ImageBox
import app.jobs.FailureResult
import app.layout.LayoutHelper
import app.lifecycle.HeadersHolder
import app.lists.FormatSpanHolder
import app.math.RangeUtils
import app.pager.PagerHolder
import app.resources.ResourceStrings
import app.resources.StringResources
import app.scaling.ScaleMode
import app.spans.SpanHolder
import app.spans.StyleHolder
import app.spans.WeightHolder
import app.state.LayoutScope
import app.strings.StringDecoder
import app.styles.AlignValue
import app.styles.DecorationValue
import app.styles.DirectionValue
import app.styles.FloatPairHolder
import app.styles.ShiftValue
import app.styles.SizeHolder
import app.styles.TextRangeHolder
import app.text.DispatchFunctionItem
import app.text.LongValue
import app.text.ModifierHolder
import app.text.TextStyleCarrier
import app.text.TextStyleFactory
import app.ui.EmptyModifier
import app.units.UnitType
import app.units.UnitValue
import java.util.concurrent.CancellationException

class LambdaDispatch2(val kind: Int) : DispatchFunction {
    override fun invoke(receiver: Any?, argument: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer: ComposeRecomposer = receiver as ComposeRecomposer
                val changed: Int = argument as Int
                StringDecoder.decode(-614465969311359L)
                // The low bit of changed is passed as the first flag, and the second flag is true
                // unless the low two bits equal 2. For example, changed 2 gives (0, false) and
                // changed 3 gives (1, true).
                if (composer.shouldExecute((changed and 0x1), (((changed and 0x3) != 0x2))))
                    // A new PrejoinViewModel is created each time this branch runs.
                    ScreenComposables.renderStateSection(PrejoinViewModel(), composer, 0x0)
                else
                    composer.skipToGroupEnd()
                Unit
            }

            1 -> {
                val composer: ComposeRecomposer = receiver as ComposeRecomposer
                val changed: Int = argument as Int
                StringDecoder.decode(-666293339672191L)
                if (composer.shouldExecute((changed and 0x1), (((changed and 0x3) != 0x2))))
                    // Same check as kind 0; the loaded icon resource is rendered with the
                    // remaining parameters null or zero.
                    Animator.render(
                        CoroutineStrings.load(ResourceStrings.iconResource(), composer), null,
                        null, 0L, composer, 0x38, 0xc
                    )
                else
                    composer.skipToGroupEnd()
                Unit
            }

            2 -> {
                val composer: ComposeRecomposer = receiver as ComposeRecomposer
                val changed: Int = argument as Int
                StringDecoder.decode(-667014894177919L)
                if (composer.shouldExecute((changed and 0x1), (((changed and 0x3) != 0x2))))
                    // A spacer on an empty modifier, sized by the shared spacing value.
                    LayoutHelper.spacer(
                        composer,
                        LayoutHelper.withSize(EmptyModifier, LayoutHelper.spacing)
                    )
                else
                    composer.skipToGroupEnd()
                Unit
            }

            3 -> {
                val composer: ComposeRecomposer = receiver as ComposeRecomposer
                val changed: Int = argument as Int
                StringDecoder.decode(-667680614108799L)
                if (composer.shouldExecute((changed and 0x1), (((changed and 0x3) != 0x2))))
                    // The image resource comes from a lazy value and is drawn with crop scaling.
                    ImageBox.render(
                        CoroutineStrings.load(ResourceStrings.stringLazy64.getValue() as ImageResource, composer),
                        null, androidx.compose.foundation.layout.b_2.b(EmptyModifier, 1.0f), null,
                        ScaleMode.crop, 0.0f, null, composer, 0x61b8, 0x68
                    )
                else
                    composer.skipToGroupEnd()
                Unit
            }

            4 -> {
                val composer: ComposeRecomposer = receiver as ComposeRecomposer
                val changed: Int = argument as Int
                StringDecoder.decode(-668415053516415L)
                if (composer.shouldExecute((changed and 0x1), (((changed and 0x3) != 0x2))))
                    // Kinds 4 and 5 differ only in which lazy text resource they show.
                    Surface.render(
                        HttpClient.text(StringResources.stringLazy66.getValue() as TextResource, composer),
                        null, 0L, 0L, 0L, null, 0L, 0x0, false, 0x0, 0x0, null, composer, 0x0, 0x3fffe
                    )
                else
                    composer.skipToGroupEnd()
                Unit
            }

            5 -> {
                val composer: ComposeRecomposer = receiver as ComposeRecomposer
                val changed: Int = argument as Int
                StringDecoder.decode(-669140902989439L)
                if (composer.shouldExecute((changed and 0x1), (((changed and 0x3) != 0x2))))
                    Surface.render(
                        HttpClient.text(StringResources.stringLazy76.getValue() as TextResource, composer),
                        null, 0L, 0L, 0L, null, 0L, 0x0, false, 0x0, 0x0, null, composer, 0x0, 0x3fffe
                    )
                else
                    composer.skipToGroupEnd()
                Unit
            }

            6 -> {
                receiver as LayoutScope
                // Saves the holder's position as a two-element list [index, offset]; kind 8 does
                // the same for a ProcessHolder.
                arrayOf(
                    (argument as FormatSpanHolder).position.index.intValue(),
                    argument.position.offset.intValue()
                ).let { ArrayFactory.listOf(it) }
            }

            7 -> {
                receiver as SpanScope
                argument as Int
                // Receiver and argument are only cast; every call returns a new span built from
                // DurationFactory.create(1).
                ItemSpan(DurationFactory.create(1))
            }

            8 -> {
                receiver as LayoutScope
                arrayOf(
                    (argument as ProcessHolder).position.index.intValue(),
                    argument.position.offset.intValue()
                ).let { ArrayFactory.listOf(it) }
            }

            9 -> {
                val request = receiver as RequestContext
                val error = argument as Throwable?
                val completion = request.completion
                // A null error is treated as cancellation, so the completion receives a failure
                // result in both cases.
                val cause = error ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                completion.complete(FailureResult(cause, false))
                Unit
            }

            10 -> {
                (receiver as String).let { acc -> (argument as TaskElement).let { element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } }
            }

            11 -> {
                // Fold step that adds an element to a context. Any element with the same key is
                // removed first, so the new element replaces it.
                val acc = receiver as TaskContext
                val element = argument as TaskElement
                // If nothing remains after the removal, the element alone is the result.
                var result: TaskContext = element
                val removed = acc.minusKey(element.key)
                if (removed !== EmptyTaskContext) {
                    // The interceptor is kept as the outermost part of the combined context.
                    val interceptor = removed.get(InterceptorKey) as TaskInterceptor?
                    if (interceptor == null) {
                        // With no interceptor, the new element goes to the left of the remaining
                        // context.
                        result = CombinedTaskContext(element, removed)
                    } else {
                        // For example, removed = {I, X} gives left = {X} and a result of
                        // Combined(I, Combined(element, X)); with removed = {I} the result is
                        // Combined(I, element).
                        val left = removed.minusKey(InterceptorKey)
                        result = if (left === EmptyTaskContext) {
                            CombinedTaskContext(interceptor, element)
                        } else {
                            CombinedTaskContext(interceptor, CombinedTaskContext(element, left))
                        }
                    }
                }
                result
            }

            // An empty header map is saved as null instead of an empty map.
            12 -> (receiver as LayoutScope).let { scope -> (argument as HeadersHolder).asMap().let { headers -> if (headers.isEmpty()) null else headers } }
            13 -> {
                receiver as LayoutScope
                arrayOf<Any?>(
                    ((argument as PagerHolder).state.page as ColorSource).intValue(),
                    RangeUtils.clamp((argument.state.pageOffset as FloatSource).floatValue(), -0.5f, 0.5f),
                    argument.pageCount()
                ).let { ArrayFactory.listOf(it) }
            }

            14 -> (receiver as LayoutScope).let { scope ->
                (argument as TextStyleCarrier).let { carrier ->
                    arrayOf<Any?>(
                        carrier.text,
                        TextStyleFactory.save(
                            carrier.spans,
                            TextStyleFactory.spanSaver,
                            scope
                        )
                    ).let { ClassArrayUtils.listOf(it) }
                }
            }

            // Kinds 15, 18, 20 and 24 to 28 each save a wrapper as its inner value alone.
            15 -> (receiver as LayoutScope).let { scope -> (argument as TextRangeHolder).value }
            16 -> {
                receiver as LayoutScope
                arrayOf(
                    (argument as FloatPairHolder).first,
                    argument.second
                ).let { ClassArrayUtils.listOf(it) }
            }

            // Width and height are each wrapped as a UnitValue and saved with the unit saver,
            // giving [width, height].
            17 -> (receiver as LayoutScope).let { scope -> (argument as SizeHolder).let { size -> arrayOf<Any?>(TextStyleFactory.save(UnitValue(size.width), TextStyleFactory.unitSaver, scope), TextStyleFactory.save(UnitValue(size.height), TextStyleFactory.unitSaver, scope)).let { ClassArrayUtils.listOf(it) } } }
            18 -> (receiver as LayoutScope).let { scope -> (argument as SpanHolder).value }
            // The text is kept raw and the style goes through the style saver.
            19 -> (receiver as LayoutScope).let { scope -> (argument as ModifierHolder).let { holder -> arrayOf<Any?>(holder.text, TextStyleFactory.save(holder.style, TextStyleFactory.styleSaver, scope)).let { ClassArrayUtils.listOf(it) } } }
            20 -> (receiver as LayoutScope).let { scope -> (argument as ShiftValue).value }
            21 -> {
                val scope = receiver as LayoutScope
                val items = argument as List<*>
                // Presized to the input. Each item is saved in order with the item saver, and an
                // empty input gives an empty list.
                val saved = ArrayList<Any?>(items.size)
                val size = items.size
                for (index in 0 until size) {
                    saved.add(TextStyleFactory.save(items[index] as DispatchFunctionItem, TextStyleFactory.itemSaver, scope))
                }
                saved
            }

            22 -> {
                receiver as LayoutScope
                arrayOf(
                    (argument as LongValue).packed.shr(32).toInt(),
                    argument.packed.toInt()
                ).let { ClassArrayUtils.listOf(it) }
            }

            23 -> (receiver as LayoutScope).let { scope ->
                (argument as TimeRange).let { range ->
                    arrayOf<Any?>(
                        TextStyleFactory.save(
                            DurationValue(range.start),
                            TextStyleFactory.durationSaver,
                            scope
                        ), TextStyleFactory.save(OffsetValue(range.end), TextStyleFactory.offsetSaver, scope),
                        range.spread
                    ).let { ClassArrayUtils.listOf(it) }
                }
            }

            24 -> (receiver as LayoutScope).let { scope -> (argument as DecorationValue).value }
            25 -> (receiver as LayoutScope).let { scope -> (argument as AlignValue).value }
            26 -> (receiver as LayoutScope).let { scope -> (argument as DirectionValue).value }
            27 -> (receiver as LayoutScope).let { scope -> (argument as WeightHolder).value }
            28 -> (receiver as LayoutScope).let { scope -> (argument as StyleHolder).value }
            else -> (receiver as LayoutScope).let { scope ->
                (argument as UnitValue?).let { unit ->
                    val unspecified = UnitValue.UNSPECIFIED
                    // An unspecified unit is saved as false.
                    if (if (unit == null) false else UnitValue.isSame(unit.packed, unspecified)) Boolean.FALSE else arrayOf<Any?>(
                        UnitValue.amount(unit!!.packed),
                        TextStyleFactory.save(
                            UnitType(UnitValue.type(unit.packed)),
                            TextStyleFactory.unitTypeSaver,
                            scope
                        )
                    ).let { ClassArrayUtils.listOf(it) }
                }
            }
        }
    }
}
