/*
 * Person's first name, last name and personnel id, all non-null.
 */
package app.auth

data class Profile(
    val firstName: String,
    val lastName: String,
    val personnelId: String,
)
