/*
 * Gson enum for employee status, where the JSON strings "1" to "5" map to these constants in the
 * order they are declared.
 */
package com.torleno.islearn.feature_messaging_common.data

import com.google.gson.annotations.SerializedName

enum class EmployeeStatusJson {

    @SerializedName("1")
    ACTIVE,

    @SerializedName("2")
    DELETED,

    @SerializedName("3")
    INACTIVE,

    @SerializedName("4")
    UNCONFIRMED,

    @SerializedName("5")
    TERMINATED
}
