// More of navigation.BulletinContent (BulletinContent.kt): destinations whose screens can't compile yet,
// kept verbatim as branches of BulletinContent.invoke. They rejoin the class when what they need comes in;
// until then this file is listed in compile-excludes.txt and BulletinContent.invoke throws for these kinds
// (the graph registers them, and no compiled code opens their routes).
// - the participants (kind 1): app.call.ParticipantViewKt (the call's screen) is still excluded.
// - the filter (kind 14 and every kind not matched): BulletinContent shows kind 14 through FilterScreen.FilterSheet
//   (this branch keeps the original show call, whose FilterModel and FilterScreen.show are declared nowhere).
package navigation

private class BulletinContentRest(val store: AppContainer, val host: Environment) {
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
