/*
 * Supplies a fresh HttpCallValidatorConfig on each call, as a no-argument factory.
 */
package app.media

import io.ktor.client.plugins.HttpCallValidatorConfig as ClientError

object NewInstanceFactory : () -> Any? {
    public override fun invoke(): Any? {
        val clientError = ClientError()
        return clientError
    }
}
