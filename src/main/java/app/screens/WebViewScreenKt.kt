/*
 * Shows a web page inside the composition. It sets dark system bars, installs a close handler, and
 * keeps one WebView, a callback state and a WebController across recompositions. The controller's
 * pageState and progress each drive an effect built from WebEffect with kind 0 or 1. The
 * controller and onClose feed the content lambda handed to w2_2.a together with theme. When
 * composer.s() returns a scope, ComposeLambda kind 0 is stored in it so that the function can run
 * again with the same arguments.
 */
package app.screens

import android.content.Context
import android.webkit.WebView

import app.animation.a3_2
import app.animation.w2_2

import common.BarStyle
import common.CloseHandler
import common.SystemBars

import components.PageState
import components.WebController

import app.attendance.a1_2
import app.attendance.d_2
import app.attendance.h0_2
import app.attendance.k_2
import app.attendance.r_2
import app.attendance.u1_2
import app.attendance.u2_2

import k.f_2

import lambdas.PairLambda
import lambdas.StateLambda

import model.ScreenArgs

import p3.e_2
import p3.j_2

import app.http.rb_2

import shared.SharedLambda

import strings.StringDecoder

import app.screen.x6_2

/**
 * Passed as the second argument to w2_2.a on every composition that is not skipped.
 */
val theme = e_2(1488790349, false, SharedLambda(29))

fun showWebView(backend: ScreenArgs, onClose: () -> Unit, composer: h0_2, changed: Int) {
    composer.b0(-1237520751)
    StringDecoder.decode(-1167997059452543L)

    // Bit 32 marks onClose as changed and 16 as unchanged. For example, with changed 0 and
    // composer.h returning true, n is 32, so n and 0x70 equals 32 and closeCallback is rebuilt
    // below.
    val n = changed or (if (composer.h(onClose)) 32 else 16)
    // With changed 0 and onClose unchanged, n is 16, so n and 0x11 equals 16 and the second
    // argument is false. The screen is built only when R returns true; otherwise composer.U()
    // runs.
    if (composer.R(n and 1, (n and 0x11) != 16)) {
        SystemBars(BarStyle.Dark, null, composer, 6)

        StringDecoder.decode(-1169092276113023L)
        val closeChanged = (n and 0x70) == 32
        // Remembered values are created once and kept in the composition.
        var closeCallback = composer.M()
        val empty: d_2 = k_2.a
        // The slot holds the sentinel k_2.a until a value is stored. The callback is rebuilt when
        // onClose changed, so it never wraps a stale onClose.
        if (closeChanged || closeCallback === empty) {
            closeCallback = a3_2(8, onClose)
            composer.k0(closeCallback)
        }
        CloseHandler(false, closeCallback as a3_2, composer, 0, 1)

        val url = StringDecoder.decode(-1169251189902975L)
        StringDecoder.decode(-1455527940050559L)
        StringDecoder.decode(-1455566594756223L)
        val localContext: u2_2 = y4.h0_2.b
        StringDecoder.decode(-1456545847299711L)
        val context = composer.j(localContext) as Context
        StringDecoder.decode(-1456739120828031L)
        var webViewVal = composer.M()
        // Unlike the close callback, this has no change check, so the same WebView instance is
        // kept for as long as the slot lives.
        if (webViewVal === empty) {
            webViewVal = WebView(context)
            composer.k0(webViewVal)
        }
        val view = webViewVal as WebView
        StringDecoder.decode(-1456906624552575L)
        var callbackState = composer.M()
        // This state is shared by the StateLambda below and the WebController, so a result written
        // through one is seen by the other.
        if (callbackState === empty) {
            callbackState = r_2.v(null)
            composer.k0(callbackState)
        }
        val context2 = callbackState as a1_2<Any?>
        val contract = f_2(0)
        StringDecoder.decode(-1457074128277119L)
        var resultCallback = composer.M()
        if (resultCallback === empty) {
            resultCallback = StateLambda(context2, 24)
            composer.k0(resultCallback)
        }
        // The remembered StateLambda and the contract f_2(0) go to rb_2.a, and its return value
        // becomes the WebController's third argument.
        val topExceptionCallback = rb_2.a(contract, resultCallback as StateLambda, composer)
        StringDecoder.decode(-1457241632001663L)
        var controller = composer.M()
        // Created once from the WebView, url, callback and shared state, and never rebuilt when
        // these change.
        if (controller === empty) {
            controller = WebController(view, url, topExceptionCallback, context2)
            composer.k0(controller)
        }
        val webViewClientJazz = controller as WebController
        val value1 = webViewClientJazz.pageState.value as PageState
        StringDecoder.decode(-1169375743954559L)
        val pageChanged = composer.f(webViewClientJazz)
        var pageEffect = composer.M()
        // The effect is rebuilt only when composer.f reports the controller changed, and r_2.f is
        // given the current pageState value with it.
        if (pageChanged || pageEffect === empty) {
            pageEffect = WebEffect(webViewClientJazz, null, 0)
            composer.k0(pageEffect)
        }
        r_2.f(composer, value1, pageEffect as WebEffect)
        val value2 = webViewClientJazz.progress.value as Float?
        StringDecoder.decode(-1169534657744511L)
        val progressChanged = composer.f(webViewClientJazz)
        var progressEffect = composer.M()
        // Same pattern as the page effect, but kind 1 pairs it with the progress value, which may
        // be null.
        if (progressChanged || progressEffect === empty) {
            progressEffect = WebEffect(webViewClientJazz, null, 1)
            composer.k0(progressEffect)
        }
        r_2.f(composer, value2, progressEffect as WebEffect)
        val dataLayer = x6_2.a(composer).E
        val composableLambda = j_2.d(-1060347742, PairLambda(10, webViewClientJazz, onClose), composer)
        w2_2.a(
            null,
            theme,
            null,
            null,
            null,
            0,
            dataLayer, 0L, null,
            composableLambda,
            composer, 805306416, 445
        )
    } else {
        composer.U()
    }

    // This runs whether or not the body was skipped, so the recompose scope always gets the
    // current backend and onClose.
    val recomposeCallback: u1_2? = composer.s()
    if (recomposeCallback != null) {
        recomposeCallback.d = ComposeLambda(backend, onClose, changed, 0)
    }
}
