/*
 * Maps a LearnUser to the values the profile screens show, treating blank fields as missing. A
 * null avatarUrl is also what hides the option to delete the avatar.
 */
package com.torleno.islearn.feature_profile_impl.presentation

import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import com.torleno.islearn.feature_account_api.domain.users.UserFieldType

/**
 * What the profile and personal info screens show of the signed-in user, read from their profile
 * fields; a name the profile lacks falls back to the login, so the header is never empty.
 */
data class ProfileInfo(
    val name: String,
    val email: String?,
    val jobTitle: String?,
    val login: String,
    val accountUrl: String,
    val phone: String?,
    val about: String?,
    val canChangeAvatar: Boolean,
    /** The user's own picture, which their profile brings as a field; null while they have none. */
    val avatarUrl: String?,
) {
    companion object {
        fun from(user: LearnUser): ProfileInfo {
            // A field that is absent, has no value, or is blank becomes null, so "  " is treated
            // like no field.
            fun field(type: UserFieldType) = user[type]?.value?.takeIf { it.isNotBlank() }
            // First and last name, joined by one space, with missing parts skipped: "Ann" and a
            // missing last name give "Ann", and both missing give an empty string.
            val name = listOfNotNull(field(UserFieldType.FirstName), field(UserFieldType.Custom(LAST_NAME))).joinToString(" ")
            // Read once from the user; a changed profile needs a new call to show the change.
            return ProfileInfo(
                name = name.ifEmpty { user.login },
                email = field(UserFieldType.Custom(EMAIL)),
                jobTitle = field(UserFieldType.JobTitle),
                login = user.login,
                accountUrl = user.accountUrl,
                phone = field(UserFieldType.Custom(PHONE)),
                about = field(UserFieldType.About),
                canChangeAvatar = user.features.avatarSettings.isAvatarChangeEnabled,
                avatarUrl = field(UserFieldType.Custom(AVATAR_URL)),
            )
        }

        /**
         * Keys passed to UserFieldType.Custom for the last name, email, phone and avatar fields.
         */
        private const val LAST_NAME = "last_name"
        private const val EMAIL = "email"
        private const val PHONE = "phone"
        private const val AVATAR_URL = "avatar_url"
    }
}
