/*
 * Lists the content status strings the server sends, which Gson maps through each constant's
 * SerializedName.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.content

import com.google.gson.annotations.SerializedName

/**
 * Gson reads a string not listed here as null, and the fields of this type in LearningTrackJson
 * are nullable to hold it.
 */
enum class ContentStatusJson {
    @SerializedName("unknown") UNKNOWN,
    @SerializedName("not_started") NOT_STARTED,
    @SerializedName("in_progress") IN_PROGRESS,
    @SerializedName("incomplete") INCOMPLETE,
    @SerializedName("failed") FAILED,
    @SerializedName("passed") PASSED,
    @SerializedName("complete") COMPLETE,
    @SerializedName("locked") LOCKED,
    @SerializedName("pending") PENDING,
    @SerializedName("accepted") ACCEPTED,
    @SerializedName("declined") DECLINED,
}
