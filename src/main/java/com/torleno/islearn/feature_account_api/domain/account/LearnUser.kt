package com.torleno.islearn.feature_account_api.domain.account

import com.torleno.islearn.feature_account_api.domain.users.UserField
import com.torleno.islearn.feature_account_api.domain.users.UserFieldType

/**
 * The signed-in user with the account's features. The ids are null until the server gave them.
 * accountUrl is the base address of the user's learning server, as read at login; every request
 * goes there.
 */
data class LearnUser(
    val uid: UserUid?,
    val accountUid: String?,
    val accountUrl: String,
    val login: String,
    val isSupervisor: Boolean,
    val canCreateGroupChatFromMessenger: Boolean,
    val canCreateGroupChatFromSupervisorDashboard: Boolean,
    val fields: List<UserField.Readable>,
    val authorization: LearnAccountAuthorization,
    val features: Features
) {

    /** The user's profile field of this type, if the profile has one. */
    operator fun get(type: UserFieldType): UserField.Readable? = fields.firstOrNull { it.type == type }
}
