package app.flow2

/*
 * Mode 1 of [GuardedFlowCollector], kept here verbatim until it compiles: app.tasks.Task (a value
 * whose run(action) gives what is passed on) is neither in the project nor identified. It rejoins
 * GuardedFlowCollector.emit when Task comes in; meanwhile mode 1 throws there.
 */

import app.tasks.Task

internal suspend fun GuardedFlowCollector.restMode(value: Any?, next: Collector, action: app.function.BinaryFunction) {
                (value as Task)
                    .run(
                        action
                    )
                    .let {
                        next.emit(it)
                    }
}
