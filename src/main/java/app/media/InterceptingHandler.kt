package app.media

import app.function.TernaryFunction
import app.request.CallContext

class InterceptingHandler(
    val interceptor: TernaryFunction,
    val next: CallHandler
) : CallHandler {
    /**
     * Passes the next handler along so the interceptor can continue the chain.
     */
    override suspend fun intercept(call: CallContext): Any? {
        return interceptor.invoke2(next, call)
    }
}
