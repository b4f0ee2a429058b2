/*
 * Renders Compose UI bodies and a few plain callbacks from a single class: each instance holds a
 * kind and two captured values, and `a` runs the body for that kind against three call arguments.
 * There are fourteen numbered kinds plus a fallback for any other value. Kinds 11 and 13 go to
 * private helpers. The Compose bodies share one shape. A changed-flags integer decides whether to
 * build content or call `composer.U()`. Values kept between runs are read with `composer.M()` and
 * replaced through `k0` when their keys changed or the sentinel `f3.k_2.a` comes back. Every `a0`
 * group is closed by `q(false)` on both arms of a branch, so either path leaves the same nesting.
 */
package app.ui

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.layout.FillElement
import app.animation.n2_2
import app.animation.o5_2
import coil3.compose.AsyncImagePainter
import app.layout.f2_2
import app.layout.h2_2
import app.layout.w1_2
import app.attendance.t2_2
import feed.FeedAction
import feed.FeedScreenKt
import feed.FeedState
import feed.FeedViewModel
import feed.ViewModelAction
import gallery.ScreenArgs
import lists.ListController
import lists.ListModifiers
import media.LoadState
import media.MediaComponents
import media.MediaViewModel
import platform.PlatformRoom
import profile.CarouselItem
import profile.ProfileComponents
import profile.ProfileState
import profile.ProfileViewModel
import recording.RecordingComponents
import recording.RecordingStatus
import recording.RecordingUiState
import app.http.ab_2
import rooms.ItemCallback
import rooms.ListHolder
import app.call.ParticipantViewKt
import rooms.RoomController
import app.call.RoomState
import session.UploadStatus
import app.core6.UserFlows
import strings.StringDecoder
import x4.d2_2
import app.registry.sf_2
import app.scroll.i2_2
import app.screen.x6_2

// Composable bodies and callbacks, selected by [kind].
class ComposeRenderer(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : rm.f_2<Any?, Any?, Any?, Any?> {

    /**
     * Builds a scrolling, centered column holding a fixed preview box and status-dependent text
     * for a recording flow. `first` is a nullable controller and `second` is a state holder whose
     * value is a `RecordingUiState`. Every branch re-reads `uiState.value` instead of caching it,
     * so each test sees the state as it is at that point of the run. Always returns `Unit`.
     */
    private fun renderRecordingPanel(p1: Any?, p2: Any?, p3: Any?): Any {
        val controller = first as r4.b0_2?
        val uiState: t2_2 = second as f3.a1_2
        val padding = p1 as w1_2
        val composer = p2 as f3.h0_2
        var changed = p3 as Int
        StringDecoder.decode(-214729068105343L)
        // Bits 1–2 of `changed` are only filled in when the caller left them at zero. For example,
        // `changed` = 0 with `composer.f(padding)` true gives 4, and with it false gives 2.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.f(padding)) 4 else 2
        }
        // Skipping is only possible when the masked bits equal exactly 18. For instance, `changed`
        // = 18 gives 18 & 0x13 = 18, so `skip` is false, while `changed` = 4 gives 0, so `skip` is
        // true.
        val skip = (changed and 0x13) != 18
        val applier: d2_2 = composer.a
        // When `R` returns false the whole body is replaced by `composer.U()` in the else arm, and
        // no group below is opened.
        if (composer.R(changed and 1, skip)) {
            val fill: FillElement = androidx.compose.foundation.layout.b_2.c
            // Starts from the shared `fill` element, applies the padding handed in as `p1`, then
            // makes the result scrollable through `v1.n.s` with a state from `v1.n.r(composer)`.
            val scrollModifier = v1.n.s(d2.d_2.y(fill, padding), v1.n.r(composer), true)
            val center = w3.b_2.n
            StringDecoder.decode(-215643896139391L)
            // The column uses `d2.k_2.b` arrangement with `center` alignment. The trailing 48 is a
            // flags argument passed through unchanged.
            val columnPolicy = d2.y_2.a(d2.k_2.b, center, composer, 48)
            StringDecoder.decode(-216112047574655L)
            val keyHash = java.lang.Long.hashCode(composer.T)
            val localMap = composer.l()
            val materialized = w3.a_2.d(composer, scrollModifier)
            val constructor = x4.g_2.b
            StringDecoder.decode(-216468529860223L)
            // After `d0`, a new node is built from `constructor` only when `composer.S` is true,
            // otherwise `n0` reuses the existing one. The setters below then run on both paths, so
            // policy, locals, key hash and modifier are always reapplied in the same order.
            composer.d0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = x4.g_2.f
            f3.r_2.C(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = x4.g_2.e
            f3.r_2.C(composer, localMap, setLocalMap)
            val setKeyHash = x4.g_2.g
            f3.r_2.C(composer, keyHash, setKeyHash)
            val setReusing = x4.g_2.h
            f3.r_2.y(composer, setReusing)
            val setModifier = x4.g_2.d
            f3.r_2.C(composer, materialized, setModifier)
            StringDecoder.decode(-216820717178495L)
            StringDecoder.decode(-216940976262783L)
            val base = w3.p_2.a
            // The preview area applies fraction 1.0 and then 300f to the base modifier, and
            // `d2.d_2.z` adds `large` (24f) on top of it.
            val previewArea = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.b(base, 1.0f), 300f)
            val large = 24f
            val boxModifier = d2.d_2.z(previewArea, large)
            StringDecoder.decode(-217147134692991L)
            val boxPolicy = d2.r_2.d(w3.b_2.a, false)
            StringDecoder.decode(-217546566651519L)
            val boxKeyHash = java.lang.Long.hashCode(composer.T)
            val boxLocalMap = composer.l()
            // The inner box reuses the `constructor` and setter objects obtained for the outer
            // column, so both nodes are configured through the same five setters.
            val boxMaterialized = s1.b1_2.w(composer, boxModifier, -217903048937087L, composer)
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, boxPolicy, setMeasurePolicy)
            f3.r_2.C(composer, boxLocalMap, setLocalMap)
            ai.j_2.u(boxKeyHash, composer, setKeyHash, composer, setReusing)
            f3.r_2.C(composer, boxMaterialized, setModifier)
            StringDecoder.decode(-218255236255359L)
            StringDecoder.decode(-218362610437759L)
            // Reads the state once here so the effect below is keyed on this snapshot rather than
            // on the holder.
            val current = uiState.value as RecordingUiState
            StringDecoder.decode(-218624603442815L)
            // The effect object is rebuilt only when `uiState` or `controller` changed, or when
            // nothing was stored yet. Otherwise the stored `w2.f0_2` instance is reused, so its
            // work is not restarted without cause.
            val effectChanged = composer.f(uiState) or composer.f(controller)
            var effect = composer.M()
            if (effectChanged || effect === f3.k_2.a) {
                effect = w2.f0_2(controller, uiState, null, 14)
                composer.k0(effect)
            }
            f3.r_2.f(composer, current, effect as rm.e_2)
            val status = (uiState.value as RecordingUiState).status
            val review = RecordingStatus.Review
            // The controller view shows only while the status is `Review` or `Uploading`. Any
            // other status opens and closes an empty group so the group count stays the same.
            if (status != review && (uiState.value as RecordingUiState).status != RecordingStatus.Uploading) {
                composer.a0(1914504899)
                composer.q(false)
            } else {
                composer.a0(1914287713)
                StringDecoder.decode(-218817876971135L)
                // `controller!!` throws `NullPointerException` if `first` was null while the
                // status is `Review` or `Uploading`.
                MediaComponents.ControllerView(fill, controller!!, composer, 6)
                composer.q(false)
            }
            val recordingStatus = (uiState.value as RecordingUiState).status
            val recording = RecordingStatus.Recording
            // `&&` binds tighter than `||`, so this reads as (status is neither `Recording` nor
            // `Ready`) or `recording` is null. The recording view therefore needs a `Recording` or
            // `Ready` status and a non-null recording. For example, `Ready` with a null recording
            // takes the empty branch.
            if (recordingStatus != recording && (uiState.value as RecordingUiState).status != RecordingStatus.Ready || (uiState.value as RecordingUiState).recording == null) {
                composer.a0(1914883843)
                composer.q(false)
            } else {
                composer.a0(1914653203)
                StringDecoder.decode(-218878006513279L)
                val capture = (uiState.value as RecordingUiState).recording
                MediaComponents.RecordingView(fill, capture!!, composer, 6)
                composer.q(false)
            }
            // Closes the inner box, so everything below is laid out as further children of the
            // column, beneath the 300f area.
            composer.q(true)
            // Same status test as the controller view, but placed outside the box. The progress
            // indicator and its label therefore appear under the preview.
            if ((uiState.value as RecordingUiState).status != review && (uiState.value as RecordingUiState).status != RecordingStatus.Uploading) {
                composer.a0(429445609)
                composer.q(false)
            } else {
                composer.a0(428837296)
                StringDecoder.decode(-218938136055423L)
                RecordingComponents.UploadProgress(d2.d_2.B(base, large, 0.0f, 2), controller, composer, 6)
                // A 32f spacer separates the progress indicator from the uploading text.
                d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(base, 32f))
                val uploadingText = rh.n0.e(oi.j_2.B0.value as aq.h0_2, composer)
                val textModifier = d2.d_2.B(base, large, 0.0f, 2)
                val textStyle = x6_2.d(composer).j
                val zeroSp = sf_2.d(0)
                o5_2.b(uploadingText, textModifier, x6_2.a(composer).y, 0L, zeroSp, t5.k_2(3), 0L, 0, false, 0, 0, textStyle, composer, 100663344, 129784)
                composer.q(false)
            }
            val readyStatus = (uiState.value as RecordingUiState).status
            val ready = RecordingStatus.Ready
            // The ready text and message show for both `Ready` and `Recording`. This is a wider
            // set than the footer below, which needs `Ready` alone.
            if (readyStatus != ready && (uiState.value as RecordingUiState).status != recording) {
                composer.a0(430282857)
                composer.q(false)
            } else {
                composer.a0(429569795)
                StringDecoder.decode(-219273143504511L)
                val readyText = rh.n0.e(oi.j_2.z0.value as aq.h0_2, composer)
                val textModifier = d2.d_2.B(base, large, 0.0f, 2)
                val textStyle = x6_2.d(composer).j
                o5_2.b(readyText, textModifier, x6_2.a(composer).y, 0L, 0L, t5.k_2(3), 0L, 0, false, 0, 0, textStyle, composer, 48, 130040)
                val message = (uiState.value as RecordingUiState).message
                // A null message falls back to a decoded constant, so `o5_2.b` always receives a
                // non-null string.
                val messageText = message ?: StringDecoder.decode(-219612445920895L)
                val messageModifier = d2.d_2.z(base, large)
                val messageStyle = x6_2.d(composer).q
                o5_2.b(messageText, messageModifier, 0L, 0L, 0L, t5.k_2(3), 0L, 0, false, 0, 0, messageStyle, composer, 48, 130044)
                composer.q(false)
            }
            // The footer is the only part that depends on `Ready` alone.
            if ((uiState.value as RecordingUiState).status == ready) {
                composer.a0(430344516)
                StringDecoder.decode(-219616740888191L)
                RecordingComponents.ReadyFooter(0, composer)
                composer.q(false)
            } else {
                composer.a0(430410825)
                composer.q(false)
            }
            // Closes the outer column node opened by `d0` above.
            composer.q(true)
        } else {
            composer.U()
        }
        return Unit
    }

    /**
     * Draws a bottom-centered card whose inner content cycles through items. `first` is a nullable
     * period and `second` the item collection. An index kept across runs is advanced by a keyed
     * effect and fed to `s1.k_2.a` together with a remembered transition. Always returns `Unit`.
     */
    private fun renderRotatingContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val period = first as Int?
        val items = second as dn.b_2
        val scope = p1 as d2.v_2
        val composer = p2 as f3.h0_2
        var changed = p3 as Int
        StringDecoder.decode(-252237017501311L)
        if ((changed and 6) == 0) {
            changed = changed or if (composer.f(scope)) 4 else 2
        }
        if (composer.R(changed and 1, (changed and 0x13) != 18)) {
            val borderColor = x6_2.a(composer).C
            val bottomCenter = w3.b_2.h
            val base = w3.p_2.a
            // Places the card at `bottomCenter` within the caller's scope `p1` before `b_2.c`
            // applies 24f.
            val boxModifier = androidx.compose.foundation.layout.b_2.c(scope.a(base, bottomCenter), 24f)
            val shape = x6_2.c(composer).d
            val spread = 2f
            // Shadow offset packed as (x = 1, y = spread)
            val offset = (java.lang.Float.floatToRawIntBits(1f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(spread).toLong() and 0xffffffffL)
            // The shadow is built from `spread` (2f), this tint, the packed offset and 0.05f. The
            // card is then clipped to the theme shape and given a background with `d4.f0_2.b`.
            val shadowTint = d4.f0_2.e(4279244840L)
            val decorated = v1.n.f(
                a4.i_2.b(a4.i_2.g(boxModifier, shape, j4.f_2(spread, shadowTint, 0, offset, 0.05f)), x6_2.c(composer).d),
                x6_2.a(composer).D,
                d4.f0_2.b,
            )
            StringDecoder.decode(-253237744881279L)
            // The draw callback is rebuilt only when `borderColor` changed or nothing was stored
            // yet. The trailing 28 is passed as-is to `DrawCallback`.
            val colorChanged = composer.e(borderColor)
            var drawBorder = composer.M()
            val empty = f3.k_2.a
            if (colorChanged || drawBorder === empty) {
                drawBorder = DrawCallback(borderColor, 28)
                composer.k0(drawBorder)
            }
            val drawn = a4.i_2.e(decorated, drawBorder as rm.c_2)
            StringDecoder.decode(-253388068736639L)
            val boxPolicy = d2.r_2.d(w3.b_2.a, false)
            StringDecoder.decode(-253787500695167L)
            val keyHash = java.lang.Long.hashCode(composer.T)
            val localMap = composer.l()
            val materialized = w3.a_2.d(composer, drawn)
            val constructor = x4.g_2.b
            StringDecoder.decode(-254143982980735L)
            composer.d0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, boxPolicy, x4.g_2.f)
            f3.r_2.C(composer, localMap, x4.g_2.e)
            f3.r_2.C(composer, keyHash, x4.g_2.g)
            f3.r_2.y(composer, x4.g_2.h)
            f3.r_2.C(composer, materialized, x4.g_2.d)
            StringDecoder.decode(-254496170299007L)
            StringDecoder.decode(-254603544481407L)
            // An empty inputs array means the saved index is never reset by a key change. Its
            // starting value comes from the stored `wb.i_2(10)` lambda, which is created only on
            // the first run.
            val saveableInputs = arrayOfNulls<Any>(0)
            StringDecoder.decode(-255183365066367L)
            var initialIndex = composer.M()
            if (initialIndex === empty) {
                initialIndex = wb.i_2(10)
                composer.k0(initialIndex)
            }
            val index = s3.k_2.c(saveableInputs, initialIndex as rm.a_2, composer) as f3.a1_2
            val local = na.b_2.a
            StringDecoder.decode(-255333688921727L)
            // `flag` is read from the composition local `na.b_2.a` through a chain of calls and
            // feeds both the effect key and the item content.
            val flag = (composer.j(local) as s1.n).a.a().g()
            StringDecoder.decode(-255526962450047L)
            // The effect restarts only when `flag`, `period` or the index holder changes.
            // `f3.r_2.g` also receives `period` and `flag` as keys.
            val effectChanged = composer.g(flag) or composer.f(period) or composer.f(index)
            var effect = composer.M()
            if (effectChanged || effect === empty) {
                effect = bl.k_2(flag, period, index, null)
                composer.k0(effect)
            }
            f3.r_2.g(period, flag, effect as rm.e_2, composer)
            // The current value of the saved index is what drives which item is displayed.
            val current = index.value as Int?
            val center = w3.b_2.e
            val contentModifier = androidx.compose.foundation.layout.b_2.p(d2.w_2.a.a(base, center), 3)
            StringDecoder.decode(-255677286305407L)
            // The transition spec is stored once with no keys, so later runs keep the first
            // instance.
            var transition = composer.M()
            if (transition === empty) {
                transition = wk.k_2(16)
                composer.k0(transition)
            }
            // `CarouselItem` captures the items and `flag`, and it is wrapped with a fixed group
            // key. The flags 1573248 and 56 are passed through unchanged.
            s1.k_2.a(current, contentModifier, transition as rm.c_2, null, null, null, p3.j_2.d(968150161, CarouselItem(items, flag), composer), composer, 1573248, 56)
            composer.q(true)
        } else {
            composer.U()
        }
        return Unit
    }

    /**
     * Dispatches on `kind`. Each arm casts `first`, `second` and `p1`..`p3` to the types it
     * expects, so a mismatched call fails with `ClassCastException`. Most arms return `Unit`, but
     * kind 4 returns a `Float`.
     */
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        // An empty-state column: spacer, icon, title, and a subtitle shown only when the provider
        // returns a non-empty collection.
        0 -> {
            val modifier = first as w3.s_2
            val items = second as ItemsProvider
            val scope = p1 as f2.d_2
            val composer = p2 as f3.h0_2
            val changed = p3 as Int
            // Arms whose `p1` is not checked for changes test mask 0x11 against 16. For example,
            // `changed` = 16 gives 16, so `R` is told it may skip, while `changed` = 17 gives 17,
            // so it may not.
            s1.b1_2.y(-376245608238719L, scope, -376292852878975L)
            if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                val large = 24f
                // `d2.d_2.B` is called with `large` (24f), 0.0f and 2 as its remaining arguments.
                val padded = d2.d_2.B(modifier, large, 0.0f, 2)
                StringDecoder.decode(-376816838889087L)
                val columnPolicy = d2.y_2.a(d2.k_2.b, w3.b_2.m, composer, 0)
                StringDecoder.decode(-377284990324351L)
                val keyHash = java.lang.Long.hashCode(composer.T)
                val localMap = composer.l()
                val materialized = w3.a_2.d(composer, padded)
                val constructor = x4.g_2.b
                StringDecoder.decode(-377641472609919L)
                composer.d0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                f3.r_2.C(composer, columnPolicy, x4.g_2.f)
                f3.r_2.C(composer, localMap, x4.g_2.e)
                f3.r_2.C(composer, keyHash, x4.g_2.g)
                f3.r_2.y(composer, x4.g_2.h)
                f3.r_2.C(composer, materialized, x4.g_2.d)
                StringDecoder.decode(-377993659928191L)
                StringDecoder.decode(-378113919012479L)
                val base = w3.p_2.a
                // A 46f spacer sits above the 80f icon, and a `large` spacer sits between the icon
                // and the title.
                d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(base, 46f))
                val iconPainter = aq.n.a(oi.e_2.t0.value as aq.g_2, composer)
                val iconModifier = androidx.compose.foundation.layout.b_2.i(base, 80f)
                val center = w3.b_2.n
                v1.n.c(iconPainter, null, ai.j_2.r(center, iconModifier), null, null, 0.0f, null, composer, 56, 120)
                d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(base, large))
                val title = rh.n0.e(oi.j_2.r0.value as aq.h0_2, composer)
                val small = 12f
                val titleModifier = ai.j_2.r(center, d2.d_2.B(base, small, 0.0f, 2))
                // Copies the theme text style, changing one field to `sf_2.d(0)`. The final
                // integer tells `i5.q0_2.a` which arguments to keep from the source.
                val titleStyle = i5.q0_2.a(x6_2.d(composer).k, 0L, 0L, null, null, sf_2.d(0), 0L, null, 0, 0L, null, 16777087)
                o5_2.b(title, titleModifier, x6_2.a(composer).u, 0L, 0L, t5.k_2(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 130040)
                // The provider is invoked on every run and its result is cast to `Collection`, so
                // a non-collection result throws `ClassCastException`.
                if (!(items.invoke() as Collection<*>).isEmpty()) {
                    composer.a0(281049237)
                    StringDecoder.decode(-378693739597439L)
                    d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(base, 8f))
                    val subtitle = rh.n0.e(oi.j_2.q0.value as aq.h0_2, composer)
                    val subtitleModifier = ai.j_2.r(center, d2.d_2.B(base, small, 0.0f, 2))
                    val subtitleStyle = x6_2.d(composer).c
                    o5_2.b(subtitle, subtitleModifier, x6_2.a(composer).y, 0L, 0L, t5.k_2(3), 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 130040)
                    composer.q(false)
                } else {
                    composer.a0(281556645)
                    composer.q(false)
                }
                composer.q(true)
            } else {
                composer.U()
            }
            Unit
        }
        // Displays an image from a link string. It tracks the painter's intrinsic size and reports
        // each new size through a keyed effect tied to `imageState`.
        1 -> {
            val transformer = first as bl.q_2
            val imageState = second as ei.i_2
            val link = p1 as String
            val composer = p2 as f3.h0_2
            var changed = p3 as Int
            if ((changed and 6) == 0) {
                changed = changed or if (composer.f(link)) 4 else 2
            }
            if (composer.R(changed and 1, (changed and 0x13) != 18)) {
                // A null result from the transformer leaves an empty group, and nothing is drawn.
                val data = transformer.a(link, composer)
                if (data == null) {
                    composer.a0(849471883)
                } else {
                    composer.a0(849471884)
                    val painter = data.a()
                    composer.a0(-160229817)
                    StringDecoder.decode(-432402305633919L)
                    StringDecoder.decode(-433510407196287L)
                    // The size holder is recreated whenever the painter changes. It starts from
                    // `painter.i()`, the intrinsic size at that moment.
                    val painterChanged = composer.f(painter)
                    var sizeState = composer.M()
                    if (painterChanged || sizeState === f3.k_2.a) {
                        val intrinsicSize = painter.i()
                        sizeState = f3.r_2.v(c4.e_2(intrinsicSize))
                        composer.k0(sizeState)
                    }
                    val size = sizeState as f3.a1_2
                    // Only `AsyncImagePainter` has its state collected. Other painters keep the
                    // size captured when the holder was created.
                    if (painter is AsyncImagePainter) {
                        composer.a0(-1697570806)
                        StringDecoder.decode(-433703680724607L)
                        val resolved = (f3.r_2.l(painter.t, composer).value as nb.d_2).a()
                        val resolvedSize: c4.e_2? = if (resolved != null) {
                            val resolvedIntrinsic = resolved.i()
                            c4.e_2(resolvedIntrinsic)
                        } else {
                            null
                        }
                        // The size is overwritten only when the collected state yields a painter.
                        // A null leaves the previous value in place.
                        if (resolvedSize != null) {
                            val packed = resolvedSize.a
                            size.value = c4.e_2(packed)
                        }
                        composer.q(false)
                    } else {
                        composer.a0(-1697308453)
                        composer.q(false)
                    }
                    // The size is unwrapped to its packed `Long` so it can serve as an effect key
                    // compared by value.
                    val packedSize = (size.value as c4.e_2).a
                    composer.q(false)
                    val currentSize = c4.e_2(packedSize)
                    // The effect is rebuilt when `imageState` or the packed size changes. It is
                    // launched with `currentSize` as its key, so each new size triggers it again.
                    val keyChanged = composer.h(imageState) or composer.e(packedSize)
                    var effect = composer.M()
                    if (keyChanged || effect === f3.k_2.a) {
                        effect = ci.v_2(imageState, packedSize, null)
                        composer.k0(effect)
                    }
                    f3.r_2.f(composer, currentSize, effect as rm.e_2)
                    // Drawing uses the fields of `data` directly, independently of the tracked
                    // size.
                    v1.n.c(data.a(), data.b, data.a, data.c, data.d, data.e, null, composer, 0, 0)
                }
                // Closes the outer group opened with 849471883 or 849471884 on both the null and
                // the non-null path.
                composer.q(false)
            } else {
                composer.U()
            }
            Unit
        }
        // A padded, centered column listing every `UploadStatus` in `holder.items`. Each entry is
        // a selectable row with a toggle, a label and a divider, and all rows share the single
        // `selected` holder.
        2 -> {
            val holder = first as ListHolder
            val selected = second as f3.a1_2
            val modifier = p1 as w3.s_2
            val composer = p2 as f3.h0_2
            val changed = p3 as Int
            StringDecoder.decode(-584603061702271L)
            val skip = (changed and 0x11) != 16
            val applier: d2_2 = composer.a
            if (composer.R(changed and 1, skip)) {
                val base = w3.p_2.a
                val fullWidth = androidx.compose.foundation.layout.b_2.b(base, 1.0f)
                val large = 24f
                val padded = d2.d_2.B(fullWidth, large, 0.0f, 2)
                val center = w3.b_2.n
                StringDecoder.decode(-585217242025599L)
                val columnPolicy = d2.y_2.a(d2.k_2.b, center, composer, 48)
                StringDecoder.decode(-585685393460863L)
                val keyHash = java.lang.Long.hashCode(composer.T)
                val localMap = composer.l()
                val materialized = w3.a_2.d(composer, padded)
                val constructor = x4.g_2.b
                StringDecoder.decode(-586041875746431L)
                composer.d0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                f3.r_2.C(composer, columnPolicy, x4.g_2.f)
                f3.r_2.C(composer, localMap, x4.g_2.e)
                f3.r_2.C(composer, keyHash, x4.g_2.g)
                f3.r_2.y(composer, x4.g_2.h)
                f3.r_2.C(composer, materialized, x4.g_2.d)
                StringDecoder.decode(-586394063064703L)
                StringDecoder.decode(-586514322148991L)
                d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(base, 12f))
                // Wraps the whole loop in one group, closed after the loop by the `q(false)` just
                // before the column's `q(true)`.
                composer.a0(-1391212016)
                StringDecoder.decode(-586694710775423L)
                // `holder.items` must be an `ArrayList`. An empty list still emits the column and
                // its 12f spacer.
                for (option in holder.items as ArrayList<UploadStatus>) {
                    val rowWidth = androidx.compose.foundation.layout.b_2.b(base, 1.0f)
                    val medium = 16f
                    val rowPadded = d2.d_2.B(rowWidth, 0.0f, medium, 1)
                    // `f5.j_2(7)` is passed as the row's role argument to `v1.n.i`, along with
                    // `true`.
                    val role = f5.j_2(7)
                    StringDecoder.decode(-586948113845887L)
                    // The row and the toggle each keep their own `ItemCallback`, rebuilt when
                    // `selected` or `option` changes. The last argument (0 for the row, 1 for the
                    // toggle) is the only difference between them.
                    val rowChanged = composer.f(selected) or composer.h(option)
                    var onRowClick = composer.M()
                    val empty = f3.k_2.a
                    if (rowChanged || onRowClick === empty) {
                        onRowClick = ItemCallback(option, selected, 0)
                        composer.k0(onRowClick)
                    }
                    val selectable = v1.n.i(rowPadded, null, null, true, role, onRowClick as rm.a_2)
                    val vertical = w3.b_2.k
                    StringDecoder.decode(-587119912537727L)
                    val rowPolicy: h2_2 = f2_2.a(d2.k_2.a, vertical, composer, 48)
                    StringDecoder.decode(-587566589136511L)
                    val rowKeyHash = java.lang.Long.hashCode(composer.T)
                    val rowLocalMap = composer.l()
                    val rowMaterialized = w3.a_2.d(composer, selectable)
                    val rowConstructor = x4.g_2.b
                    StringDecoder.decode(-587923071422079L)
                    composer.d0()
                    if (composer.S) {
                        composer.k(rowConstructor)
                    } else {
                        composer.n0()
                    }
                    f3.r_2.C(composer, rowPolicy, x4.g_2.f)
                    f3.r_2.C(composer, rowLocalMap, x4.g_2.e)
                    f3.r_2.C(composer, rowKeyHash, x4.g_2.g)
                    f3.r_2.y(composer, x4.g_2.h)
                    f3.r_2.C(composer, rowMaterialized, x4.g_2.d)
                    StringDecoder.decode(-588275258740351L)
                    StringDecoder.decode(-588386927890047L)
                    // Selection is plain equality. When `selected` holds null, no row shows as
                    // selected.
                    val isSelected = (selected.value as UploadStatus?) == option
                    StringDecoder.decode(-589048352853631L)
                    val buttonChanged = composer.f(selected) or composer.h(option)
                    var onButtonClick = composer.M()
                    if (buttonChanged || onButtonClick === empty) {
                        onButtonClick = ItemCallback(option, selected, 1)
                        composer.k0(onButtonClick)
                    }
                    n2_2.a(
                        isSelected,
                        onButtonClick as rm.a_2,
                        androidx.compose.foundation.layout.b_2.i(base, large),
                        false,
                        c3.w_2.n(x6_2.a(composer).d, x6_2.a(composer).x, composer),
                        composer,
                        384,
                    )
                    d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.m(base, medium))
                    // Only four statuses have labels. Any other value throws `ae.b_2(11)` during
                    // composition.
                    val label = when (option) {
                        UploadStatus.Empty -> StringDecoder.decode(-557750926167679L)
                        UploadStatus.Idle -> StringDecoder.decode(-557780990938751L)
                        UploadStatus.Failed -> StringDecoder.decode(-557802465775231L)
                        UploadStatus.Done -> StringDecoder.decode(-557832530546303L)
                        else -> throw ae.b_2(11)
                    }
                    val labelStyle = i5.q0_2.a(x6_2.d(composer).j, 0L, 0L, null, null, sf_2.d(0), 0L, null, 0, 0L, null, 16777087)
                    o5_2.b(label, null, x6_2.a(composer).u, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 131066)
                    // Closes the row node so the divider that follows is a column child, not part
                    // of the row.
                    composer.q(true)
                    // A full-width divider follows every row, including the last one.
                    c3.w_2.e(androidx.compose.foundation.layout.b_2.b(base, 1.0f), 1f, x6_2.a(composer).C, composer, 54)
                }
                composer.q(false)
                composer.q(true)
            } else {
                composer.U()
            }
            Unit
        }
        // Shows a floating participant card over `scope` only when the session's user exposes a
        // room, that room is non-null, and the joined flag is true.
        3 -> {
            val roomState: t2_2 = first as f3.a1_2
            val controller = second as RoomController
            val scope = p1 as c4.c_2
            val composer = p2 as f3.h0_2
            val changed = p3 as Int
            StringDecoder.decode(-562866232217215L)
            // Same flag completion as elsewhere. For example, `changed` = 0 with `scope` reported
            // changed gives 4, otherwise 2.
            val flags = if ((changed and 6) == 0) changed or (if (composer.f(scope)) 4 else 2) else changed
            // Starts as true on every run. It is cleared only when an overlay is present and the
            // card branch is reached.
            var noOverlay = true
            if (composer.R(flags and 1, (flags and 0x13) != 18)) {
                val session = (roomState.value as RoomState).session
                val joinedFlow = session?.joinedFlow
                // Each of the three flows is collected only if present, inside its own group with
                // distinct keys on the null and non-null arms. A null session therefore yields
                // null for all three.
                val joinedState: t2_2? = if (joinedFlow == null) {
                    composer.a0(1931028504)
                    composer.q(false)
                    null
                } else {
                    composer.a0(-1046087415)
                    StringDecoder.decode(-563652211232383L)
                    // The joined flow starts from `false`, so the card stays hidden until the flow
                    // emits true.
                    val state = f3.r_2.k(joinedFlow, false, null, composer, 48, 2)
                    composer.q(false)
                    state
                }
                val currentSession = (roomState.value as RoomState).session
                val userFlow = currentSession?.userFlow
                val userState: t2_2? = if (userFlow == null) {
                    composer.a0(1931169337)
                    composer.q(false)
                    null
                } else {
                    composer.a0(-1046082872)
                    StringDecoder.decode(-563708045807231L)
                    val state = f3.r_2.k(userFlow, null, null, composer, 48, 2)
                    composer.q(false)
                    state
                }
                // The room flow is reached through the collected user value. It is null until that
                // flow emits a `UserFlows` with a room.
                val roomFlow = (userState?.value as UserFlows?)?.roomFlow
                val platformRoomState: t2_2? = if (roomFlow == null) {
                    composer.a0(1931313177)
                    composer.q(false)
                    null
                } else {
                    composer.a0(-1046078232)
                    StringDecoder.decode(-563763880382079L)
                    val state = f3.r_2.k(roomFlow, null, null, composer, 48, 2)
                    composer.q(false)
                    state
                }
                // `joinedState.value` is cast to `Boolean`, so a non-boolean emission would throw
                // `ClassCastException`.
                if ((platformRoomState?.value as PlatformRoom?) != null && joinedState != null && joinedState.value as Boolean) {
                    composer.a0(1931474936)
                    StringDecoder.decode(-563819714956927L)
                    StringDecoder.decode(-563939974041215L)
                    StringDecoder.decode(-563970038812287L)
                    if ((roomState.value as RoomState).overlay != null) {
                        noOverlay = false
                    }
                    // Without an overlay the card gets 215f for the `b_2.c` dimension and 120f for
                    // `b_2.m`. With an overlay the two values swap.
                    val height = if (noOverlay) 215f else 120f
                    ParticipantViewKt.FloatingCard(
                        androidx.compose.foundation.layout.b_2.m(
                            androidx.compose.foundation.layout.b_2.c(w3.p_2.a, height),
                            if (noOverlay) 120f else 215f,
                        ),
                        scope,
                        p3.j_2.d(1661387256, ParticipantCard(platformRoomState, controller, roomState, 7), composer),
                        composer,
                        ((flags shl 3) and 0x70) or 0x180,
                    )
                    composer.q(false)
                } else {
                    composer.a0(1932633902)
                    composer.q(false)
                }
            } else {
                composer.U()
            }
            Unit
        }
        // Chooses a snap target for a pager fling and returns one of the two bounds or 0f. `p1` is
        // the velocity and `p2`/`p3` the lower and upper candidates.
        4 -> {
            val pagerState = first as i2.c0_2
            val layoutDirection = second as u5.m_2
            val velocity = p1 as Float
            var lowerBound = p2 as Float
            val upperBound = p3 as Float
            // `dc.a_2.b` decides the initial `forward` value from the pager state and velocity.
            // For horizontal RTL layouts that value is inverted just below.
            var forward = dc.a_2.b(pagerState, velocity)
            val orientation = pagerState.k().e
            val vertical = i2_2.Vertical
            var direction = 0
            // Horizontal pagers in RTL snap the other way
            if (orientation != vertical && layoutDirection != u5.m_2.Ltr) {
                if (!forward) {
                    forward = true
                } else {
                    forward = false
                }
            }
            val pageSize = pagerState.k().b
            // Guards the division. With a page size of 0 the offset fraction is 0, so the result
            // falls to the bound comparison.
            val offsetFraction = if (pageSize == 0) {
                0.0f
            } else {
                dc.a_2.a(pagerState) / pageSize
            }
            // Keeps only the fractional part. If `dc.a_2.a` gives 130 and the page size is 100,
            // the offset fraction is 1.3 and the fractional part is about 0.3.
            val fractional = offsetFraction - offsetFraction.toInt()
            val density = pagerState.n
            // A velocity at or above the threshold converted through the pager's density sets
            // `direction`: 1 for positive velocity, 2 otherwise. Below it, `direction` stays 0.
            if (!(Math.abs(velocity) < density.g0(a2.m_2.a))) {
                direction = if (velocity > 0.0f) 1 else 2
            }
            // Three tests in order. First, more than half a page past picks the `forward` result.
            // Second, an offset at or above the threshold fraction picks `!forward`. Otherwise,
            // the upper bound is taken when its magnitude is not larger than the lower one. Taking
            // the upper bound overwrites `lowerBound` with `upperBound`.
            if (direction == 0) {
                if (if (Math.abs(fractional) > 0.5f) forward
                    else if (Math.abs(offsetFraction) >= Math.abs(Math.min(pagerState.n.g0(i2.f0_2.a), pagerState.m() / 2.0f) / pagerState.m())) !forward
                    else !(Math.abs(lowerBound) < Math.abs(upperBound))
                ) {
                    lowerBound = upperBound
                }
            } else if (direction != 1) {
                if (direction != 2) {
                    lowerBound = 0.0f
                }
            } else {
                lowerBound = upperBound
            }
            // The chosen bound is the arm's result, so this arm returns a `Float` instead of
            // `Unit`.
            lowerBound
        }
        // Forwards to `nn.b_2.a` with the `onUndelivered` callback, the element held in `second`,
        // and the context from `p3`. `p2` is not read.
        5 -> {
            val onUndelivered = first as rm.c_2
            val cause = p1 as Throwable
            val context = p3 as gm.h_2
            nn.b_2.a(onUndelivered, second, context)
            Unit
        }
        // Invokes the host's content slot with `content` when `R` allows it, passing 0 as the
        // changed flags.
        6 -> {
            val host = first as la.f_2
            val content = second as la.e_2
            val composer = p2 as f3.h0_2
            val changed = p3 as Int
            if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                host.b.a(content, composer, 0)
            } else {
                composer.U()
            }
            Unit
        }
        // Resolves a typeface for a span style and attaches it to `spannable` over [`start`,
        // `end`).
        7 -> {
            val spannable = first as Spannable
            val holder = second as ci.c_2
            val spanStyle = p1 as i5.i0_2
            val start = p2 as Int
            val end = p3 as Int
            val fontFamily = spanStyle.f
            val weightOrNull = spanStyle.c
            // Fills gaps in the span style: a null weight becomes `m5.u_2.g`, a null style 0, and
            // a null synthesis 65535, before the family resolver is called.
            val weight = weightOrNull ?: m5.u_2.g
            val style = spanStyle.d
            val styleValue = if (style != null) style.a else 0
            val synthesis = spanStyle.e
            val synthesisValue = if (synthesis != null) synthesis.a else 65535
            val intrinsics = holder.b as q5.c_2
            val resolved = (intrinsics.e as m5.k_2).b(fontFamily, weight, styleValue, synthesisValue)
            val typeface: Typeface
            // Results that are not `m5.f0_2` are wrapped together with the previous
            // `intrinsics.j`. The wrapper is stored back into `j` before its `d` is read as the
            // typeface, so later spans see it as their predecessor.
            if (resolved !is m5.f0_2) {
                val previous = intrinsics.j
                val tracker = m.h0_2(resolved, previous)
                intrinsics.j = tracker
                typeface = tracker.d as Typeface
            } else {
                typeface = resolved.a as Typeface
            }
            // Flag 33 is `Spanned.SPAN_EXCLUSIVE_EXCLUSIVE`, so text inserted at either edge does
            // not take the typeface.
            spannable.setSpan(l5.b_2(1, typeface), start, end, 33)
            Unit
        }
        // Renders the profile title header with a click action bound to the view model.
        8 -> {
            val viewModel = first as ProfileViewModel
            val uiState = second as t2_2
            val scope = p1 as f2.d_2
            val composer = p2 as f3.h0_2
            val changed = p3 as Int
            s1.b1_2.y(-128194067025535L, scope, -128241311665791L)
            if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                val title = (uiState.value as ProfileState).title
                StringDecoder.decode(-129014405779071L)
                // The click action is recreated only when `composer.h(viewModel)` reports a
                // change. Code 8 selects which `ViewModelAction` behaviour is bound.
                val viewModelChanged = composer.h(viewModel)
                var onClick = composer.M()
                if (viewModelChanged || onClick === f3.k_2.a) {
                    onClick = ViewModelAction(viewModel, 8)
                    composer.k0(onClick)
                }
                ProfileComponents.TitleHeader(title, onClick as rm.a_2, composer, 0)
            } else {
                composer.U()
            }
            Unit
        }
        // Renders feed content from the current header and items, with two actions on the same
        // view model.
        9 -> {
            val viewModel = first as FeedViewModel
            val uiState = second as t2_2
            val scope = p1 as f2.d_2
            val composer = p2 as f3.h0_2
            val changed = p3 as Int
            s1.b1_2.y(-130539119169151L, scope, -130586363809407L)
            if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                val header = (uiState.value as FeedState).header
                val feedItems = (uiState.value as FeedState).items
                StringDecoder.decode(-131415292497535L)
                // Each action is stored separately and keyed on the view model, so a new view
                // model replaces both. Codes 1 and 2 pick which `FeedAction` each becomes.
                val firstChanged = composer.h(viewModel)
                var firstAction = composer.M()
                val empty = f3.k_2.a
                if (firstChanged || firstAction === empty) {
                    firstAction = FeedAction(viewModel, 1)
                    composer.k0(firstAction)
                }
                val onFirst = firstAction as rm.a_2
                StringDecoder.decode(-131561321385599L)
                val secondChanged = composer.h(viewModel)
                var secondAction = composer.M()
                if (secondChanged || secondAction === empty) {
                    secondAction = FeedAction(viewModel, 2)
                    composer.k0(secondAction)
                }
                // The leading `null` and trailing 0 are passed to `FeedContent` as-is.
                FeedScreenKt.FeedContent(null, header, feedItems, onFirst, secondAction as rm.a_2, composer, 0)
            } else {
                composer.U()
            }
            Unit
        }
        // A padded box showing the media view, an error notice when loading failed, and a close
        // button row aligned to `w3.b_2.c`.
        10 -> {
            val viewModel = first as MediaViewModel
            val onClose = second as rm.a_2
            val padding = p1 as w1_2
            val composer = p2 as f3.h0_2
            var changed = p3 as Int
            StringDecoder.decode(-1169753701076607L)
            if ((changed and 6) == 0) {
                changed = changed or if (composer.f(padding)) 4 else 2
            }
            val skip = (changed and 0x13) != 18
            val applier: d2_2 = composer.a
            if (composer.R(changed and 1, skip)) {
                val fill: FillElement = androidx.compose.foundation.layout.b_2.c
                // Starts from `fill`, applies the `p1` padding, then `d2.d_2.h` through
                // `d2.d_2.I`.
                val boxModifier = d2.d_2.I(d2.d_2.y(fill, padding), d2.d_2.h)
                StringDecoder.decode(-1170307751857791L)
                val boxPolicy = d2.r_2.d(w3.b_2.a, false)
                StringDecoder.decode(-1170707183816319L)
                val keyHash = java.lang.Long.hashCode(composer.T)
                val localMap = composer.l()
                val materialized = w3.a_2.d(composer, boxModifier)
                val constructor = x4.g_2.b
                StringDecoder.decode(-1171063666101887L)
                composer.d0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                val setMeasurePolicy = x4.g_2.f
                f3.r_2.C(composer, boxPolicy, setMeasurePolicy)
                val setLocalMap = x4.g_2.e
                f3.r_2.C(composer, localMap, setLocalMap)
                val setKeyHash = x4.g_2.g
                f3.r_2.C(composer, keyHash, setKeyHash)
                val setReusing = x4.g_2.h
                f3.r_2.y(composer, setReusing)
                val setModifier = x4.g_2.d
                f3.r_2.C(composer, materialized, setModifier)
                StringDecoder.decode(-1171415853420159L)
                StringDecoder.decode(-1171523227602559L)
                val small = 12f
                val topStart = l2.c_2(small)
                val topEnd = l2.c_2(small)
                // The media view is clipped with a shape built from two 12f corner sizes, passed
                // as the first two of four corner arguments with 25 as flags.
                MediaComponents.MediaView(a4.i_2.b(fill, yl.g_2(topStart, topEnd, null, null, 25)), viewModel, composer, 0)
                // The load state is read on each run. Only `FailedToLoad` shows the notice, and
                // any other state opens and closes an empty group.
                val loadState = viewModel.loadState.value as LoadState
                val failed = LoadState.FailedToLoad
                val rectangle = d4.f0_2.b
                val boxScope = d2.w_2.a
                if (loadState == failed) {
                    composer.a0(-193295475)
                    StringDecoder.decode(-1171939839430271L)
                    MediaComponents.ErrorNotice(
                        d2.d_2.B(v1.n.f(boxScope.a(fill, w3.b_2.e), x6_2.a(composer).E, rectangle), 24f, 0.0f, 2),
                        aq.n.a(oi.e_2.f(), composer),
                        rh.n0.e(oi.n.f.value as aq.h0_2, composer),
                        rh.n0.e(oi.n.e.value as aq.h0_2, composer),
                        null,
                        false,
                        composer,
                        221248,
                        0,
                    )
                    composer.q(false)
                } else {
                    composer.a0(-192760198)
                    composer.q(false)
                }
                val vertical = w3.b_2.k
                val base = w3.p_2.a
                // The button is offset by `small` and 20f, sized 40f, aligned within the box,
                // shadowed and clipped with the theme shape, then given a background from the
                // fixed color value.
                val buttonModifier = v1.n.f(
                    a4.i_2.b(
                        a4.i_2.g(
                            boxScope.a(
                                androidx.compose.foundation.layout.b_2.c(
                                    d2.d_2.C(d2.d_2.C(base, 0.0f, 0.0f, small, 0.0f, 11), 0.0f, 20f, 0.0f, 0.0f, 13),
                                    40f,
                                ),
                                w3.b_2.c,
                            ),
                            x6_2.c(composer).e,
                            x6_2.b(composer).b,
                        ),
                        x6_2.c(composer).e,
                    ),
                    d4.f0_2.e(4294638330L),
                    rectangle,
                )
                val role = f5.j_2(0)
                StringDecoder.decode(-1172197537468031L)
                // The click lambda is stored and rebuilt only when `onClose` changes. The code 9
                // is passed to `c3.a3_2` together with it.
                val closeChanged = composer.f(onClose)
                var onClick = composer.M()
                if (closeChanged || onClick === f3.k_2.a) {
                    onClick = c3.a3_2(9, onClose)
                    composer.k0(onClick)
                }
                // The flag `false` and the trailing 11 are passed through to `v1.n.k`, with
                // `f5.j_2(0)` as the role.
                val clickable = v1.n.k(buttonModifier, false, null, role, onClick as rm.a_2, 11)
                StringDecoder.decode(-1172356451257983L)
                val rowPolicy: h2_2 = f2_2.a(d2.k_2.a, vertical, composer, 48)
                StringDecoder.decode(-1172803127856767L)
                val rowKeyHash = java.lang.Long.hashCode(composer.T)
                val rowLocalMap = composer.l()
                // The row reuses the `constructor` and setter objects obtained for the outer box.
                // `s1.b1_2.w` here takes the place of the separate `w3.a_2.d` call used for the
                // box.
                val rowMaterialized = s1.b1_2.w(composer, clickable, -1173159610142335L, composer)
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                f3.r_2.C(composer, rowPolicy, setMeasurePolicy)
                f3.r_2.C(composer, rowLocalMap, setLocalMap)
                ai.j_2.u(rowKeyHash, composer, setKeyHash, composer, setReusing)
                f3.r_2.C(composer, rowMaterialized, setModifier)
                StringDecoder.decode(-1173511797460607L)
                StringDecoder.decode(-1173623466610303L)
                // The row content is, in order: a `small` spacer, the label limited to one line,
                // an 8f spacer, a 16f icon, and a closing `small` spacer.
                d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.m(base, small))
                val label = StringDecoder.decode(-1174194697260671L)
                val labelStyle = x6_2.d(composer).e
                val labelColor = x6_2.a(composer).u
                MediaComponents.Label(label, null, labelStyle, 0, false, 1, 1, d4.y_2(labelColor), composer, 14155782, 570)
                d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.m(base, 8f))
                c3.u0_2.a(
                    aq.n.a(oi.e_2.b(), composer),
                    StringDecoder.decode(-1174216172097151L),
                    androidx.compose.foundation.layout.b_2.i(base, 16f),
                    x6_2.a(composer).u,
                    composer,
                    440,
                    0,
                )
                d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.m(base, small))
                // The first `q(true)` closes the row and the second closes the box. Reversing or
                // dropping one would leave the nesting unbalanced.
                composer.q(true)
                composer.q(true)
            } else {
                composer.U()
            }
            Unit
        }
        // Kind 11 runs the recording panel defined above with the same three arguments.
        11 -> renderRecordingPanel(p1, p2, p3)
        // Runs a builder block against a stored `y1.d_2` and then renders the collected entries
        // with `content`.
        12 -> {
            val builderBlock = first as rm.c_2
            val content = second as y1.c_2
            val scope = p1 as d2.b0_2
            val composer = p2 as f3.h0_2
            val changed = p3 as Int
            if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                // The builder is stored once and reused on every run. Clearing it before
                // `builderBlock` refills it keeps entries from a previous run from piling up.
                var builder = composer.M()
                if (builder === f3.k_2.a) {
                    builder = y1.d_2()
                    composer.k0(builder)
                }
                val entries = builder as y1.d_2
                entries.a.clear()
                builderBlock.invoke(entries)
                entries.a(content, composer, 0)
            } else {
                composer.U()
            }
            Unit
        }
        // Kind 13 runs the rotating content helper defined above.
        13 -> renderRotatingContent(p1, p2, p3)
        else -> {
            // Any other kind renders a lazy list from screen arguments, collecting pages when a
            // pages flow exists and holding one selection shared by the effect and the item
            // content.
            val listController = first as ListController
            val uiState: t2_2 = second as f3.a1_2
            val padding = p1 as w1_2
            val composer = p2 as f3.h0_2
            var changed = p3 as Int
            StringDecoder.decode(-314784626232959L)
            if ((changed and 6) == 0) {
                changed = changed or if (composer.f(padding)) 4 else 2
            }
            if (composer.R(changed and 1, (changed and 0x13) != 18)) {
                // The list state comes from `f2.b0_2.a(composer)` and is passed to `ab_2.a` below.
                val listState = f2.b0_2.a(composer)
                val pagesFlow = (uiState.value as ScreenArgs).pagesFlow
                // With no pages flow, `pages` is null but still serves as an effect key, so a flow
                // appearing later restarts the effect.
                val pages: ra.b_2? = if (pagesFlow == null) {
                    composer.a0(1774117586)
                    composer.q(false)
                    null
                } else {
                    composer.a0(-496959729)
                    StringDecoder.decode(-315712339168895L)
                    val collected = yd.m1_2.a(pagesFlow, composer)
                    composer.q(false)
                    collected
                }
                StringDecoder.decode(-315763878776447L)
                // The selection holder is created once with a null value and never rekeyed, so a
                // selection survives changes to the pages.
                var selectionHolder = composer.M()
                val empty = f3.k_2.a
                if (selectionHolder === empty) {
                    selectionHolder = f3.r_2.v(null)
                    composer.k0(selectionHolder)
                }
                val selection = selectionHolder as f3.a1_2
                val local = na.b_2.a
                StringDecoder.decode(-315922792566399L)
                val flag = (composer.j(local) as s1.n).a.a().g()
                StringDecoder.decode(-316116066094719L)
                // The effect restarts when `flag` or `pages` changes. `ContentEffect` receives the
                // selection holder so it can update it, and 1 is passed as its last argument.
                val effectChanged = composer.g(flag) or composer.h(pages)
                var effect = composer.M()
                if (effectChanged || effect === empty) {
                    val newEffect = ContentEffect(flag, pages, selection, null, 1)
                    composer.k0(newEffect)
                    effect = newEffect
                }
                f3.r_2.g(pages, flag, effect as rm.e_2, composer)
                // The list spans fraction 1.0, is padded by `p1`, and is then handed to
                // `ListModifiers.attach` with the controller.
                val listModifier = ListModifiers.attach(
                    d2.d_2.p(androidx.compose.foundation.layout.b_2.b(w3.p_2.a, 1.0f), padding),
                    listController,
                )
                // Items are spaced 8f apart and centered.
                val spacing = d2.k_2.g(8f)
                val center = w3.b_2.n
                StringDecoder.decode(-316274979884671L)
                // The item content is stored once around the same selection holder, with 26 passed
                // through to `ContentEffectB`.
                var itemContent = composer.M()
                if (itemContent === empty) {
                    itemContent = ContentEffectB(selection, 26)
                    composer.k0(itemContent)
                }
                // The padding's changed bits are moved up six places and merged with fixed flags.
                // For example, `changed` = 4 gives (256 & 0x380) | 0x30036000 = 0x30036100.
                ab_2.a(
                    listModifier,
                    listState,
                    padding,
                    spacing,
                    center,
                    null,
                    false,
                    null,
                    itemContent as rm.c_2,
                    composer,
                    ((changed shl 6) and 0x380) or 0x30036000,
                    456,
                )
            } else {
                composer.U()
            }
            Unit
        }
    }
}
