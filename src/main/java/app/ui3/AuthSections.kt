// The password reset's slot lambdas (ScreenComposables kinds 1 to 7); the sections wait in AuthSections.rest.kt.
@file:OptIn(InternalComposeApi::class)

package app.ui3

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.composableLambdaInstance

import app.auth2.ScreenComposables as SlotLambda

/**
 * Object initialization builds each lambda once, so every reader of a field gets the same instance
 * instead of a new lambda per composition.
 */
object AuthSections {

    /**
     * The first argument is a fixed key that Compose uses to identify this lambda's group, and all
     * seven keys here differ. The second argument, false, creates the lambda untracked.
     */
    val sharedContent = composableLambdaInstance(-1928568780, false, SlotLambda(1))

    val usernameLabel = composableLambdaInstance(1291912589, false, SlotLambda(2))

    val usernamePlaceholder = composableLambdaInstance(-1292403860, false, SlotLambda(3))

    val newPasswordLabel = composableLambdaInstance(1529281337, false, SlotLambda(4))

    val newPasswordPlaceholder = composableLambdaInstance(-1864618024, false, SlotLambda(5))

    val confirmPasswordLabel = composableLambdaInstance(1137335920, false, SlotLambda(6))

    /**
     * Only the number passed to SlotLambda differs between these fields, counting 1 to 7 in
     * declaration order.
     */
    val confirmPasswordPlaceholder = composableLambdaInstance(-519772337, false, SlotLambda(7))
}
