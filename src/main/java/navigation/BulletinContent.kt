@file:OptIn(InternalComposeApi::class)

package navigation

import android.app.Activity
import android.app.Application
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.animation.DelegateLambda
import app.function.BinaryFunction
import app.function.NullaryFunction
import app.function.TernaryFunction
import app.function.UnaryFunction
import graph.GraphBuilder
import keys.ArgumentType
import lambdas.ComposableBlock
import lambdas.ComposableBlocks
import androidx.compose.foundation.layout.PaddingValues as Insets
import navhost.NavigationHost
import navhost.Transitions
import routes.AboutRoute
import routes.AccountRoute
import app.model.BulletinDetails as BulletinRoute
import routes.BulletinsRoute
import app.model.QrScan as CodeRoute
import app.prejoin.EmptyAction
import routes.FeedbackRoute
import routes.FilterRoute
import routes.HomeRoute
import routes.InfoRoute
import routes.ItemRoute
import routes.MessagesRoute
import app.model.BlockingBulletinNotice as NoticeRoute
import routes.ParticipantsRoute
import routes.SearchRoute
import routes.TermsRoute
import app.model.WebModule as WebRoute
import app.model.KindEpsilon
import app.model.KindZeta
import app.setup.AppContainer
import app.setup.Backend as Repositories
import strings.StringDecoder
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composer as ComposeContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.checkin2.FilterScreen
import app.checkin2.FilterViewModel
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState as StateHolder
import androidx.compose.runtime.State as ValueState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder as FactoryBuilder
import app.map.ServiceConfig as WebPage
import app.map.WebModuleScreen
import app.model.PasswordReset
import app.ui3.PasswordResetContent
import app.checkin.AttendanceDestination
import app.model.KindAlpha

/**
 * Composable content of a navigation destination; [kind] selects which destination is rendered.
 */
class BulletinContent(
    @JvmField val store: AppContainer,
    @JvmField val host: Environment,
    @JvmField val kind: Int,
) : TernaryFunction {

    /**
     * Holds the same fields as the primary constructor, with host and store swapped in the
     * argument list. The filter destination in the graph is built through this form.
     */
    constructor(host: Environment, store: AppContainer, kind: Int) : this(store, host, kind)

    /**
     * Renders the about destination (kind 10). The route is only cast, and the skip check reads
     * bits 0 and 4 of the flags, never a route status.
     */
    private fun aboutContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val route = p1 as AboutRoute
        val composer = p2 as ComposeContext
        val changed = p3 as Int
        StringDecoder.decode(-33563052592767L)
        // The second argument is false only when the flags under mask 0x11 equal 16. When
        // shouldExecute returns false, skipToGroupEnd() stands in for the whole body.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val rootClass = Repositories::class
            val root = store.resolve<Repositories>(rootClass)
            StringDecoder.decode(-34125693308543L)
            val hostChanged = composer.changedInstance(host)
            // Remembered values are read back by position, not by key. Adding, removing or
            // reordering any changed or rememberedValue call in a branch shifts the slot that
            // every later read gets.
            var onBack = composer.rememberedValue()
            // Rebuilt when host is a different instance or the slot has never been filled.
            // Otherwise the stored object is passed on.
            if (hostChanged || onBack === ComposeContext.Empty) {
                onBack = ListRemovalAction(host, 2)
                composer.updateRememberedValue(onBack)
            }
            AboutScreen.show(root, onBack as NullaryFunction, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Renders the bulletin list (kind 11). The view model is requested with a null key, so one
     * BulletinViewModel serves every visit from the same owner.
     */
    private fun bulletinsContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val route = p1 as BulletinsRoute
        val composer = p2 as ComposeContext
        val changed = p3 as Int
        StringDecoder.decode(-34340441673343L)
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            StringDecoder.decode(-35079176048255L)
            val storeChanged = composer.changedInstance(store)
            var factory = composer.rememberedValue()
            val empty = ComposeContext.Empty
            // The factory captures only store, so it is rebuilt only when store is a different
            // instance.
            if (storeChanged || factory === empty) {
                factory = StoreFactory(store, 3)
                composer.updateRememberedValue(factory)
            }
            val initializer = factory as UnaryFunction
            StringDecoder.decode(-35212320034431L)
            val owner = LocalOwners.current(composer)
            // Without a view-model store owner in scope there is nowhere to keep the model.
            // Composition stops with IllegalStateException before any model is requested.
            if (owner == null) {
                val message = StringDecoder.decode(-35620341927551L)
                throw IllegalStateException(message.toString())
            }
            val modelClass = BulletinViewModel::class
            val builder = FactoryBuilder()
            builder.addInitializer(BulletinViewModel::class, initializer)
            val viewModel = ViewModels.get(
                modelClass, owner, null, builder.build(),
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                composer,
            ) as BulletinViewModel
            StringDecoder.decode(-35899514801791L)
            val hostChanged = composer.changedInstance(host)
            var openCallback = composer.rememberedValue()
            if (hostChanged || openCallback === empty) {
                openCallback = HostCallback(host, 2)
                composer.updateRememberedValue(openCallback)
            }
            val onOpen = openCallback as UnaryFunction
            StringDecoder.decode(-36032658787967L)
            // host is checked a second time instead of reusing hostChanged, because each changed
            // call consumes its own slot. Merging the two would shift every slot read afterwards.
            val hostChangedAgain = composer.changedInstance(host)
            var onBack = composer.rememberedValue()
            if (hostChangedAgain || onBack === empty) {
                onBack = ListRemovalAction(host, 7)
                composer.updateRememberedValue(onBack)
            }
            PageComposables.show(viewModel, onOpen, onBack as NullaryFunction, composer, 8)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Renders one bulletin (kind 12). Unlike the list, its skip decision includes the route's own
     * change status.
     */
    private fun bulletinContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val route = p1 as BulletinRoute
        val composer = p2 as ComposeContext
        var changed = p3 as Int
        StringDecoder.decode(-36251702120063L)
        // Bits 1–2 carry the route's status from the caller. When they are 0 (unknown), the route
        // is compared here: by equals when bit 8 is clear, by instance when it is set. The result
        // is 4 for changed and 2 for unchanged. Example: p3 = 0 with an equal route gives changed
        // = 2.
        if ((changed and 6) == 0) {
            changed = changed or if (if ((changed and 8) == 0) composer.changed(route) else composer.changedInstance(route)) 4 else 2
        }
        // Mask 0x13 keeps the force bit, the route status and bit 0x10. Example: 2 or 0x10 = 18
        // makes the second argument false, while 4 or 0x10 = 20 keeps it true.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val id = route.id
            // The id is part of the view-model key, so each bulletin gets its own DetailsViewModel
            // under the same owner. For example, id 42 gives "BulletinDetails#42".
            val key = "BulletinDetails#" + id
            StringDecoder.decode(-36938896887423L)
            val idChanged = composer.changed(id)
            // Plain `or` evaluates both sides, so changedInstance(store) runs even when the id
            // already changed. With `||` that call would be skipped on some runs and the slots
            // read below would shift.
            val anyChanged = idChanged or composer.changedInstance(store)
            var factory = composer.rememberedValue()
            val empty = ComposeContext.Empty
            if (anyChanged || factory === empty) {
                factory = IdFactory(id, store, 0)
                composer.updateRememberedValue(factory)
            }
            val initializer = factory as UnaryFunction
            StringDecoder.decode(-37072040873599L)
            val owner = LocalOwners.current(composer)
            if (owner == null) {
                val message = StringDecoder.decode(-37480062766719L)
                throw IllegalStateException(message.toString())
            }
            val modelClass = DetailsViewModel::class
            val builder = FactoryBuilder()
            builder.addInitializer(DetailsViewModel::class, initializer)
            val viewModel = ViewModels.get(
                modelClass, owner, key, builder.build(),
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                composer,
            ) as DetailsViewModel
            val session = store.settings
            StringDecoder.decode(-37759235640959L)
            val hostChanged = composer.changedInstance(host)
            var onBack = composer.rememberedValue()
            if (hostChanged || onBack === empty) {
                onBack = ListRemovalAction(host, 3)
                composer.updateRememberedValue(onBack)
            }
            DetailsScreen.show(viewModel, session, onBack as NullaryFunction, composer, 72)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Renders the notice flow (kind 13). route.ids are shown one at a time, selected by a
     * remembered index that starts at 0.
     */
    private fun noticeContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val route = p1 as NoticeRoute
        val composer = p2 as ComposeContext
        val flags = p3 as Int
        StringDecoder.decode(-37978278973055L)
        val changed = if ((flags and 6) == 0) flags or (if (if ((flags and 8) == 0) composer.changed(route) else composer.changedInstance(route)) 4 else 2) else flags
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            StringDecoder.decode(-38832977464959L)
            var indexState = composer.rememberedValue()
            val empty = ComposeContext.Empty
            // Remembered with no change check, so the state is created once and then kept across
            // recompositions.
            if (indexState === empty) {
                indexState = mutableIntStateOf(0)
                composer.updateRememberedValue(indexState)
            }
            val index: ValueState<Int> = indexState as StateHolder
            StringDecoder.decode(-38966121451135L)
            var backAction = composer.rememberedValue()
            if (backAction === empty) {
                backAction = EmptyAction.INSTANCE
                composer.updateRememberedValue(backAction)
            }
            BackHandling.handle(false, backAction as () -> Any?, composer, 48, 1)
            // route.ids must hold an entry at the current index. An empty list, or an index past
            // the last entry, makes this lookup throw.
            val id = route.ids[(index.value as Number).toInt()].toLong()
            // This prefix differs from the single-bulletin key, so the same id shown as a notice
            // and as a bulletin gets two distinct models. For example, id 7 gives
            // "MandatoryBulletinNotice#7" here and "BulletinDetails#7" there.
            val key = "MandatoryBulletinNotice#" + id
            StringDecoder.decode(-39099265437311L)
            val idChanged = composer.changed(id)
            val anyChanged = idChanged or composer.changedInstance(store)
            var factory = composer.rememberedValue()
            if (anyChanged || factory === empty) {
                factory = IdFactory(id, store, 1)
                composer.updateRememberedValue(factory)
            }
            val initializer = factory as UnaryFunction
            StringDecoder.decode(-39232409423487L)
            val owner = LocalOwners.current(composer)
            if (owner == null) {
                val message = StringDecoder.decode(-39640431316607L)
                throw IllegalStateException(message.toString())
            }
            val modelClass = DetailsViewModel::class
            val builder = FactoryBuilder()
            builder.addInitializer(DetailsViewModel::class, initializer)
            val viewModel = ViewModels.get(
                modelClass, owner, key, builder.build(),
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                composer,
            ) as DetailsViewModel
            val session = store.settings
            StringDecoder.decode(-39919604190847L)
            // When the flags under mask 0xe already equal 4, the route counts as changed and no
            // comparison is made. Otherwise an instance check runs only when bit 8 asks for it.
            val routeChanged = (changed and 0xe) == 4 || (changed and 8) != 0 && composer.changedInstance(route)
            val hostOrRouteChanged = composer.changedInstance(host) or routeChanged
            var onDismiss = composer.rememberedValue()
            if (hostOrRouteChanged || onDismiss === empty) {
                // The dismiss callback captures route, host and the index state. It is rebuilt
                // when host or route changes; the index state is not part of that check.
                onDismiss = DelegateLambda(route, host, index, 13)
                composer.updateRememberedValue(onDismiss)
            }
            DetailsScreen.show(viewModel, session, onDismiss as NullaryFunction, composer, 72)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Entry point for every destination. p1 is the route (the insets for kind 0), p2 the composer
     * and p3 the change flags. A p1 of another type throws ClassCastException. Kinds 0–13 are
     * matched explicitly; the participants (1) and filter (14 and every other
     * value) destinations are in BulletinContent.rest.kt until they compile, and throw here.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = ComposeContext.Empty
        when (kind) {
            0 -> {
                val insets = p1 as Insets
                val composer = p2 as ComposeContext
                var changed = p3 as Int
                StringDecoder.decode(-46834501537407L)
                // Same status encoding as for routes, except that insets are always compared by
                // equality.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(insets)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val navigator = host.entries
                    val sheetState = SheetStates.remember(composer)
                    val sheetChanged = composer.changed(sheetState)
                    var sheetOverlay = composer.rememberedValue()
                    // The sheet overlay captures sheetState, so it is rebuilt only when that state
                    // object changes.
                    if (sheetChanged || sheetOverlay === empty) {
                        val sheetBuilder = BuilderLambda(15, sheetState)
                        val sheetContent = ScopedContentLambda(5, sheetState)
                        val sheetBlock = ComposableBlock(-1320822745, true, sheetContent)
                        sheetOverlay = StateOverlay(sheetBuilder, sheetBlock)
                        composer.updateRememberedValue(sheetOverlay)
                    }
                    val stateOverlay = sheetOverlay as StateOverlay
                    val owner = LocalOwners.current(composer)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    // The local must hold an Activity; anything else fails this cast.
                    val activity = composer.consume(LocalActivity) as Activity
                    val activityChanged = composer.changedInstance(activity)
                    var activityAction = composer.rememberedValue()
                    if (activityChanged || activityAction === empty) {
                        activityAction = ActivityLambda(0, activity)
                        composer.updateRememberedValue(activityAction)
                    }
                    val activityCallback = activityAction as NullaryFunction
                    val callbackState = States.updatedState(activityCallback, composer)
                    val ownerChanged = composer.changed(owner)
                    // `or` keeps both changed calls running on every pass, so the slot positions
                    // stay fixed.
                    val scopeChanged = composer.changed(callbackState) or ownerChanged
                    var scopedOverlay = composer.rememberedValue()
                    // owner.viewModelStore is read when the overlay is built. An owner change
                    // rebuilds the overlay, so the new store is picked up.
                    if (scopeChanged || scopedOverlay === empty) {
                        val viewModelStore = owner.viewModelStore
                        val scopedFactory = ScopedFactoryLambda(0, activityCallback, viewModelStore)
                        val scopedContent = ScopedContentLambda(0, viewModelStore)
                        val scopedBlock = ComposableBlock(-1481256515, true, scopedContent)
                        scopedOverlay = ScopedOverlay(scopedFactory, scopedBlock)
                        composer.updateRememberedValue(scopedOverlay)
                    }
                    // The overlays are passed in this order: the sheet overlay first, then the
                    // scoped one.
                    val overlays = listOf<Overlay>(stateOverlay, scopedOverlay as ScopedOverlay)
                    // Opens a group that endGroup closes after the graph is built. Keep the pair
                    // balanced when adding or removing destinations.
                    composer.startReplaceGroup(-69912372)
                    StringDecoder.decode(-47603300683391L)
                    // Kind numbers used below are 1 participants, 2 feedback, 3 item, 4 web, 5
                    // code, 6 messages, 7 home, 8 account, 9 terms, 10 about, 11 bulletins, 12
                    // bulletin, 13 notice and 14 filter. Info and search use RouteContent instead.
                    val graph = GraphBuilder()
                    StringDecoder.decode(-48891790872191L)
                    var itemArgument = composer.rememberedValue()
                    if (itemArgument === empty) {
                        itemArgument = TransitionLambda(5)
                        composer.updateRememberedValue(itemArgument)
                    }
                    val itemArgumentType = itemArgument as UnaryFunction
                    val primary = ArgumentType.primary
                    val itemKey = primary.toString()
                    // Argument type maps are keyed by the string form of ArgumentType.primary or
                    // ArgumentType.secondary.
                    val itemTypes = mapOf(Pair(itemKey, itemArgumentType))
                    // The integer is this block's fixed key. Keep each key distinct and unchanged
                    // when editing the list.
                    val itemBlock = ComposableBlocks.remember(-1705699280, BulletinContent(store, host, 3), composer)
                    graph.destination(ItemRoute::class, RouteSpec.item, MapLambda(10, itemTypes), itemBlock)
                    val codeBlock = ComposableBlocks.remember(546206130, BulletinContent(store, host, 5), composer)
                    graph.destination(CodeRoute::class, RouteSpec.code, RouteSpec(27), codeBlock)
                    val infoBlock = ComposableBlocks.remember(1230371329, RouteContent(store), composer)
                    graph.destination(InfoRoute::class, RouteSpec.info, RouteSpec(28), infoBlock)
                    StringDecoder.decode(-49024934858367L)
                    var messagesArgument = composer.rememberedValue()
                    if (messagesArgument === empty) {
                        messagesArgument = TransitionLambda(6)
                        composer.updateRememberedValue(messagesArgument)
                    }
                    val messagesArgumentType = messagesArgument as UnaryFunction
                    val messagesKey = primary.toString()
                    val messagesTypes = mapOf(Pair(messagesKey, messagesArgumentType))
                    StringDecoder.decode(-49158078844543L)
                    var messagesExtraArgument = composer.rememberedValue()
                    if (messagesExtraArgument === empty) {
                        messagesExtraArgument = TransitionLambda(7)
                        composer.updateRememberedValue(messagesExtraArgument)
                    }
                    val messagesExtraType = messagesExtraArgument as UnaryFunction
                    val secondary = ArgumentType.secondary
                    val messagesExtraKey = secondary.toString()
                    // `+` builds a new map. If primary and secondary render to the same string,
                    // the secondary entry replaces the primary one.
                    val allMessagesTypes = messagesTypes + mapOf(Pair(messagesExtraKey, messagesExtraType))
                    val messagesBlock = ComposableBlocks.remember(-1695513803, BulletinContent(store, host, 6), composer)
                    graph.destination(MessagesRoute::class, RouteSpec.messages, TypeMapLambda(allMessagesTypes, 1), messagesBlock)
                    StringDecoder.decode(-49291222830719L)
                    var searchArgument = composer.rememberedValue()
                    if (searchArgument === empty) {
                        searchArgument = TransitionLambda(8)
                        composer.updateRememberedValue(searchArgument)
                    }
                    val searchArgumentType = searchArgument as UnaryFunction
                    val searchKey = primary.toString()
                    val searchTypes = mapOf(Pair(searchKey, searchArgumentType))
                    StringDecoder.decode(-49424366816895L)
                    var searchExtraArgument = composer.rememberedValue()
                    if (searchExtraArgument === empty) {
                        searchExtraArgument = TransitionLambda(9)
                        composer.updateRememberedValue(searchExtraArgument)
                    }
                    val searchExtraType = searchExtraArgument as UnaryFunction
                    val searchExtraKey = secondary.toString()
                    val allSearchTypes = searchTypes + mapOf(Pair(searchExtraKey, searchExtraType))
                    val searchBlock = ComposableBlocks.remember(1983987188, RouteContent(store, host), composer)
                    graph.destination(SearchRoute::class, RouteSpec.search, TypeMapLambda(allSearchTypes, 0), searchBlock)
                    val homeBlock = ComposableBlocks.remember(-1885022463, BulletinContent(store, host, 7), composer)
                    graph.destination(HomeRoute::class, RouteSpec.home, RouteSpec(16), homeBlock)
                    val accountBlock = ComposableBlocks.remember(884721545, BulletinContent(store, host, 8), composer)
                    graph.destination(AccountRoute::class, RouteSpec.account, RouteSpec(17), accountBlock)
                    val termsBlock = ComposableBlocks.remember(1368447279, BulletinContent(store, host, 9), composer)
                    graph.destination(TermsRoute::class, RouteSpec.terms, RouteSpec(18), termsBlock)
                    val aboutBlock = ComposableBlocks.remember(-738345260, BulletinContent(store, host, 10), composer)
                    graph.destination(AboutRoute::class, RouteSpec.about, RouteSpec(19), aboutBlock)
                    val bulletinsBlock = ComposableBlocks.remember(-1924693885, BulletinContent(store, host, 11), composer)
                    graph.destination(BulletinsRoute::class, RouteSpec.bulletins, RouteSpec(20), bulletinsBlock)
                    val bulletinBlock = ComposableBlocks.remember(441355049, BulletinContent(store, host, 12), composer)
                    graph.destination(BulletinRoute::class, RouteSpec.bulletin, RouteSpec(21), bulletinBlock)
                    val noticeBlock = ComposableBlocks.remember(2053427995, BulletinContent(store, host, 13), composer)
                    graph.destination(NoticeRoute::class, RouteSpec.notice, RouteSpec(22), noticeBlock)
                    val filterBlock = ComposableBlocks.remember(581266678, BulletinContent(host, store, 14), composer)
                    graph.destination(FilterRoute::class, RouteSpec.filter, RouteSpec(23), filterBlock)
                    val participantsBlock = ComposableBlocks.remember(-849642416, BulletinContent(store, host, 1), composer)
                    graph.destination(ParticipantsRoute::class, RouteSpec.participants, RouteSpec(24), participantsBlock)
                    val feedbackBlock = ComposableBlocks.remember(-1073447916, BulletinContent(store, host, 2), composer)
                    graph.destination(FeedbackRoute::class, RouteSpec.feedback, RouteSpec(25), feedbackBlock)
                    val webBlock = ComposableBlocks.remember(125149897, BulletinContent(store, host, 4), composer)
                    graph.destination(WebRoute::class, RouteSpec.web, RouteSpec(26), webBlock)
                    val resetBlock = ComposableBlocks.remember(-1176535853, PasswordResetContent(store, host), composer)
                    graph.destination(PasswordReset::class, RouteSpec(0), RouteSpec(29), resetBlock)
                    // Attendance, the route the home's attendance card opens.
                    val attendanceBlock = ComposableBlocks.remember(1409155131, AttendanceDestination(store, host), composer)
                    graph.destination(KindAlpha::class, RouteSpec.item, RouteSpec(16), attendanceBlock)
                    // The meetings list (the Meetings card's route) and the pre-join (PendingDestinations.kt).
                    val meetingsBlock = ComposableBlocks.remember(-1546017286, MeetingsContent(store, host, 0), composer)
                    graph.destination(KindEpsilon::class, RouteSpec(0), RouteSpec(30), meetingsBlock)
                    val prejoinBlock = ComposableBlocks.remember(1795305227, MeetingsContent(store, host, 1), composer)
                    graph.destination(KindZeta::class, RouteSpec(0), RouteSpec(31), prejoinBlock)
                    // The graph content is taken only after every destination has been registered.
                    val graphContent = BuilderLambda(14, graph)
                    composer.endReplaceGroup()
                    StringDecoder.decode(-49557510803071L)
                    val hostChanged = composer.changedInstance(host)
                    var backAction = composer.rememberedValue()
                    if (hostChanged || backAction === empty) {
                        backAction = ListRemovalAction(host, 0)
                        composer.updateRememberedValue(backAction)
                    }
                    val onBack = backAction as NullaryFunction
                    StringDecoder.decode(-49690654789247L)
                    var enterTransition = composer.rememberedValue()
                    if (enterTransition === empty) {
                        enterTransition = TransitionLambda(3)
                        composer.updateRememberedValue(enterTransition)
                    }
                    val enter = enterTransition as UnaryFunction
                    StringDecoder.decode(-49823798775423L)
                    var exitTransition = composer.rememberedValue()
                    if (exitTransition === empty) {
                        exitTransition = TransitionLambda(4)
                        composer.updateRememberedValue(exitTransition)
                    }
                    val exit = exitTransition as UnaryFunction
                    StringDecoder.decode(-49956942761599L)
                    var sizeTransition = composer.rememberedValue()
                    if (sizeTransition === empty) {
                        sizeTransition = ItemLambda(11)
                        composer.updateRememberedValue(sizeTransition)
                    }
                    NavigationHost.show(
                        navigator, insets, null, onBack, overlays, null, null, enter, exit,
                        sizeTransition as BinaryFunction, graphContent, composer,
                        ((changed shl 3) and 0x70) or 0x30000000,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val route = p1 as FeedbackRoute
                val composer = p2 as ComposeContext
                var changed = p3 as Int
                StringDecoder.decode(-43450067308159L)
                if ((changed and 6) == 0) {
                    changed = changed or if (if ((changed and 8) == 0) composer.changed(route) else composer.changedInstance(route)) 4 else 2
                }
                // Skips only when the route is reported unchanged (flags 18 under mask 0x13).
                if (composer.shouldExecute((changed and 0x13) != 18, 1 and changed)) {
                    val applicationKey = LocalContext
                    StringDecoder.decode(-44244636257919L)
                    val application = composer.consume(applicationKey).applicationContext as Application
                    val repositories = store.resolve<Repositories>(Repositories::class)
                    val permissions = PermissionStates.remember(composer)
                    StringDecoder.decode(-44437909786239L)
                    val permissionsChanged = composer.changed(permissions)
                    var args = composer.rememberedValue()
                    if (permissionsChanged || args === empty) {
                        // The arguments object is rebuilt only when permissions report a change. A
                        // different route with unchanged permissions keeps the earlier RouteArgs.
                        args = RouteArgs(route, permissions)
                        composer.updateRememberedValue(args)
                    }
                    val routeArgs = args as RouteArgs
                    StringDecoder.decode(-44571053772415L)
                    // Because of `or`, all four checks run. The factory is rebuilt if application,
                    // the arguments, repositories or host differ.
                    val inputsChanged = composer.changedInstance(application) or composer.changed(routeArgs) or composer.changedInstance(repositories)
                    val anyChanged = inputsChanged or composer.changedInstance(host)
                    var factory = composer.rememberedValue()
                    if (anyChanged || factory === empty) {
                        factory = FactoryLambda(application, routeArgs, repositories, host, 6)
                        composer.updateRememberedValue(factory)
                    }
                    val initializer = factory as UnaryFunction
                    StringDecoder.decode(-44704197758591L)
                    val owner = LocalOwners.current(composer)
                    if (owner == null) {
                        val message = StringDecoder.decode(-45112219651711L).toString()
                        throw IllegalStateException(message)
                    }
                    val modelClass = FeedbackViewModel::class
                    val builder = FactoryBuilder()
                    builder.addInitializer(FeedbackViewModel::class, initializer)
                    FeedbackScreen.show(
                        ViewModels.get(
                            modelClass, owner, null, builder.build(),
                            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                            composer,
                        ) as FeedbackViewModel,
                        repositories.state, composer, 8,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val route = p1 as ItemRoute
                val composer = p2 as ComposeContext
                var changed = p3 as Int
                StringDecoder.decode(-17293716475519L)
                if ((changed and 6) == 0) {
                    changed = changed or if (if ((changed and 8) == 0) composer.changed(route) else composer.changedInstance(route)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val repositories = store.resolve<Repositories>(Repositories::class)
                    StringDecoder.decode(-18083990457983L)
                    // Both instance checks run on every pass, and the factory captures exactly
                    // these two inputs.
                    val anyChanged = composer.changedInstance(repositories) or composer.changedInstance(store)
                    var factory = composer.rememberedValue()
                    if (anyChanged || factory === empty) {
                        factory = CreatorLambda(16, repositories, store)
                        composer.updateRememberedValue(factory)
                    }
                    val initializer = factory as UnaryFunction
                    StringDecoder.decode(-18217134444159L)
                    val owner = LocalOwners.current(composer)
                    if (owner == null) {
                        val message = StringDecoder.decode(-18625156337279L).toString()
                        throw IllegalStateException(message)
                    }
                    val modelClass = ItemViewModel::class
                    val builder = FactoryBuilder()
                    builder.addInitializer(ItemViewModel::class, initializer)
                    val viewModel = ViewModels.get(
                        modelClass, owner, null, builder.build(),
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                        composer,
                    ) as ItemViewModel
                    // The item is read from the route on every run. It is not among the factory's
                    // inputs, so a new item alone does not rebuild the factory.
                    val item = route.item
                    val session = store.settings
                    StringDecoder.decode(-18904329211519L)
                    val hostChanged = composer.changedInstance(host)
                    var callback = composer.rememberedValue()
                    if (hostChanged || callback === empty) {
                        callback = HostCallback(host, 1)
                        composer.updateRememberedValue(callback)
                    }
                    val onResult = callback as UnaryFunction
                    StringDecoder.decode(-19037473197695L)
                    val hostChangedForBack = composer.changedInstance(host)
                    var backAction = composer.rememberedValue()
                    if (hostChangedForBack || backAction === empty) {
                        backAction = ListRemovalAction(host, 4)
                        composer.updateRememberedValue(backAction)
                    }
                    val onBack = backAction as NullaryFunction
                    StringDecoder.decode(-19170617183871L)
                    val hostChangedForDone = composer.changedInstance(host)
                    var doneAction = composer.rememberedValue()
                    if (hostChangedForDone || doneAction === empty) {
                        doneAction = ListRemovalAction(host, 5)
                        composer.updateRememberedValue(doneAction)
                    }
                    ItemScreen.show(viewModel, item, session, onResult, onBack, doneAction as NullaryFunction, composer, 520)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val route = p1 as WebRoute
                val composer = p2 as ComposeContext
                var changed = p3 as Int
                StringDecoder.decode(-45455817035391L)
                if ((changed and 6) == 0) {
                    changed = changed or if (if ((changed and 8) == 0) composer.changed(route) else composer.changedInstance(route)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    StringDecoder.decode(-46138716835455L)
                    route.toString()
                    val page = route.serviceConfig
                    StringDecoder.decode(-46177371541119L)
                    var transition = composer.rememberedValue()
                    if (transition === empty) {
                        transition = TransitionLambda(12)
                        composer.updateRememberedValue(transition)
                    }
                    // The motion is rebuilt from the remembered lambda on every run; only the
                    // lambda itself is kept.
                    val motion = Transitions.build(transition as UnaryFunction)
                    StringDecoder.decode(-46310515527295L)
                    val storeChanged = composer.changedInstance(store)
                    var storeAction = composer.rememberedValue()
                    if (storeChanged || storeAction === empty) {
                        storeAction = StoreAction(13, store)
                        composer.updateRememberedValue(storeAction)
                    }
                    val onStore = storeAction as NullaryFunction
                    StringDecoder.decode(-46443659513471L)
                    val hostChanged = composer.changedInstance(host)
                    var backAction = composer.rememberedValue()
                    if (hostChanged || backAction === empty) {
                        backAction = ListRemovalAction(host, 1)
                        composer.updateRememberedValue(backAction)
                    }
                    val onBack = backAction as NullaryFunction
                    val pageCompanion = WebPage.Companion
                    Composables.call(composer) { WebModuleScreen(page) { onBack.invoke() } }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val route = p1 as CodeRoute
                val composer = p2 as ComposeContext
                var changed = p3 as Int
                StringDecoder.decode(-19415430319743L)
                if ((changed and 6) == 0) {
                    changed = changed or if (if ((changed and 8) == 0) composer.changed(route) else composer.changedInstance(route)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val repositories = store.resolve<Repositories>(Repositories::class)
                    StringDecoder.decode(-20136984825471L)
                    val inputsChanged = composer.changedInstance(repositories) or composer.changedInstance(store)
                    // The route is included in the check because InitializerLambda captures it, so
                    // a different route gives a new initializer.
                    val routeChanged = (changed and 0xe) == 4 || ((changed and 8) != 0 && composer.changedInstance(route))
                    val anyChanged = routeChanged or inputsChanged
                    var factory = composer.rememberedValue()
                    if (anyChanged || factory === empty) {
                        factory = InitializerLambda(repositories, store, route, 11)
                        composer.updateRememberedValue(factory)
                    }
                    val initializer = factory as UnaryFunction
                    StringDecoder.decode(-20270128811647L)
                    val owner = LocalOwners.current(composer)
                    if (owner == null) {
                        val message = StringDecoder.decode(-20678150704767L).toString()
                        throw IllegalStateException(message)
                    }
                    val modelClass = CodeViewModel::class
                    val builder = FactoryBuilder()
                    builder.addInitializer(CodeViewModel::class, initializer)
                    val viewModel = ViewModels.get(
                        modelClass, owner, null, builder.build(),
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                        composer,
                    ) as CodeViewModel
                    val code = route.instructions
                    val formatter = store
                    StringDecoder.decode(-20957323579007L)
                    val hostChanged = composer.changedInstance(host)
                    var callback = composer.rememberedValue()
                    if (hostChanged || callback === empty) {
                        callback = HostCallback(host, 0)
                        composer.updateRememberedValue(callback)
                    }
                    val onResult = callback as UnaryFunction
                    CodeScreen.show(viewModel, formatter, code, onResult, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val route = p1 as MessagesRoute
                val composer = p2 as ComposeContext
                val changed = p3 as Int
                StringDecoder.decode(-22894353829503L)
                if (composer.shouldExecute((changed and 0x11) != 16, 1 and changed)) {
                    val repositories = store.resolve<Repositories>(Repositories::class)
                    StringDecoder.decode(-23534303956607L)
                    // The messages factory captures store, repositories and host, and all three
                    // are compared by instance.
                    val anyChanged = composer.changedInstance(host) or composer.changedInstance(store) or composer.changedInstance(repositories)
                    var factory = composer.rememberedValue()
                    if (anyChanged || factory === empty) {
                        factory = InitializerLambda(store, repositories, host, 12)
                        composer.updateRememberedValue(factory)
                    }
                    val initializer = factory as UnaryFunction
                    StringDecoder.decode(-23667447942783L)
                    val owner = LocalOwners.current(composer)
                    if (owner == null) {
                        val message = StringDecoder.decode(-24075469835903L).toString()
                        throw IllegalStateException(message)
                    }
                    val modelClass = MessagesViewModel::class
                    val builder = FactoryBuilder()
                    builder.addInitializer(MessagesViewModel::class, initializer)
                    MessagesScreen.show(
                        ViewModels.get(
                            modelClass, owner, null, builder.build(),
                            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                            composer,
                        ) as MessagesViewModel,
                        repositories.state, repositories.state, composer, 520,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val route = p1 as HomeRoute
                val composer = p2 as ComposeContext
                val changed = p3 as Int
                StringDecoder.decode(-28679674777215L)
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val repositories = store.resolve<Repositories>(Repositories::class)
                    PermissionStates.remember(composer)
                    // Built on every run instead of being remembered. The factory below is rebuilt
                    // whenever changed() reports it different from the previous run's object.
                    val hostCallback = CallbackLambda(25, host)
                    StringDecoder.decode(-29482833661567L)
                    val anyChanged = composer.changedInstance(store) or composer.changed(hostCallback)
                    var factory = composer.rememberedValue()
                    if (anyChanged || factory === empty) {
                        factory = CreatorLambda(15, store, hostCallback)
                        composer.updateRememberedValue(factory)
                    }
                    val initializer = factory as UnaryFunction
                    StringDecoder.decode(-29615977647743L)
                    val owner = LocalOwners.current(composer)
                    if (owner == null) {
                        val message = StringDecoder.decode(-30023999540863L).toString()
                        throw IllegalStateException(message)
                    }
                    val modelClass = HomeViewModel::class
                    val builder = FactoryBuilder()
                    builder.addInitializer(HomeViewModel::class, initializer)
                    val homeViewModel = ViewModels.get(
                        modelClass, owner, null, builder.build(),
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                        composer,
                    ) as HomeViewModel
                    StringDecoder.decode(-30303172415103L)
                    val storeChanged = composer.changedInstance(store)
                    var statusFactory = composer.rememberedValue()
                    if (storeChanged || statusFactory === empty) {
                        statusFactory = StoreFactory(store, 1)
                        composer.updateRememberedValue(statusFactory)
                    }
                    val statusInitializer = statusFactory as UnaryFunction
                    StringDecoder.decode(-30436316401279L)
                    // The owner is looked up again for the status model. Both lookups read the
                    // same local, and both throw if it is absent.
                    val statusOwner = LocalOwners.current(composer)
                    if (statusOwner == null) {
                        val message = StringDecoder.decode(-30844338294399L).toString()
                        throw IllegalStateException(message)
                    }
                    val statusClass = StatusViewModel::class
                    val statusBuilder = FactoryBuilder()
                    statusBuilder.addInitializer(StatusViewModel::class, statusInitializer)
                    // Home receives two view models from the same owner, HomeViewModel and
                    // StatusViewModel, each under a null key.
                    HomeScreen.show(
                        homeViewModel,
                        ViewModels.get(
                            statusClass, statusOwner, null, statusBuilder.build(),
                            if (statusOwner is HasDefaultViewModelProviderFactory) statusOwner.defaultViewModelCreationExtras else CreationExtras.Empty,
                            composer,
                        ) as StatusViewModel,
                        hostCallback, repositories.state, repositories.state,
                        repositories.state, composer, 262216,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val route = p1 as AccountRoute
                val composer = p2 as ComposeContext
                val changed = p3 as Int
                StringDecoder.decode(-31136396070527L)
                // Account (kind 8) builds no view model. It passes the resources, secure store and
                // account repository straight to the screen.
                if (composer.shouldExecute((changed and 0x11) != 16, 1 and changed)) {
                    val repositories = store.resolve<Repositories>(Repositories::class)
                    val resources = store.application.resources
                    val secureStore = repositories.store
                    val accounts = repositories.state
                    StringDecoder.decode(-31699036786303L)
                    val hostChanged = composer.changedInstance(host)
                    var onBack = composer.rememberedValue()
                    if (hostChanged || onBack === empty) {
                        onBack = ListRemovalAction(host, 8)
                        composer.updateRememberedValue(onBack)
                    }
                    AccountScreen.show(resources, secureStore, accounts, onBack as NullaryFunction, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val route = p1 as TermsRoute
                val composer = p2 as ComposeContext
                val changed = p3 as Int
                StringDecoder.decode(-31913785151103L)
                // Terms (kind 9). The factory captures only store, and the result is cast to
                // TermsModel.
                if (composer.shouldExecute((changed and 0x11) != 16, 1 and changed)) {
                    StringDecoder.decode(-32596684951167L)
                    val storeChanged = composer.changedInstance(store)
                    var factory = composer.rememberedValue()
                    if (storeChanged || factory === empty) {
                        factory = StoreFactory(store, 2)
                        composer.updateRememberedValue(factory)
                    }
                    val initializer = factory as UnaryFunction
                    StringDecoder.decode(-32729828937343L)
                    val owner = LocalOwners.current(composer)
                    if (owner == null) {
                        val message = StringDecoder.decode(-33137850830463L).toString()
                        throw IllegalStateException(message)
                    }
                    val modelClass = TermsViewModel::class
                    val builder = FactoryBuilder()
                    builder.addInitializer(TermsViewModel::class, initializer)
                    val model = ViewModels.get(
                        modelClass, owner, null, builder.build(),
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                        composer,
                    ) as TermsModel
                    StringDecoder.decode(-33417023704703L)
                    val hostChanged = composer.changedInstance(host)
                    var onBack = composer.rememberedValue()
                    if (hostChanged || onBack === empty) {
                        onBack = ListRemovalAction(host, 6)
                        composer.updateRememberedValue(onBack)
                    }
                    TermsScreen.show(model, onBack as NullaryFunction, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> return aboutContent(p1, p2, p3)
            11 -> return bulletinsContent(p1, p2, p3)
            12 -> return bulletinContent(p1, p2, p3)
            13 -> return noticeContent(p1, p2, p3)
            // The history (FilterRoute): FilterScreen over FilterViewModel; its back pops.
            14 -> return Composables.call(p2 as ComposeContext) {
                FilterScreen.FilterSheet(viewModel { FilterViewModel(store.mapSource, store.mapSource) }) { ListRemovalAction(host, 3).invoke() }
            }
            else -> throw IllegalStateException()
        }
    }
}
