/*
 * Holds the shapes Gson reads from and writes to the training endpoints. Each field is bound to
 * its JSON key by SerializedName, so the Kotlin names can differ from the keys. Responses wrap
 * their lists in single-field envelopes, and NewSessionJson is the only one sent as a request
 * body.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.data.json

import com.google.gson.annotations.SerializedName

/** [status] is `planned`, `in_progress` or `finished`; a finished one carries its day and score, and any feedback. */
class SessionJson(
    @SerializedName("id") val id: String,
    @SerializedName("checklist") val checklist: ChecklistJson,
    @SerializedName("employee") val employee: EmployeeJson,
    @SerializedName("status") val status: String,
    @SerializedName("finished_on") val finishedOn: String?,
    @SerializedName("result") val result: Int?,
    @SerializedName("strengths") val strengths: String?,
    @SerializedName("development_zones") val developmentZones: String?,
    @SerializedName("commentary") val commentary: String?,
)

/**
 * Used both inside a session and as an entry of the checklists answer.
 */
class ChecklistJson(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
)

/**
 * Describes a session's trainee, and each entry of the reviewers and trainees answers.
 */
class EmployeeJson(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
)

/**
 * The envelope of both the full session list and the finished-sessions answer.
 */
class SessionsJson(
    @SerializedName("sessions") val sessions: List<SessionJson>,
)

class EmployeesJson(
    @SerializedName("employees") val employees: List<EmployeeJson>,
)

/**
 * The answer of both the view_url and report_url requests.
 */
class UrlJson(
    @SerializedName("url") val url: String,
)

class ChecklistsJson(
    @SerializedName("checklists") val checklists: List<ChecklistJson>,
)

/**
 * A session to create or the new values of one edited: who is trained, against which checklist, and
 * who reviews (null: the asking user, or the reviewer an edited session had); [startAt] (ISO, with
 * its offset) is null until both a date and a time are chosen, and [duration] is in minutes.
 */
class NewSessionJson(
    @SerializedName("employee_id") val employeeId: String,
    @SerializedName("checklist_id") val checklistId: String,
    @SerializedName("reviewer_id") val reviewerId: String?,
    @SerializedName("start_at") val startAt: String? = null,
    @SerializedName("duration") val duration: Int? = null,
)
