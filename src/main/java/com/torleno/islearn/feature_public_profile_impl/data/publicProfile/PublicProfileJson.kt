/*
 * Gson model that PublicProfileGateway reads and PublicProfileDataMapper turns into an Employee;
 * the mapper treats a null fields list as empty.
 */
package com.torleno.islearn.feature_public_profile_impl.data.publicProfile

import com.google.gson.annotations.SerializedName
import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatusJson

/**
 * A user's public profile where the account has no org chart: the fields the user shows others
 * and the leave they are on, with no department or supervisors.
 */
data class PublicProfileJson(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("avatar_url")
    val avatarUrl: String?,
    @SerializedName("original_avatar_url")
    val originalAvatarUrl: String?,
    @SerializedName("fields")
    val fields: List<FieldJson>?,
    @SerializedName("leave_status")
    val leaveStatus: UserLeaveStatusJson?,
) {
    /**
     * name and value may both be null. The mapper skips any field with a blank value. For ids it
     * has no title for, it falls back to name, or to an empty title.
     */
    data class FieldJson(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String?,
        @SerializedName("value")
        val value: String?,
        @SerializedName("group")
        val group: String?,
    )
}
