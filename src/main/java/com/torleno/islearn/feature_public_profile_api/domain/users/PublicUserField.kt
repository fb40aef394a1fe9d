package com.torleno.islearn.feature_public_profile_api.domain.users

import com.torleno.islearn.feature_account_api.domain.users.UserFieldType
import com.torleno.islearn.feature_public_profile_api.domain.profile.UpfGroup

/**
 * A profile field as others see it: its translated title, value, type, icon and group.
 */
data class PublicUserField(
    val title: String,
    val value: String,
    val field: UserFieldType,
    val icon: String?,
    val group: UpfGroup.Type?
)
