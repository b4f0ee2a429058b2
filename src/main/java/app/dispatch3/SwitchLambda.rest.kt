// More of app.dispatch3.SwitchLambda (SwitchLambda.kt), verbatim, waiting for names declared nowhere
// yet (or a call form to mend). Meanwhile SwitchLambda throws IllegalStateException for them. Waits,
// kind by kind: kind 0: ScrollPosition; kind 2 (Compose glue like kind 16, ComposeHost =
// CompositionLocalAccessorScope): HostViewHolder, ViewKeys, view_tree_navigation_event_dispatcher_owner (not in R); kind 3: ActionHolder, action;
// kind 5: AnnouncementMapper; kind 6: RegistrationScope, session, target, SessionHolder, AuthCallback,
// register ...; kind 7: Builder, success, Mode, factory, Factory, error; kind 8: JsonFlags, other,
// threeTen; kind 9: url, CallContext; kind 10: RegistrationScope, target, AuthDependencies,
// installation, clientConfig, json ...; kind 11: RegistrationScope, ReportingContinuation, register,
// RegistrationKeys; kind 12: RegistrationScope, AuthSetup, target, service, challenge, animationConfig
// ...; kind 13: RegistrationScope, TokenSetup, target, installation, MultiFunctionRef, register ...;
// kind 14: RegistrationScope, ReportingContinuation, register, RegistrationKeys, AnimationHandler;
// kind 15: MediaTimeouts, connectMs, readMs;
// kind 17: IntPair; kind 18: ResultMarker; kind 20: StoredFile; kind 22: KeyEntry, key, Factory; kind
// 25: TransformArgs, Transform; kind 26: FunctionTerminal, FunctionBase; kind 27: RangeSpec, start,
// end; kind 28: FunctionTable, FormValue, FormQuad; the default: FunctionTable, FormSelection.
package app.dispatch3

import app.animation.AnimationHandler
import app.attendance.ActionHolder
import app.attendance.ComposeHost
import app.attendance.CompositionLocals
import app.attendance.ViewKeys
import app.auth.AuthCallback
import app.auth.AuthDependencies
import app.auth.AuthSetup
import app.auth.CallbackAdapter
import app.auth.MultiFunctionRef
import app.auth.RequestInterceptor
import app.auth.SessionHolder
import app.auth.TokenSetup
import app.builder.Builder
import app.builder.Mode
import app.compose.ContextKeys
import app.compose.HostViewHolder
import app.context.CallContext
import app.datastore.StoredFile
import app.done.ResultMarker
import app.factory.Factory
import app.functions.FormQuad
import app.functions.FormSelection
import app.functions.FormValue
import app.functions.FunctionBase
import app.functions.FunctionTable
import app.functions.FunctionTerminal
import app.functions.RangeSpec
import app.geometry.Transform
import app.geometry.TransformArgs
import app.http.AnnouncementMapper
import app.http.ViewParents
import app.json.JsonFlags
import app.lambda.LambdaDispatcher
import app.media.MediaTimeouts
import app.model.ModelBuilder
import app.paths.KeyEntry
import app.registry.RegistrationKeys
import app.registry.RegistrationScope
import app.sequence.IntPair
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewParent
import app.announcements.Announcement
import app.auth.BearerTokenInjector
import app.auth.ReportingContinuation
import app.auth.RequestCoroutine
import app.auth.ResponseLoader
import app.auth.SuspendCombiner
import app.core6.InstallationIdProvider
import strings.StringDecoder
import ir.renvaro.hamahangg.R
import java.io.File

private fun SwitchLambda.restInvoke(arg: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Any Number is accepted, and toInt truncates fractions, so 3.9 becomes 3.
                val list = arg as List<*>
                ScrollPosition((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            2 -> {
                val host = arg as ComposeHost
                var view: View? = (CompositionLocals.current(host, ViewKeys.view) as HostViewHolder).view
                // Walk up the view tree until a navigation event dispatcher owner is tagged
                while (view != null) {
                    val owner = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner)
                    if (owner != null) return owner
                    val parent: ViewParent? = ViewParents.parentOf(view)
                    view = parent as? View
                }
                null
            }
            3 -> {
                (arg as ActionHolder).action?.invoke()
                Unit
            }
            5 -> AnnouncementMapper.map(arg as Announcement)
            6 -> {
                val scope = arg as RegistrationScope
                val session = (scope.target as SessionHolder).session
                // With no session, nothing is registered in this scope.
                if (session != null) {
                    scope.register(RegistrationKeys.PRIMARY, AuthCallback(session, null))
                    scope.register(RegistrationKeys.SECONDARY, CallbackAdapter(session, null, 0))
                }
                Unit
            }
            7 -> {
                val builder = arg as Builder
                builder.success = Mode.ALL
                builder.factory = Factory(5)
                // Case 9 is the URL predicate defined below.
                builder.error.add(SwitchLambda(9))
                Unit
            }
            8 -> {
                val flags = arg as JsonFlags
                flags.plus = true
                flags.threeTen = false
                Unit
            }
            9 -> {
                val url = (arg as CallContext).url.toString()
                StringDecoder.decode(-723841606471295L)
                if (!url.contains(StringDecoder.decode(-723871671242367L))) {
                    url.contains(StringDecoder.decode(-723901736013439L))
                }
                !(url.contains(StringDecoder.decode(-723936095751807L)) ||
                    url.contains(StringDecoder.decode(-723966160522879L)))
            }
            10 -> {
                val scope = arg as RegistrationScope
                val deps = scope.target as AuthDependencies
                val marker = deps.installation.marker
                val clientConfig = deps.clientConfig
                val json = deps.json
                val modelBuilder = ModelBuilder(7)
                LambdaDispatcher(26, marker).invoke(modelBuilder)
                val model = modelBuilder.build()
                scope.register(RegistrationKeys.PRIMARY, RequestInterceptor(model, null))
                scope.register(RegistrationKeys.SECONDARY, RequestCoroutine(json, clientConfig, null, 0))
                Unit
            }
            11 -> {
                val scope = arg as RegistrationScope
                scope.register(RegistrationKeys.PRIMARY, ReportingContinuation(4, null, 0))
                Unit
            }
            12 -> {
                val scope = arg as RegistrationScope
                val setup = scope.target as AuthSetup
                val service = setup.service
                val challenge = setup.challenge
                val animationConfig = setup.animationConfig
                scope.register(RegistrationKeys.PRIMARY, BearerTokenInjector(service, animationConfig, null))
                scope.register(RegistrationKeys.SECONDARY, SuspendCombiner(service, challenge, null))
                Unit
            }
            13 -> {
                val scope = arg as RegistrationScope
                val setup = scope.target as TokenSetup
                val id = setup.installation.id
                val installation = setup.installation
                val reference = MultiFunctionRef(
                    2,
                    installation,
                    InstallationIdProvider::class.java,
                    StringDecoder.decode(-720676215574143L),
                    StringDecoder.decode(-720762114920063L),
                    0,
                    0
                )
                scope.register(RegistrationKeys.PRIMARY, ResponseLoader(id, reference, null))
                Unit
            }
            14 -> {
                val scope = arg as RegistrationScope
                scope.register(RegistrationKeys.PRIMARY, ReportingContinuation(4, null, 1))
                scope.register(RegistrationKeys.SECONDARY, AnimationHandler(3, null, 1))
                Unit
            }
            15 -> {
                val timeouts = arg as MediaTimeouts
                // The values are 10 s to connect and 20 s to read. Each is validated before it is
                // assigned, so a rejected value leaves the field unchanged.
                val connectMs: Long? = 10_000L
                MediaTimeouts.validate(connectMs)
                timeouts.connectMs = connectMs
                val readMs: Long? = 20_000L
                MediaTimeouts.validate(readMs)
                timeouts.readMs = readMs
                Unit
            }
            17 -> {
                val list = arg as List<*>
                IntPair((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            18 -> ResultMarker
            20 -> {
                val file = arg as File
                // The canonical path resolves "." and ".." and symlinks, so two paths to one file
                // give equal keys. It can throw IOException.
                StoredFile(file.canonicalFile.absolutePath)
            }
            22 -> {
                val entry = arg as KeyEntry
                Factory.nameOf(entry.key)
            }
            25 -> {
                val list = arg as List<*>
                // Unlike cases 0 and 17, these casts need exactly a boxed Int and Float, so a Long
                // or Double throws ClassCastException.
                val index = list[0] as Int
                val value = list[1] as Float
                Transform(index, value, TransformArgs(0, list))
            }
            // True for every function except a FunctionTerminal.
            26 -> (arg as FunctionBase) !is FunctionTerminal
            27 -> {
                val range = arg as RangeSpec
                "[${range.start}, ${range.end})"
            }
            28 -> {
                val list = arg as List<Any?>
                @Suppress("UNCHECKED_CAST")
                val restore = FunctionTable.valueSaver.restore as (Any?) -> Any?
                val first = list[0]
                // A slot holding false or null means no stored value and gives null. Anything else
                // goes through valueSaver. The list must hold at least four entries.
                val firstValue = if (first == false || first == null) null else restore(first) as FormValue
                val second = list[1]
                val secondValue = if (second == false || second == null) null else restore(second) as FormValue
                val third = list[2]
                val thirdValue = if (third == false || third == null) null else restore(third) as FormValue
                val fourth = list[3]
                val fourthValue = if (fourth == false || fourth == null) null else restore(fourth) as FormValue
                FormQuad(firstValue, secondValue, thirdValue, fourthValue)
            }
            else -> {
                val list = arg as List<Any?>
                val itemsRaw = list[1]
                @Suppress("UNCHECKED_CAST")
                val items = if (itemsRaw == false || itemsRaw == null) null
                else (FunctionTable.listSaver.restore as (Any?) -> Any?).invoke(itemsRaw) as List<*>
                val name = list[0] as String?
                FormSelection(items, name!!)
            }
        }
}
