// The parts of app.auth.SubmitChallengeLambda (SubmitChallengeLambda.kt) that can't compile yet, kept
// verbatim in a fragment of the class as it stood. They rejoin the class when what they need comes
// in; until then this file is listed in compile-excludes.txt and the class has kind 0 (login) alone.
// - Kind 1 (its constructor, its four fields, their clearing in the kind 0 constructor, its `else`
//   branch in invoke, and publish): DataStore's own write step (a new version from the coordinator,
//   the closed check of the write scope, the write, the in-memory cache update), which reaches
//   datastore-core's internal classes that no import reaches (ValueRegistry, ClosableScope,
//   ValueEvent, ScopedValueLambda, ContextRunner are those internals under other names). No app
//   code makes a kind 1 instance; in the class, a kind other than 0 now throws.
// (The PostLoginTaskLambda job launched after a successful login is AppInitTasks case 6, the push
// token's registration, and is back in the class.)
package app.auth

import app.coroutine.ScopedValueLambda
import app.datastore.ClosableScope
import app.datastore.ValueEvent
import app.datastore.ValueRegistry
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import app.http.ContextRunner

class SubmitChallengeLambda : suspend (Any?) -> Any? {
    private val idSlot: Ref.IntRef?
    private val registry: ValueRegistry?
    private val value: Any?
    private val notify: Boolean

    constructor(idSlot: Ref.IntRef, registry: ValueRegistry, value: Any?, notify: Boolean) {
        kind = 1
        backend = null
        username = null
        password = null
        this.idSlot = idSlot
        this.registry = registry
        this.value = value
        this.notify = notify
    }

    constructor(backend: Backend, username: String, password: String) {
        idSlot = null
        registry = null
        value = null
        notify = false
    }

    override suspend fun invoke(input: Any?): Any? = when (kind) {
        else -> publish(input as ClosableScope)
    }

    // Assigns the next id, runs the value inside the scope and optionally posts an event for it.
    private suspend fun publish(scope: ClosableScope): Any? {
        val registry = registry as ValueRegistry
        val idSlot = idSlot as Ref.IntRef
        // The id is drawn before the closed check, so a closed scope still advances the counter
        // and idSlot.
        idSlot.element = (registry.idSource().counter.value as AtomicInteger).incrementAndGet()
        // Throws IllegalStateException, so nothing runs or posts for a closed scope.
        check(!scope.closed.get()) { "This scope has already been closed." }
        ContextRunner.run(scope.context, ScopedValueLambda(scope, value))
        if (notify) {
            // A null value posts hash 0, together with the id assigned above.
            registry.events.post(ValueEvent(value?.hashCode() ?: 0, idSlot.element, value))
        }
        return Unit
    }
}
