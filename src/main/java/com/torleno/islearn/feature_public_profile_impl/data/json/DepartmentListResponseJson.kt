/*
 * Holds the flat department list the server returns under "departments".
 */
package com.torleno.islearn.feature_public_profile_impl.data.json

import com.google.gson.annotations.SerializedName

data class DepartmentListResponseJson(
    @SerializedName("departments")
    val departments: List<DepartmentJson> = emptyList(),
)
