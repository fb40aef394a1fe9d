/*
 * All fields are nullable because Gson leaves absent keys null; JsonDataMapper decides what to
 * keep.
 */
package com.torleno.islearn.feature_competency_appraisal_impl.data.json

import com.google.gson.annotations.SerializedName

/** The server's list of an employee's finished appraisal sessions. */
class CompletedSessionResultJson(
    @SerializedName("sessions")
    val sessions: List<CompletedSessionJson>?,
)

/**
 * JsonDataMapper drops an entry with a null id.
 */
class CompletedSessionJson(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
)
