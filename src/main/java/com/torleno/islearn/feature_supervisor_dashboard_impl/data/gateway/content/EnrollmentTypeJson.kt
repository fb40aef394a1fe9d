/*
 * The typed wire form of enrolment. Unlike GatewayMapper's string reading, an unlisted value reads
 * as null.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.content

import com.google.gson.annotations.SerializedName

enum class EnrollmentTypeJson {
    @SerializedName("required") REQUIRED,
    @SerializedName("catalog") CATALOG,
}
