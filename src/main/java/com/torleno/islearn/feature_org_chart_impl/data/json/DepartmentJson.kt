package com.torleno.islearn.feature_org_chart_impl.data.json

import com.google.gson.annotations.SerializedName

/** A department in the server's flat lists; [parentId] links it into the tree. */
data class DepartmentJson(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("color")
    val color: String?,
    @SerializedName("parent_id")
    val parentId: String?,
)
