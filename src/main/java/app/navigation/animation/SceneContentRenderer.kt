/*
 * Renders navigation content as one four-argument Compose lambda whose captured fields are read
 * differently by kind. Kind 0 draws a scene inside the animated container: it picks the scene's
 * lifecycle state, fixes the animation scope on first composition, publishes that scope through a
 * shared Ref, and provides the lifecycle, scope, screen and scene value as composition locals
 * around the screen's content. Any other kind shows one step of a verification request. A location
 * request starts a one-off effect, while a QR or selfie request builds its view model through a
 * remembered factory and passes it, with authService, to the matching screen.
 */
package app.navigation.animation

import android.app.Application
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import app.animation2.HashCodes
import app.animation2.ScreenAction
import app.attendance.ComposeCalls
import app.attendance.ComposeRecomposer
import app.attendance.ComposerSlots
import app.auth.LocationChallenge
import app.auth.QrChallenge
import app.auth.RequestState
import app.auth.SelfieChallenge
import app.columns.MiscUtils
import app.common.TaggedDispatcher
import app.core5.ProcessState
import app.core6.PermissionController
import app.dispatch3.SelfieCapture
import app.lifecycle.CoroutineContinuation
import app.extras.SymbolicationParams
import app.factories.SwitchingFactory
import app.shared.helpers.ObjectHolder
import app.lifecycle.LifecycleLocals
import app.navigation.MapCapacityHolder
import app.navigation.MapCaptureHolder
import app.navigation.NavigationScreen
import app.permissions.PermissionScreen
import app.permissions.ViewfinderViewModel
import app.recording.RecordingViewModel
import app.recording.ScreenComponents
import app.registry.LifecycleStateUtil
import app.runtime.ComposableLambdas
import app.screen.ViewModelResolver
import app.state.SceneStack
import app.strings.StringDecoder
import app.ui.VideoLabelButtonLambda
import app.viewmodel.MapCapacity
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

public class SceneContentRenderer(
    public val context: Any?,
    public val owner: Any?,
    public val scope: Any?,
    public val scenes: Any?,
    public val kind: Int
) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        when (this.kind) {
            0 -> {
                val sceneCoordinator = this.context as ProcessState
                val backStack = this.owner as SceneStack
                val activeNavigatorRef = this.scope as Ref.ObjectRef<ScreenAction?>
                val sceneValues = this.scenes as Map<Any?, Any?>
                var animatedScope: Any? = o1 as ScreenAction
                val screen = o2 as NavigationScreen
                val composer = o3 as ComposeRecomposer
                val changed = o4 as Int?
                // the scene only reaches RESUMED once it is settled and nothing is stacked on top
                val lifecycleOwner = LifecycleStateUtil.rememberLifecycleState(
                    if (sceneCoordinator.transition.currentValue() == sceneCoordinator.targetState.value && backStack.isEmpty()) {
                        Lifecycle.State.RESUMED
                    } else {
                        Lifecycle.State.STARTED
                    },
                    composer
                )
                // On the first pass the slot is empty and the incoming scope is stored. On later
                // passes the stored scope replaces o1, so a different scope passed in after the
                // first composition is ignored.
                val remembered = composer.rememberedValue()
                if (remembered === ComposerSlots.EMPTY) {
                    composer.updateRememberedValue(animatedScope)
                } else {
                    animatedScope = remembered
                }
                // Writing the shared Ref lets any code holding the same Ref read the scope this
                // scene is currently drawn with; the cast throws if the remembered value is null.
                activeNavigatorRef.element = animatedScope as ScreenAction
                val lifecycleValue = LifecycleLocals.local.provides(lifecycleOwner)
                val scopeLocal = SceneLocals.animatedScope
                val currentScope = activeNavigatorRef.element
                if (currentScope == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("animatedContentScope")
                    throw NullPointerException()
                }
                // sceneValues must already hold an entry for this screen's class and key, because
                // getValue throws NoSuchElementException when it is missing. The lifecycle, scope,
                // screen and that entry are what the screen's content can read as locals.
                ComposeCalls.provideLocals(
                    arrayOf(
                        lifecycleValue,
                        scopeLocal.provides(currentScope),
                        MapCapacityHolder.local.provides(screen),
                        MapCaptureHolder.local.provides(sceneValues.getValue(AnimatedSceneKey(screen)))
                    ),
                    ComposableLambdas.rememberLambda(-1734941436, VideoLabelButtonLambda(19, screen), composer),
                    composer,
                    56
                )
                return Unit
            }
            else -> {
                // In this kind the four captured fields are an Application, an ObjectHolder, a
                // TaggedDispatcher and a PermissionController. The first three feed the view-model
                // factories, and the last goes to the rendered screen.
                val app = this.context as Application
                val imageProvider = this.owner as ObjectHolder
                val dispatcher = this.scope as TaggedDispatcher
                val authService = this.scenes as PermissionController
                val animatedScope = o1 as ScreenAction
                val requestState = o2 as RequestState
                val composer = o3 as ComposeRecomposer
                val changed = o4 as Int?
                StringDecoder.decode(-147804887699071L)
                val isLocation = requestState is LocationChallenge
                val unit = Unit
                val empty = ComposerSlots.EMPTY
                if (isLocation) {
                    // Each request type runs inside its own replace group with a distinct key.
                    // When the request changes from one type to another, the old branch's
                    // remembered values are dropped rather than reused.
                    composer.startReplaceGroup(596990011)
                    // The effect object is created once and kept in the slot, so each
                    // recomposition hands launchedEffect the same instance with Unit as its key.
                    var effect = HashCodes.rememberedValue(-148431952924287L, -148535032139391L, composer)
                    if (effect === empty) {
                        effect = CoroutineContinuation(2, null, 3)
                        composer.updateRememberedValue(effect)
                    }
                    ComposeCalls.launchedEffect(composer, unit, effect as Function2<*, *, *>)
                    composer.endGroup(false)
                } else if (requestState is QrChallenge) {
                    composer.startReplaceGroup(597342760)
                    StringDecoder.decode(-148706830831231L)
                    StringDecoder.decode(-148861449653887L)
                    // Using or instead of || runs all three changedInstance checks on every pass,
                    // so each one records its argument even when an earlier check already reported
                    // a change.
                    val anyChanged = composer.changedInstance(app) or composer.changedInstance(imageProvider) or composer.changedInstance(dispatcher)
                    var factory = composer.rememberedValue()
                    // The factory is rebuilt when any of the three inputs is a different instance
                    // or nothing has been stored yet. Mode 0 here differs from mode 1 in the
                    // selfie branch.
                    if (anyChanged || factory === empty) {
                        factory = SwitchingFactory(app, imageProvider, dispatcher, 0)
                        composer.updateRememberedValue(factory)
                    }
                    val initializer = factory as Function1<*, *>
                    StringDecoder.decode(-149033248345727L)
                    val storeOwner = SelfieCapture.current(composer)
                    // No view model can be resolved without a store owner, so composition stops
                    // with IllegalStateException.
                    if (storeOwner == null) {
                        val message = StringDecoder.decode(-149441270238847L)
                        throw IllegalStateException(message.toString())
                    }
                    val modelClass = RecordingViewModel::class
                    // The builder registers the remembered factory under RecordingViewModel. The
                    // owner's default creation extras are passed when it offers them; otherwise
                    // SymbolicationParams.EMPTY is passed.
                    val builder = MapCapacity(2)
                    builder.add(RecordingViewModel::class, initializer)
                    ScreenComponents.render(
                        ViewModelResolver.resolve(
                            modelClass,
                            storeOwner,
                            null,
                            builder.build(),
                            if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelCreationExtras else SymbolicationParams.EMPTY,
                            composer
                        ) as RecordingViewModel,
                        authService,
                        composer,
                        8
                    )
                    composer.endGroup(false)
                } else {
                    // Only the three request types are handled; any other RequestState throws from
                    // MiscUtils.unmatchedBranch.
                    if (requestState !is SelfieChallenge) {
                        throw MiscUtils.unmatchedBranch(850540706, composer, false)
                    }
                    composer.startReplaceGroup(597926242)
                    StringDecoder.decode(-149720443113087L)
                    StringDecoder.decode(-149887946837631L)
                    val anyChanged = composer.changedInstance(app) or composer.changedInstance(imageProvider) or composer.changedInstance(dispatcher)
                    var factory = composer.rememberedValue()
                    if (anyChanged || factory === empty) {
                        // This branch follows the same steps as the QR branch, but with factory
                        // mode 1, ViewfinderViewModel and PermissionScreen.
                        factory = SwitchingFactory(app, imageProvider, dispatcher, 1)
                        composer.updateRememberedValue(factory)
                    }
                    val initializer = factory as Function1<*, *>
                    StringDecoder.decode(-150059745529471L)
                    val storeOwner = SelfieCapture.current(composer)
                    if (storeOwner == null) {
                        val message = StringDecoder.decode(-150467767422591L)
                        throw IllegalStateException(message.toString())
                    }
                    val modelClass = ViewfinderViewModel::class
                    val builder = MapCapacity(2)
                    builder.add(ViewfinderViewModel::class, initializer)
                    PermissionScreen.render(
                        ViewModelResolver.resolve(
                            modelClass,
                            storeOwner,
                            null,
                            builder.build(),
                            if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelCreationExtras else SymbolicationParams.EMPTY,
                            composer
                        ) as ViewfinderViewModel,
                        authService,
                        composer,
                        8
                    )
                    composer.endGroup(false)
                }
                return unit
            }
        }
    }
}
