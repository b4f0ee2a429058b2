/*
 * Dispatches by id to small function bodies used by the login and password reset screens. Ids 0
 * and 8 filter text edits down to digits, and ids 2 to 7 emit label or body text from string
 * resources. Id 18 emits an empty group, 10 passes its second argument through, and 27 does
 * nothing. The composable cases take the Composer and a changed bit mask as their two arguments,
 * and they skip their group when shouldExecute says the content needn't run. Unknown ids throw
 * IllegalStateException.
 */
@file:OptIn(InternalComposeApi::class)

package app.auth2

import androidx.compose.runtime.Composer as h0_2
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import app.map.AttendanceScreens
import app.resources.StringResources
import navigation.Composables
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The id fixes the branch for the life of the instance, and both arguments are untyped, so a
 * caller passing the wrong kinds fails with ClassCastException at the casts.
 */
class ScreenComposables(val id: Int): (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? =
        when (id) {
            0 -> {
                val current = first as CharSequence
                val proposed = second as CharSequence
                // Rejects the whole proposed text and keeps the current one if any character is
                // not a digit, so typing "12a" after "12" leaves "12". An empty proposal passes,
                // and Character.isDigit also accepts non-ASCII digits.
                if (proposed.any { !Character.isDigit(it) }) current else proposed
            }
            // The password reset fields' label and placeholder slots (AuthSections.usernameLabel ...
            // confirmPasswordPlaceholder): 2 to 7 alternate a label and a hint over the username, the
            // new password and its repeat, in that order.
            2 -> {
                val composer = first as h0_2
                val changed = second as Int
                // The first argument is false only when the low two bits of changed equal 2, so
                // changed 6 gives 6 and 3 = 2 and false, while changed 5 gives 1 and true; bit 0
                // goes in as the second argument.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    AttendanceScreens.LabelText(0, composer, Composables.call(composer) { stringResource(StringResources.stringEntryA19.value as StringResource) }, Modifier)
                } else {
                    // Skipping still has to close the group so that the composer's slot positions
                    // stay aligned with the next composition.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val composer = first as h0_2
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // This is the same pattern as id 2, but with BodyText, giving the hint under
                    // the username field.
                    AttendanceScreens.BodyText(0, composer, Composables.call(composer) { stringResource(StringResources.stringEntryA13.value as StringResource) }, Modifier)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer = first as h0_2
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // This is the label for the new password field.
                    AttendanceScreens.LabelText(0, composer, Composables.call(composer) { stringResource(StringResources.stringEntryA17.value as StringResource) }, Modifier)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composer = first as h0_2
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    AttendanceScreens.BodyText(0, composer, Composables.call(composer) { stringResource(StringResources.stringEntryA11.value as StringResource) }, Modifier)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val composer = first as h0_2
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // This is the label for the repeated password field.
                    AttendanceScreens.LabelText(0, composer, Composables.call(composer) { stringResource(StringResources.stringEntryA18.value as StringResource) }, Modifier)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val composer = first as h0_2
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    AttendanceScreens.BodyText(0, composer, Composables.call(composer) { stringResource(StringResources.stringEntryA12.value as StringResource) }, Modifier)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val current = first as CharSequence
                val proposed = second as CharSequence
                // This is the same digit-only filter as id 0.
                if (proposed.any { !Character.isDigit(it) }) current else proposed
            }
            // Returns the second argument unchanged and ignores the first.
            10 -> second
            18 -> {
                val composer = first as h0_2
                val changed = second as Int
                // Emits nothing; it only skips to the group's end when shouldExecute returns false.
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Accepts any arguments and returns Unit without reading them.
            27 -> Unit
            // The other ids wait in ScreenComposables.rest.kt.
            else -> throw IllegalStateException()
        }
}
