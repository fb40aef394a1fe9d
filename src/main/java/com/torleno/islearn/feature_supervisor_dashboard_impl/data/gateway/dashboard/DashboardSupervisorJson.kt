/*
 * Gson shape of one supervisor in the dashboard reply; avatar and messaging availability may be
 * missing, so both stay nullable.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.dashboard

import com.google.gson.annotations.SerializedName

data class DashboardSupervisorJson(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("avatar_url") val avatarUrl: String?,
    @SerializedName("is_messaging_available") val isMessagingAvailable: Boolean?,
)
