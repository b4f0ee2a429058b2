/*
 * ClientError that wraps another ClientError, so wrappers can nest.
 */
package app.auth

data class Ignorable(val actual: ClientError) : ClientError
