/*
 * One supervisor as the department and employee replies nest it, with Gson reading is_hidden into
 * isHidden.
 */
package com.torleno.islearn.feature_org_chart_impl.data.json

import com.google.gson.annotations.SerializedName

data class SupervisorJson(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("job_title")
    val jobTitle: String?,
    @SerializedName("avatar_url")
    val avatarUrl: String?,
    @SerializedName("is_hidden")
    val isHidden: Boolean,
)
