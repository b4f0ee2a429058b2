// More of app.ui.SwitchedThunk (SwitchedThunk.kt): its kinds other than 0 to 3, 9 and 21, and the default,
// kept verbatim until their classes come in (ModalSheetState, NodeCoordinates,
// SizeAnimationState, DataStoreName, EnumDescriptorCache, FontResolveState, support.Provider and many others
// are declared nowhere). Meanwhile they throw there.
package app.ui

import android.content.Context
import anim.HideBlock
import app.attachments.BulletinAttachment
import app.attachments.ImageDataProvider
import app.auth2.LoginViewModel
import app.auth2.OnInitiatePasswordResetClicked
import banner.BannerAction
import app.compose.BulletinViewModel
import app.compose.OnBannerAction
import builders.DescriptorBuilder
import app.call.MuteStreamRequested
import app.call.ParticipantInfo
import app.call.ParticipantsViewModel
import collections.ClassArrayUtils
import collections.CollectionExtensions
import collections.EmptyMapping
import collections.MapLookups
import concurrent.Counter
import coroutines.CoroutineLauncher
import coroutines.LaunchScope
import datastore.DataStoreName
import enums.EnumDescriptorCache
import enums.GeneratedEnumDescriptor
import flow.ObservedValue
import font.FontBuilder
import font.FontResolveState
import app.function.BinaryFunction
import app.function.NullaryFunction
import app.function.UnaryFunction
import geometry.PointValue
import geometry.SizeValue
import guard.Guard
import host.ComposeHost
import host.Composed
import host.HostSnapshot
import http.UrlRequest
import java.io.File
import json.JsonCodec
import json.JsonFormatException
import json.JsonNameAnnotation
import jsonsupport.JsonNameUtils
import keys.ClassKey
import kinds.PrimitiveKinds
import kinds.SerialKinds
import kinds.StructureKinds
import kotlin.jvm.internal.e_2
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import lambdas.LambdaCapture
import app.lambda.LambdaDispatcher
import layout.NodeCoordinates
import app.lifecycle.CallbackReceiver
import app.lifecycle.CollectionController
import nodes.HostCallback
import nodes.HostNode
import nodes.HostState
import reference.PlaceholderConfig
import reference.SizeAnimationState
import providers.ProviderAdapter
import providers.StateHolder
import runtime.ComposeAction
import app.attendance.ComposeRecomposer
import runtime.ComputedState
import runtime.ObservableState
import runtime.ReadableState
import runtime.RecomposeRequest
import runtime.ScatterConsumer
import scatter.SlotSet
import serialinfo.SerialInfoBlock
import serialinfo.SerialInfoSource
import services.ServiceConfig
import services.ServiceRegistry
import app.animation.DismissHandle
import sheet.HideArgs
import app.animation.ModalSheetState
import sheet.PartialExpandBlock
import sheet.SheetPosition
import sheet.SheetSnapshot
import support.Provider
import app.datastore.TaskFunction
import text.TextUtils2
import typeface.FontFn
import unit.DpUnits

private fun SwitchedThunk.restKinds(): Any? = when (kind) {
        4 -> {
            val sheetState = target as ModalSheetState
            val scope = arg as LaunchScope
            // Does nothing if confirmValueChange rejects PartiallyExpanded, but still reports
            // true.
            if (sheetState.confirmValueChange.invoke(SheetPosition.PartiallyExpanded) as Boolean) {
                CoroutineLauncher.launch(scope, null, null, PartialExpandBlock(sheetState, null, 9), 3)
            }
            true
        }
        5 -> {
            val dismiss = target as DismissHandle
            val binding = arg as SheetSnapshot
            // Removes items and invalidates the binder only when the handle differs from the one
            // already bound.
            if (dismiss != binding.dismiss) {
                CollectionExtensions.removeAll(binding.items, LambdaDispatcher(6, dismiss))
                val scope = binding.binder
                if (scope != null) {
                    scope.owner?.invalidate(scope, null)
                }
            }
            Unit
        }
        6 -> {
            val coordinatesState: ReadableState = target as ObservableState
            val offsetState: ReadableState = arg as ObservableState
            // Returns 0 when either state is null, otherwise a quadrant code from 1 to 4.
            if (coordinatesState.value != null && offsetState.value != null) {
                val origin = (coordinatesState.value as NodeCoordinates).toRootPosition(0L)
                val offset = (offsetState.value as PointValue).packed
                // Compares both packed float coordinates against the origin
                if (Float.fromBits((offset shr 32).toInt()) <= Float.fromBits((origin shr 32).toInt())) {
                    if (Float.fromBits((offset and 0xffffffffL).toInt())
                        < Float.fromBits((origin and 0xffffffffL).toInt())
                    ) 1 else 3
                } else if (Float.fromBits((offset and 0xffffffffL).toInt())
                    < Float.fromBits((origin and 0xffffffffL).toInt())
                ) {
                    2
                } else {
                    4
                }
            } else {
                0
            }
        }
        7 -> {
            target as ImageDataProvider
            val state = arg as SizeAnimationState
            val density = state.density
            val targetSize = (state.animatedSize.value as SizeValue).packed
            val parentSize = (state.targetSize.value as SizeValue).packed

            val widthBits: Long
            val heightBits: Int
            // 9205357640488583168L is the packed value of an unspecified size
            if (targetSize == 9205357640488583168L) {
                widthBits = 180.0f.toRawBits().toLong()
                heightBits = 180.0f.toRawBits()
            } else if (parentSize == 9205357640488583168L) {
                widthBits = DpUnits.of(density.toDp(Float.fromBits((targetSize shr 32).toInt()))).toRawBits().toLong()
                heightBits = 180.0f.toRawBits()
            } else {
                val parentWidthBits = (parentSize shr 32).toInt()
                val parentWidth = Float.fromBits(parentWidthBits)
                val targetWidthBits = (targetSize shr 32).toInt()
                // Width is capped at the target width. Height keeps the target's aspect ratio. For
                // a 400x300 target and a 200 animated width, this gives 200 by 200*300/400 = 150,
                // before conversion to dp.
                val requestedWidth = minOf(parentWidth, Float.fromBits(targetWidthBits))
                val requestedHeight = if (Float.fromBits(parentWidthBits) < Float.fromBits(targetWidthBits)) {
                    Float.fromBits((parentSize and 0xffffffffL).toInt())
                } else {
                    val parentHeight = Float.fromBits((parentSize and 0xffffffffL).toInt())
                    Float.fromBits(targetWidthBits) * parentHeight / Float.fromBits(parentWidthBits)
                }
                val maxWidthDp = DpUnits.of(density.toDp(requestedWidth))
                val maxHeightDp = DpUnits.of(density.toDp(requestedHeight))
                widthBits = maxWidthDp.toRawBits().toLong()
                heightBits = maxHeightDp.toRawBits()
            }

            // Masking stops an Int with its sign bit set from sign-extending over the width held
            // in the high 32 bits.
            PlaceholderConfig((heightBits.toLong() and 0xffffffffL) or (widthBits shl 32))
        }
        8 -> {
            val viewModel = target as ParticipantsViewModel
            val onMute = arg as ParticipantInfo
            viewModel.dispatch(MuteStreamRequested(onMute, null))
            Unit
        }
        10 -> {
            val scope = target as LaunchScope
            val sheetState = arg as HideArgs
            CoroutineLauncher.launch(scope, null, null, HideBlock(sheetState, null, 0), 3)
            true
        }
        11 -> {
            val recomposer = target as ComposeRecomposer
            val recomposeArg = arg as RecomposeRequest
            recomposer.recompose(
                recomposeArg.scope,
                recomposeArg.parameter,
                recomposeArg.force,
                true,
            )
            Unit
        }
        12 -> {
            val guard = target as Guard
            val result = arg as ComposeAction
            // The action runs only while the guard's counter reads zero.
            if ((guard.counter as Counter).get() == 0) {
                result.invoke()
            }
            Unit
        }
        13 -> {
            val self = target as SlotSet
            val consumer = arg as ScatterConsumer
            val content: Array<out Any?> = self.keyArray
            val control: LongArray = self.controlArray
            // The final control word is never scanned. With fewer than two words nothing is
            // visited.
            val lastIndex = control.size - 2
            // Each control word holds eight slot bytes; a byte below 0x80 marks an occupied slot
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var slot = control[i]
                    // A word is skipped only when each of its eight bytes has the high bit set and
                    // the low bit clear. Any other word is walked byte by byte, lowest byte first.
                    if (slot and (slot.inv() shl 7) and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                        // Gives 8 for every word before lastIndex and 7 for the word at lastIndex,
                        // because the complement of (i - lastIndex) is negative only when i equals
                        // lastIndex.
                        val bitCount = 8 - (i - lastIndex).inv().ushr(31)
                        for (j in 0 until bitCount) {
                            if ((slot and 0xFFL) < 128L) {
                                // Slot index is word index times eight plus byte position, so byte
                                // 3 of word 2 maps to slot 19.
                                consumer.accept(content[(i shl 3) + j])
                            }
                            slot = slot shr 8
                        }
                        // Only the shortened last word gives fewer than eight, so this ends the
                        // scan after it.
                        if (bitCount != 8) break
                    }
                    if (i == lastIndex) break
                    i++
                }
            }
            Unit
        }
        14 -> {
            val serialName = target as String
            val builder = arg as SerialInfoSource
            DescriptorBuilder.build(serialName, PrimitiveKinds.kind, emptyArray(), SerialInfoBlock(builder, 0))
        }
        15 -> {
            val trackingLaunchedEffectLambda = target as CallbackReceiver
            val function0 = arg as NullaryFunction
            trackingLaunchedEffectLambda.callback = function0
            Unit
        }
        16 -> {
            val controller = target as CollectionController
            val onUrlChange = arg as BinaryFunction
            controller.collector = onUrlChange
            Unit
        }
        17 -> {
            val host = target as ComputedState
            val ui = arg as ComposeHost
            val controller = host.value as HostSnapshot?
            val lambda = LambdaCapture(ui.owner.state.value as ObservedValue?, controller)
            Composed(ui, controller, lambda)
        }
        18 -> {
            val list = target as ArrayList<Any>
            val urlRequest = arg as UrlRequest
            val url = urlRequest.url
            // An empty list always yields "", whatever the URL.
            if (list.isEmpty()) {
                ""
            } else {
                // The search for '/' starts at the prefix length plus 3. A prefix of length 5
                // starts it at index 8.
                val indexOfFirst = TextUtils2.indexOfChar(url, '/', urlRequest.origin.prefix.length + 3, 4)
                if (indexOfFirst != -1) {
                    // The path runs up to the first '?' or '#', or to the end. With no '/' after
                    // the start, the result is "".
                    val indexOfFirst2 = TextUtils2.indexOfAnyChar(url, charArrayOf('?', '#'), indexOfFirst, false)
                    if (indexOfFirst2 == -1) url.substring(indexOfFirst)
                    else url.substring(indexOfFirst, indexOfFirst2)
                } else ""
            }
        }
        19 -> {
            val source = target as ServiceRegistry
            val dimension = arg as ServiceConfig
            ProviderAdapter(source, EmptyMapping, dimension)
        }
        20 -> {
            val host = target as ComputedState
            val ui = arg as HostCallback
            val controller = host.value as HostState?
            val lambda = LambdaCapture((ui.owner.state as StateHolder).value as ObservedValue?, controller)
            HostNode(ui, controller, lambda)
        }
        22 -> {
            val context = target as Context
            val dataStoreName = arg as DataStoreName
            val fileName = "${dataStoreName.name}.preferences_pb"
            // Uses applicationContext, so the path is filesDir/datastore/<name>.preferences_pb for
            // any passed context.
            File(context.applicationContext.filesDir, "datastore/$fileName")
        }
        23 -> {
            val self: EnumDescriptorCache = target as EnumDescriptorCache
            val serialClassDesc = arg as String
            // A cached descriptor is returned as is. Otherwise a new one lists the enum constants'
            // names in declaration order.
            var descriptor: PluginGeneratedSerialDescriptor? = self.descriptor as GeneratedEnumDescriptor?
            if (descriptor == null) {
                val values = self.values as Array<out Enum<*>>
                descriptor = GeneratedEnumDescriptor(serialClassDesc, values.size)
                for (enumConstant in values) {
                    descriptor.addElement(enumConstant.name, false)
                }
            }
            descriptor
        }
        24 -> {
            val name = target as String
            val builder = arg as EnumDescriptorCache
            DescriptorBuilder.build(name, StructureKinds.kind, emptyArray(), TaskFunction(11, builder))
        }
        25 -> {
            val descriptor = target as SerialDescriptor
            val decodeOps = arg as JsonCodec

            val names: MutableMap<String, Int> = mutableMapOf()
            val config = decodeOps.configuration
            JsonNameUtils.checkDescriptor(decodeOps, descriptor)

            for (index in 0 until descriptor.elementsCount) {
                // singleOrNull yields null when an element carries two JsonNameAnnotation entries,
                // so such an element adds no names.
                val element = descriptor.getElementAnnotations(index).filterIsInstance<JsonNameAnnotation>().singleOrNull()
                element?.names()?.forEach { element ->
                    val actualLocation = if (descriptor.kind == SerialKinds.enumKind) "enum value" else "property"
                    // A name already claimed by any element, including the same one, throws. The
                    // message names both elements.
                    if (names.containsKey(element)) {
                        val message =
                            "The suggested name '$element' for $actualLocation ${descriptor.getElementName(index)} is already one of the names for $actualLocation " +
                                    "${descriptor.getElementName((MapLookups.getValue(names, element) as Number).toInt())} in $descriptor"
                        throw JsonFormatException(JsonNameUtils.formatMessage(-1, message, null, null, null), message)
                    }
                    names[element] = index
                }
            }

            // Returns EmptyMapping when no element declares alternative names.
            names.ifEmpty { EmptyMapping }
        }
        26 -> {
            // A null state returns arg unchanged.
            val state = target as FontResolveState?
            var fallback = arg as FontFn?
            if (state != null) {
                val mods = state.modifiers
                // Modifiers run in list order on a builder seeded from state.fallback. Their
                // result is stored back into state.fallback. Only a null result falls back to arg.
                fallback = if (!mods.isEmpty()) {
                    val mutableInitializer = FontBuilder(state.fallback)
                    val size = mods.size
                    for (i in 0 until size) {
                        (mods.get(i) as UnaryFunction).invoke(mutableInitializer)
                    }
                    mutableInitializer.fallback
                } else {
                    state.fallback
                }.also { state.fallback = it } ?: fallback
            }
            fallback
        }
        27 -> {
            val text = target as ClassKey
            val next = arg as e_2
            ClassArrayUtils.mapOf(Pair(text, next))
        }
        28 -> {
            val onDismiss = target as BulletinViewModel
            val item = arg as BannerAction
            onDismiss.onEvent(OnBannerAction(item.bannerId))
            Unit
        }
        else -> {
            (target as LoginViewModel).onEvent(
                OnInitiatePasswordResetClicked(
                    (arg as Provider).current().text.toString()
                )
            )
            Unit
        }
}
