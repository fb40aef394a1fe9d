/*
 * The server's department list; a reply without departments keeps the empty list.
 */
package com.torleno.islearn.feature_org_chart_impl.data.json

import com.google.gson.annotations.SerializedName

data class DepartmentListResponseJson(
    @SerializedName("departments")
    val departments: List<DepartmentJson> = emptyList(),
)
