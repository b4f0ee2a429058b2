// More of navigation.BulletinContent (BulletinContent.kt): destinations whose screens can't compile yet,
// kept verbatim as branches of BulletinContent.invoke. They rejoin the class when what they need comes in;
// until then this file is listed in compile-excludes.txt and BulletinContent.invoke throws for these kinds
// (the graph registers them, and no compiled code opens their routes).
// - the participants (kind 1): app.call.ParticipantViewKt (the call's screen) is still excluded.
// - the bulletin list (kind 11): app.ui.PageComposables and app.ui.BulletinViewModel are still excluded.
// - the filter (kind 14 and every kind not matched): app.checkin2.FilterViewModel needs androidx.paging,
//   app.call.SuspendWrapper and ScrollSuspendLambda kinds 3-4; FilterScreen's own UI kit is not identified.
package navigation

private class BulletinContentRest(val store: AppContainer, val host: Environment) {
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

    fun invoke(kind: Int, p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = ComposeContext.Empty
        when (kind) {
            // Participants (kind 1). The route is only cast, and the skip check ignores its
            // status.
            1 -> {
                val route = p1 as ParticipantsRoute
                val composer = p2 as ComposeContext
                val changed = p3 as Int
                StringDecoder.decode(-41727785422463L)
                if (composer.shouldExecute((changed and 0x11) != 16, 1 and changed)) {
                    val repositories = store.resolve<Repositories>(Repositories::class)
                    StringDecoder.decode(-42410685222527L)
                    val storeChanged = composer.changedInstance(store)
                    var factory = composer.rememberedValue()
                    if (storeChanged || factory === empty) {
                        factory = StoreFactory(store, 4)
                        composer.updateRememberedValue(factory)
                    }
                    val initializer = factory as UnaryFunction
                    StringDecoder.decode(-42543829208703L)
                    val owner = LocalOwners.current(composer)
                    if (owner == null) {
                        val message = StringDecoder.decode(-42951851101823L).toString()
                        throw IllegalStateException(message)
                    }
                    val modelClass = ParticipantsViewModel::class
                    val builder = FactoryBuilder()
                    builder.addInitializer(ParticipantsViewModel::class, initializer)
                    val viewModel = ViewModels.get(
                        modelClass, owner, null, builder.build(),
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                        composer,
                    ) as ParticipantsViewModel
                    // These casts throw ClassCastException if the container holds a different type
                    // under these names.
                    val participants = repositories.participants as ParticipantRepository
                    val calls = repositories.calls as CallRepository
                    val dispatcher = repositories.dispatcher as Dispatcher
                    StringDecoder.decode(-43231023976063L)
                    val hostChanged = composer.changedInstance(host)
                    var onBack = composer.rememberedValue()
                    if (hostChanged || onBack === empty) {
                        onBack = ListRemovalAction(host, 9)
                        composer.updateRememberedValue(onBack)
                    }
                    ParticipantViewKt.show(viewModel, participants, calls, dispatcher, onBack as NullaryFunction, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Kind 14 and any kind not matched above land here, so p1 must be a FilterRoute.
                val route = p1 as FilterRoute
                val composer = p2 as ComposeContext
                val changed = p3 as Int
                StringDecoder.decode(-40134352555647L)
                if (composer.shouldExecute((changed and 0x11) != 16, 1 and changed)) {
                    val permissions = PermissionStates.remember(composer)
                    StringDecoder.decode(-40825842290303L)
                    // The factory captures host, permissions and store. It is rebuilt when any of
                    // them differs by instance, and `or` keeps all three checks running.
                    val anyChanged = composer.changedInstance(host) or composer.changedInstance(permissions) or composer.changedInstance(store)
                    var factory = composer.rememberedValue()
                    if (anyChanged || factory === empty) {
                        factory = CreatorLambda(store, host, permissions)
                        composer.updateRememberedValue(factory)
                    }
                    val initializer = factory as UnaryFunction
                    StringDecoder.decode(-40958986276479L)
                    val owner = LocalOwners.current(composer)
                    if (owner == null) {
                        val message = StringDecoder.decode(-41367008169599L).toString()
                        throw IllegalStateException(message)
                    }
                    val modelClass = FilterViewModel::class
                    val builder = FactoryBuilder()
                    builder.addInitializer(FilterViewModel::class, initializer)
                    FilterScreen.show(
                        ViewModels.get(
                            modelClass, owner, null, builder.build(),
                            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                            composer,
                        ) as FilterModel,
                        composer, 8,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
