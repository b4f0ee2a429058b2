// More of app.lambdas.LambdaDispatcher (LambdaDispatcher.kt), verbatim, waiting for names declared
// nowhere yet (many are obfuscated library names). Meanwhile LambdaDispatcher throws
// IllegalStateException for these kinds. Waits, kind by kind: kind 0: MediaBridge; kind 1: ErrorInfo,
// RetryError, CancelError, IdleError; kind 2: f4, m0, e, d4; kind 3: h0_2; kind 4: o2; kind 5: c2_2;
// kind 6: c, s3, b; kind 7: ClientConfig; kind 8: StateMachine, m0_2; kind 10: t1, f, e; kind 11: t2,
// c3; kind 12: oo, close; kind 13: jo, ho, d, b, c; kind 14: u3, g, i, b, d ...; kind 15: b_2; kind
// 16: Scope, e_2; kind 17: k0_2, q_2, y_2, rf_2, l0_2 ...; kind 18: v1, a, f, e; kind 19: c3, vi; kind
// 20: l1_2; kind 21: i0_2; kind 22: s0_2; kind 23: bj, e; kind 24: y1_2; kind 25: f1_2, b0_2; kind 26:
// w2, a, z3, w1, other ...; kind 27: c, wn, a, b; kind 28: PreferencesStore, q_2; the default: f1_2.
package app.lambdas

import app.auth.CancelError
import app.auth.ErrorInfo
import app.auth.IdleError
import app.auth.RetryError
import app.flow3.ClientConfig
import app.flow4.StateMachine
import app.core6.Scope
import app.preferences.PreferencesStore
import semaphore.CoroutineMutex
import d4.k0_2
import d4.l0_2
import d4.q_2
import d4.y_2
import `in`.l1_2
import `in`.s0_2
import `in`.y1_2
import io.ktor.utils.io.m0_2
import app.http.f1_2
import app.http.g1
import app.http.ue
import v4.b0_2
import app.media.i0_2
import x4.c2_2
import x4.o
import y4.h0_2
import app.registry.rf_2
import android.content.ClipDescription
import android.content.Context
import android.graphics.drawable.Drawable
import app.auth2.CancelledState
import app.auth2.ExpiredState
import app.auth2.IdleState
import app.auth2.LoginViewModel
import app.auth2.RetryingState
import app.auth2.ShowServerSuppliedToast
import app.maplibre.errors.MapErrorException
import strings.StringDecoder
import exception.CoroutineExceptions
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.flow.update
import kotlinx.serialization.KSerializer

private fun LambdaDispatcher.restInvoke(argument: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val bridge = captured as MediaBridge
                bridge.hasIoError = true
                return Unit
            }

            1 -> {
                val viewModel = captured as LoginViewModel
                val error = argument as ErrorInfo
                // Loading is cleared before the event is emitted, whichever event is chosen.
                viewModel.uiState.update { it.copy(isLoading = false) }
                // A non-blank server message always wins over the error type. RetryError is
                // matched by equality, and the others are matched by type.
                val event: Any = if (error.message != null && !error.message.isNullOrBlank()) {
                    ShowServerSuppliedToast(error.message ?: StringDecoder.decode(-1_036_171_628_236_415L))
                } else if (error == RetryError) {
                    RetryingState
                } else if (error is CancelError) {
                    CancelledState
                } else if (error is IdleError) {
                    IdleState
                } else {
                    ExpiredState
                }
                // The result of tryEmit is returned as-is.
                return viewModel.events.tryEmit(event)
            }

            2 -> {
                val drawable = captured as Drawable
                val drawScope = argument as f4.d_2
                val canvas = drawScope.m0().s()
                // The size is packed as width (high 32 bits) and height (low 32 bits)
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((drawScope.e() shr 32).toInt()).toInt(),
                    Float.fromBits((drawScope.e() and 0xffffffffL).toInt()).toInt()
                )
                drawable.draw(d4.d_2.a(canvas))
                return Unit
            }

            3 -> {
                val node = captured as s2.c_2
                val builder = argument as o2.a_2
                node.q.invoke(builder, o.h(node, h0_2.b))
                return Unit
            }

            4 -> {
                val builder = captured as o2.a_2
                (argument as (o2.a_2) -> Any?).invoke(builder)
                return Unit
            }

            5 -> {
                val block = captured as LambdaDispatcher
                val node = argument as c2_2
                // Any other node type is rejected. Once the block has run, the result is always
                // true.
                if (node !is s2.a_2) {
                    throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                block.invoke(node.o)
                return true
            }

            6 -> {
                val filter = (captured as s3.d_2).c
                // With no filter set, every argument is accepted.
                return if (filter != null) {
                    filter.b(argument)
                } else {
                    true
                }
            }

            7 -> {
                val config = captured as ClientConfig
                // Only a failure sets the sentinel. Normal completion leaves the state untouched.
                if (argument as Throwable? != null) {
                    config.state.set(CoroutineExceptions.sentinelE)
                }
                return Unit
            }

            8 -> {
                val machine = captured as StateMachine
                val cause = argument as Throwable?
                if (cause != null) {
                    // A non-cancellation cause is wrapped so that it is kept as the cause.
                    val cancellation = cause as? CancellationException
                        ?: CancellationException(cause.message ?: "Channel was cancelled", cause)
                    // Only the first cause is recorded, and the channel is closed only once.
                    if (machine.closeToken == null) {
                        machine.closeToken = m0_2(cancellation)
                        machine.channel.close()
                    }
                }
                return Unit
            }

            10 -> {
                val block = captured as (Any?, Any?) -> Any?
                val converter = t1.d_2.k
                val animationScope = argument as t1.i_2
                block.invoke(animationScope.e.value, converter.b.invoke(animationScope.f))
                return Unit
            }

            11 -> {
                val node = captured as t2.c_2
                return c3.a2_2(9, node)
            }

            12 -> {
                val closeable = captured as oo.a0_2
                closeable.close()
                return Unit
            }

            13 -> {
                val serializer = captured as jo.w_2
                val builder = argument as ho.a_2
                ho.a_2.b(builder, StringDecoder.decode(-2_351_525_252_735L), (serializer.d as jo.w_2).b as ho.l_2, 12)
                ho.a_2.b(builder, StringDecoder.decode(-2_394_474_925_695L), jo.g_2.b, 12)
                val elementName = StringDecoder.decode(-2_441_719_565_951L)
                val valueSerializer = serializer.c as KSerializer<*>
                ho.a_2.b(builder, elementName, valueSerializer.descriptor, 4)
                ho.a_2.b(builder, StringDecoder.decode(-2_527_618_911_871L), valueSerializer.descriptor, 12)
                return Unit
            }

            14 -> {
                val observer = captured as u3.t_2
                // Every access to scopeMap happens under observer.g. The recorded set is created
                // lazily once and registered in scopeMap.f before scopeMap.b uses it.
                synchronized(observer.g) {
                    val scopeMap = observer.i!!
                    val currentScope = scopeMap.b!!
                    val token = scopeMap.d
                    var recorded = scopeMap.c
                    if (recorded == null) {
                        recorded = q1.e0_2()
                        scopeMap.c = recorded
                        scopeMap.f.m(currentScope, recorded)
                    }
                    scopeMap.b(argument, token, currentScope, recorded)
                }
                return Unit
            }

            15 -> {
                // The argument is used as the index into the captured list.
                return ((captured as dn.b_2).get(argument as Int) as yk.b_2).d
            }

            16 -> {
                val level = captured as Scope
                val sentryScope = argument as io.sentry.kotlin.multiplatform.b_2
                val sentryLevel: io.sentry.kotlin.multiplatform.e_2
                // Only Info, Warning and Error are mapped. Any other level throws.
                when (level) {
                    Scope.Info -> sentryLevel = io.sentry.kotlin.multiplatform.e_2.INFO
                    Scope.Warning -> sentryLevel = io.sentry.kotlin.multiplatform.e_2.WARNING
                    Scope.Error -> sentryLevel = io.sentry.kotlin.multiplatform.e_2.ERROR
                    else -> throw MapErrorException(11)
                }
                sentryScope.a.n(ue.a(sentryLevel))
                return Unit
            }

            // This draws a border of width node.r around the outline of node.t. It uses a
            // different strategy for each outline type, and fills the whole shape when the border
            // would cover it.
            17 -> {
                val node = captured as v1.s_2
                val scope = argument as a4.e_2
                val borderWidth = node.r
                val result: dh.c_2
                // The border is only built when the scaled width is non-negative and the smaller
                // side is positive. Every other case uses the un.f0_2 result instead.
                if (scope.density * borderWidth >= 0.0f && c4.e_2.d(scope.a.e()) > 0.0f) {
                    val strokeWidth: Float
                    // A zero border width is drawn as a 1 px hairline rather than skipped.
                    if (u5.f_2.b(node.r, 0.0f)) {
                        strokeWidth = 1.0f
                    } else {
                        val width = node.r
                        strokeWidth = ceil(scope.density * width)
                    }
                    val minDimension = c4.e_2.d(scope.a.e())
                    val two = 2f
                    // The inset is capped at half the smaller side, rounded up. Example: density 2
                    // and width 1.5 give stroke 3. A smaller side of 5 gives ceil(2.5) = 3, so
                    // inset 3 and halfInset 1.5. Then 6 > 5 makes fillArea true.
                    val inset = min(strokeWidth, ceil(minDimension / two))
                    val halfInset = inset / two
                    // Offsets and sizes are packed as x (high 32 bits) and y (low 32 bits)
                    val topLeft = (halfInset.toRawBits().toLong() shl 32) or (halfInset.toRawBits().toLong() and 0xffffffffL)
                    val insetWidth = Float.fromBits((scope.a.e() shr 32).toInt()) - inset
                    val insetHeight = Float.fromBits((scope.a.e() and 0xffffffffL).toInt()) - inset
                    val insetWidthBits = insetWidth.toRawBits().toLong()
                    val insetSize = (insetHeight.toRawBits().toLong() and 0xffffffffL) or (insetWidthBits shl 32)
                    val doubledInset = inset * two
                    val fillArea: Boolean
                    // When twice the inset exceeds the smaller side, no inner hole remains, so the
                    // shape is filled instead of stroked.
                    if (doubledInset > c4.e_2.d(scope.a.e())) {
                        fillArea = true
                    } else {
                        fillArea = false
                    }
                    val outline = node.t.a(scope.a.e(), scope.a.layoutDirection, scope)
                    if (outline is k0_2) {
                        val brush = node.s
                        val outlinePath = outline.f
                        if (fillArea) {
                            result = scope.a(m2.c1_2(22, outline, brush))
                        } else {
                            val bitmapConfig: Int
                            val colorFilter: q_2?
                            if (brush != null) {
                                val opaqueColor = y_2.b(brush.a, 1.0f)
                                colorFilter = q_2(opaqueColor, 5)
                                bitmapConfig = 1
                            } else {
                                bitmapConfig = 0
                                colorFilter = null
                            }
                            val pathBounds = outlinePath.d()
                            val boundsTop = pathBounds.b
                            val boundsLeft = pathBounds.a
                            if (node.q == null) {
                                node.q = v1.p_2()
                            }
                            val borderCache = node.q!!
                            var borderPath = borderCache.d
                            if (borderPath == null) {
                                borderPath = d4.o.a()
                                borderCache.d = borderPath
                            }
                            // The cached path is reset before it is rebuilt so earlier frames do
                            // not accumulate in it.
                            borderPath.f()
                            d4.l_2.b(borderPath, pathBounds)
                            borderPath.e(borderPath, outlinePath, 0)
                            val bitmapRef = Ref.ObjectRef<d4.h_2>()
                            val bitmapWidth = ceil(pathBounds.c - boundsLeft).toInt()
                            val bitmapSize = (ceil(pathBounds.d - boundsTop).toInt().toLong() and 0xffffffffL) or (bitmapWidth.toLong() shl 32)
                            val cache = node.q!!
                            var imageBitmap = cache.a
                            var bitmapCanvas = cache.b
                            val currentConfig = if (imageBitmap != null) {
                                d4.h0_2(d4.i_2.d(imageBitmap.a.config!!))
                            } else {
                                null
                            }
                            val configMatches: Int
                            // The existing bitmap is only reused when its config matches
                            // bitmapConfig.
                            if (currentConfig == null || currentConfig.a != 0) {
                                val currentConfigAgain = if (imageBitmap != null) {
                                    d4.h0_2(d4.i_2.d(imageBitmap.a.config!!))
                                } else {
                                    null
                                }
                                if (currentConfigAgain == null || bitmapConfig != currentConfigAgain.a) {
                                    configMatches = 0
                                } else {
                                    configMatches = 1
                                }
                            } else {
                                configMatches = 1
                            }
                            var reuseBitmap = false
                            if (imageBitmap != null && bitmapCanvas != null) {
                                val scopeWidth = Float.fromBits((scope.a.e() shr 32).toInt())
                                val bitmap = imageBitmap.a
                                // Reuse also requires the bitmap to be at least as large as the
                                // drawing size in both directions. Otherwise a new bitmap of
                                // bitmapSize replaces the cached one.
                                if (!(scopeWidth > bitmap.width) &&
                                    !(Float.fromBits((scope.a.e() and 0xffffffffL).toInt()) > bitmap.height) &&
                                    configMatches != 0
                                ) {
                                    reuseBitmap = true
                                }
                            }
                            if (!reuseBitmap) {
                                imageBitmap = d4.f0_2.g((bitmapSize shr 32).toInt(), (bitmapSize and 0xffffffffL).toInt(), bitmapConfig, 24)
                                cache.a = imageBitmap
                                bitmapCanvas = d4.f0_2.a(imageBitmap)
                                cache.b = bitmapCanvas
                            }
                            val targetBitmap = imageBitmap!!
                            val targetCanvas = bitmapCanvas!!
                            var canvasDrawScope = cache.c
                            if (canvasDrawScope == null) {
                                canvasDrawScope = f4.b_2()
                                cache.c = canvasDrawScope
                            }
                            val drawContext = canvasDrawScope.b
                            val drawParams = canvasDrawScope.a
                            val drawSize = rf_2.c(bitmapSize)
                            val layoutDirection = scope.a.layoutDirection
                            val drawScope: f4.d_2 = canvasDrawScope
                            val previousDensity = drawParams.a
                            val previousLayoutDirection = drawParams.b
                            val previousCanvas = drawParams.c
                            val previousSize = drawParams.d
                            // The draw parameters are pointed at the offscreen canvas for this
                            // pass. The saved values are put back after drawing.
                            drawParams.a = scope
                            drawParams.b = layoutDirection
                            drawParams.c = targetCanvas
                            drawParams.d = drawSize
                            targetCanvas.c()
                            f4.d_2.M(drawScope, y_2.b, 0L, drawSize, 0.0f, 0, 58)
                            // This translation maps the path bounds' top-left onto the bitmap
                            // origin. The finally block undoes it even if drawing throws.
                            val translateX = -boundsLeft
                            val translateY = -boundsTop
                            (drawContext.b as dh.c_2).q(translateX, translateY)
                            try {
                                f4.d_2.h0(drawScope, outline.f, brush, 0.0f, f4.g_2(doubledInset, 0.0f, 0, 0, 30), null, 0, 52)
                                val drawWidth = Float.fromBits((drawScope.e() shr 32).toInt())
                                val one = 1f
                                // Scaling by (size + 1) / size grows the border path by one pixel
                                // around the pivot. Example: width 100 gives 1.01.
                                val scaleX = (drawWidth + one) / Float.fromBits((drawScope.e() shr 32).toInt())
                                val scaleY = (Float.fromBits((drawScope.e() and 0xffffffffL).toInt()) + one) /
                                    Float.fromBits((drawScope.e() and 0xffffffffL).toInt())
                                val pivot = drawScope.x0()
                                val savedSize = drawContext.I()
                                drawContext.s().c()
                                // The canvas save is paired with a restore in finally, so the
                                // scale never leaks into later drawing.
                                try {
                                    (drawContext.b as dh.c_2).n(scaleX, scaleY, pivot)
                                    f4.d_2.h0(drawScope, borderPath, brush, 0.0f, null, null, 0, 28)
                                } finally {
                                    drawContext.s().o()
                                    drawContext.P(savedSize)
                                }
                            } finally {
                                (drawContext.b as dh.c_2).q(-translateX, -translateY)
                            }
                            targetCanvas.o()
                            drawParams.a = previousDensity
                            drawParams.b = previousLayoutDirection
                            drawParams.c = previousCanvas
                            drawParams.d = previousSize
                            // prepareToDraw lets Android upload the finished bitmap before it is
                            // drawn.
                            targetBitmap.a.prepareToDraw()
                            bitmapRef.element = targetBitmap
                            result = scope.a(i5.o(pathBounds, bitmapRef, bitmapSize, colorFilter))
                        }
                    } else if (outline is d4.m0_2) {
                        val brush = node.s
                        val roundRect = outline.f
                        if (g1.d(roundRect)) {
                            val cornerRadius = roundRect.e
                            val stroke = f4.g_2(inset, 0.0f, 0, 0, 30)
                            result = scope.a(v1.r_2(fillArea, brush, cornerRadius, halfInset, inset, topLeft, insetSize, stroke))
                        } else {
                            if (node.q == null) {
                                node.q = v1.p_2()
                            }
                            val borderCache = node.q!!
                            var borderPath = borderCache.d
                            if (borderPath == null) {
                                borderPath = d4.o.a()
                                borderCache.d = borderPath
                            }
                            borderPath.f()
                            d4.l_2.c(borderPath, roundRect)
                            if (!fillArea) {
                                val innerPath = d4.o.a()
                                // The inner rectangle starts at inset and ends inset short of
                                // roundRect.b() and roundRect.a(). Its corner radii are each
                                // adjusted by the inset through v1.n.u.
                                val innerRight = roundRect.b() - inset
                                val innerBottom = roundRect.a() - inset
                                val innerRadiusE = v1.n.u(roundRect.e, inset)
                                val innerRadiusF = v1.n.u(roundRect.f, inset)
                                val innerRadiusH = v1.n.u(roundRect.h, inset)
                                val innerRadiusG = v1.n.u(roundRect.g, inset)
                                d4.l_2.c(innerPath, c4.d_2(inset, inset, innerRight, innerBottom, innerRadiusE, innerRadiusF, innerRadiusG, innerRadiusH))
                                borderPath.e(borderPath, innerPath, 0)
                            }
                            result = scope.a(m2.c1_2(21, borderPath, brush))
                        }
                    } else {
                        if (outline !is l0_2) {
                            throw MapErrorException(11)
                        }
                        val brush = node.s
                        // A filled rectangle covers the full size from the origin. A stroked one
                        // is inset by half its stroke.
                        val rectTopLeft = if (fillArea) 0L else topLeft
                        val rectSize = if (fillArea) scope.a.e() else insetSize
                        val style: f4.c_2 = if (fillArea) f4.f_2.b else f4.g_2(inset, 0.0f, 0, 0, 30)
                        result = scope.a(v1.q_2(brush, rectTopLeft, rectSize, style))
                    }
                } else {
                    result = scope.a(un.f0_2(10))
                }
                return result
            }

            // Scrolling keeps the sub-pixel remainder in scrollState.f so fractional deltas add up
            // across calls instead of being lost to rounding. Example: value 10, f 0.3, delta 2.6,
            // max 100 gives absolute 12.9, consumed 2.9, value 13 and f -0.1. With max 12 it gives
            // consumed 2.0, value 12 and f 0.
            18 -> {
                val scrollState = captured as v1.t1_2
                val delta = argument as Float
                val value = scrollState.a
                val absolute = value.h() + delta + scrollState.f
                val clamped = absolute.coerceIn(0.0f, scrollState.e.h().toFloat())
                // This is 1 when the target position needed no clamping. In that case the full
                // delta is reported as consumed. Otherwise only the part that reached a bound is
                // reported.
                val unclamped = if (absolute == clamped) 1 else 0
                val consumed = clamped - value.h()
                val rounded = Math.round(consumed)
                value.i(value.h() + rounded)
                // The remainder is always within ±0.5, because it is the difference from
                // Math.round.
                scrollState.f = consumed - rounded
                return if (unclamped == 0) consumed else delta
            }

            19 -> {
                val block = captured as c3.z_2
                block.invoke(argument as vi.e_2)
                return Unit
            }

            20 -> {
                val job = captured as l1_2
                job.m0()
                return Unit
            }

            21 -> {
                val requestJob = captured as CompletableJob
                val cause = argument as Throwable?
                val logger = i0_2.a
                if (cause != null) {
                    logger.j("Cancelling request because engine Job failed with error: " + cause)
                    // An engine failure cancels the request and keeps the failure as the cause.
                    // Normal engine completion completes the request instead.
                    requestJob.cancel(CancellationException("Engine failed", cause))
                } else {
                    logger.j("Cancelling request because engine Job completed")
                    requestJob.complete()
                }
                return Unit
            }

            22 -> {
                val handle = captured as s0_2
                handle.d()
                return Unit
            }

            23 -> {
                val holder = captured as bj.c_2
                val cause = argument as Throwable?
                val job = holder.e as CompletableJob
                // The job mirrors the outcome: a null cause completes it, and a non-null cause
                // fails it with that cause.
                if (cause == null) {
                    job.complete()
                } else {
                    job.completeExceptionally(cause)
                }
                return Unit
            }

            24 -> {
                val job = captured as y1_2
                job.h(null)
                return Unit
            }

            25 -> {
                val manager = captured as w2.w_2
                val coordinates = argument as v4.y_2
                // The result stays c4.c_2.e unless both coordinate objects report o().
                var bounds = c4.c_2.e
                var visibleRect = manager.u.y.value as c4.c_2?
                if (visibleRect == null) {
                    visibleRect = bounds
                }
                val containerCoordinates = manager.s.d()
                // A missing container is logged and then thrown as an error.
                if (containerCoordinates == null) {
                    c2.a_2.d("Required value was null.")
                    throw MapErrorException(10)
                }
                if (containerCoordinates.o() && coordinates.o()) {
                    val rectTopLeft = visibleRect.e()
                    bounds = f1_2.b(coordinates.f(b0_2.h(containerCoordinates), rectTopLeft), visibleRect.d())
                }
                return bounds
            }

            26 -> {
                val mediaTypes = captured as w2.a0_2
                val clipDescription: ClipDescription? = (argument as z3.d_2).a.clipDescription
                val accepted = mediaTypes.invoke() as Iterable<w1.a_2>
                // The entry w1.a_2.c matches regardless of the clip. With a null clip description,
                // only that entry can match.
                return accepted.any { it == w1.a_2.c || (clipDescription != null && clipDescription.hasMimeType(it.a)) }
            }

            27 -> {
                // Entries are called in list order, each with its own stored second value.
                for (entry in (captured as wn.o).c as ArrayList<wn.n>) {
                    entry.a.b(argument, entry.b)
                }
                return Unit
            }

            28 -> {
                val store = captured as PreferencesStore
                val context = argument as Context
                val preferencesName = store.name
                val keysToMigrate = j7.l_2.a
                val shouldRunMigration = androidx.lifecycle.q_2(keysToMigrate, null, 7)
                val migrate = j7.k_2(3, null)
                val migratedKeys = i7.c_2.a
                return dm.p_2.i(i7.b_2(context, preferencesName, migratedKeys, shouldRunMigration, migrate))
            }

            else -> {
                // This draws a rounded rectangle with 8 dp corners. It is inset by half the stroke
                // so the stroke stays within the bounds. Example: density 2 and width 1 give
                // stroke 2. With size 100x40 the rect is at (1,1), size 98x38, with radius 16.
                val node = captured as v1.u_2
                val scope = argument as a4.e_2
                val size = scope.a.e()
                val width = node.a
                val strokeWidth = scope.density * width
                val path = d4.o.a()
                val halfStroke = strokeWidth / 2
                val topLeft = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                val rectWidth = Float.fromBits((size shr 32).toInt()) - strokeWidth
                val rectHeight = Float.fromBits((size and 0xffffffffL).toInt()) - strokeWidth
                val rectWidthBits = rectWidth.toRawBits().toLong()
                val rect = f1_2.b(topLeft, (rectHeight.toRawBits().toLong() and 0xffffffffL) or (rectWidthBits shl 32))
                val cornerDp = 8f
                val radiusX = scope.density * cornerDp
                val radiusY = scope.density * cornerDp
                yl.f_2.a(
                    path,
                    g1.b((radiusX.toRawBits().toLong() shl 32) or (radiusY.toRawBits().toLong() and 0xffffffffL), rect)
                )
                return scope.a(m2.c1_2(29, path, node))
            }
        }
}
