package com.torleno.islearn.feature_account_api.domain.users

import com.google.gson.annotations.SerializedName

/**
 * A leave status as every server response that carries one sends it; the features hand it to
 * the account's leave status mapper. Gson may leave any field null.
 */
data class UserLeaveStatusJson(
    @SerializedName("type")
    val type: String?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("isVisible")
    val isVisible: Boolean?,
    @SerializedName("isPlanned")
    val isPlanned: Boolean?
)
