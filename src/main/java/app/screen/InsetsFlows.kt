/*
 * Starts an insets session for the holder's view. observeInsets picks a dispatch holder by SDK
 * level, then processWithSession wraps all inputs in an InsetsSessionFlow and hands it to
 * CoroutineLauncher.runScope.
 */
package app.screen

import android.os.Build
import app.flow2.ConnectionState
import app.input.ImeOptions
import app.insets.InsetsHolder
import app.insets.InsetsSession
import app.jobs.Api34DispatchHolder
import app.jobs.InsetsData
import app.jobs.InsetsFlowHelper
import app.jobs.InsetsObserver
import app.jobs.RenderTarget
import app.media.DispatchHolder
import app.registry.CoroutineLauncher
import app.render.InsetsRenderer
import app.session.InsetsSessionFlow

/**
 * Runs a session for the view of an [InsetsHolder]
 */
object InsetsFlows {
    /**
     * The Nothing return type means this call never completes normally; it ends only through
     * cancellation or an exception from the session.
     */
    suspend fun observeInsets(
        holder: InsetsHolder,
        helper: InsetsFlowHelper,
        target: RenderTarget,
        options: ImeOptions,
        renderer: InsetsRenderer,
        observer: InsetsObserver,
        state: ConnectionState,
        session: InsetsSession,
        data: InsetsData
    ): Nothing {
        val view = holder.view
        // SDK 34 and up gets its own dispatch holder
        val dispatchHolder: DispatchHolder = if (Build.VERSION.SDK_INT >= 34) {
            Api34DispatchHolder(view)
        } else {
            DispatchHolder(view)
        }
        processWithSession(holder, helper, target, options, renderer, observer, dispatchHolder, state, session, data)
    }

    suspend fun processWithSession(
        holder: InsetsHolder,
        helper: InsetsFlowHelper,
        target: RenderTarget,
        options: ImeOptions,
        renderer: Function1<*, *>,
        observer: Function0<*>,
        dispatchHolder: DispatchHolder,
        state: ConnectionState,
        session: InsetsSession,
        data: Function1<*, *>
    ): Nothing {
        // renderer, observer and data arrive typed only as function types, so their concrete types
        // must implement those; the final argument is always null.
        val sessionFlow = InsetsSessionFlow(
            state, helper, target, dispatchHolder, holder, options, renderer, observer, session, data, null
        )
        return CoroutineLauncher.runScope(sessionFlow)
    }
}
