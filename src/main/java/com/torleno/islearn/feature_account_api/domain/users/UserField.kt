package com.torleno.islearn.feature_account_api.domain.users

/**
 * A field of a user's profile.
 */
sealed interface UserField {

    /** A field shown as it is: its name, its value and its type. */
    data class Readable(
        val name: String,
        val value: String,
        val type: UserFieldType
    ) : UserField
}
