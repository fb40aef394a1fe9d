/*
 * Converts the Gson response objects from the gateways into domain models. Every public method
 * sends sessions through mapToSession and people through mapToEmployee, so a change to how one
 * session or employee is read applies to lists, single sessions and summaries alike. The mapper
 * keeps no state, which is why the component can build a new one wherever it needs one.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.data

import com.torleno.islearn.feature_on_the_job_training_impl.data.json.ChecklistsJson
import com.torleno.islearn.feature_on_the_job_training_impl.data.json.EmployeeJson
import com.torleno.islearn.feature_on_the_job_training_impl.data.json.EmployeesJson
import com.torleno.islearn.feature_on_the_job_training_impl.data.json.SessionJson
import com.torleno.islearn.feature_on_the_job_training_impl.data.json.SessionsJson
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.Checklist
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.ChecklistId
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.Employee
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.EmployeeId
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.SessionId
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.SessionSummary
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.TrainingSession
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.TrainingSessionStatus
import javax.inject.Inject

/** Turns the server's session answers into the feature's domain models. */
class DataMapper @Inject constructor() {

    /**
     * Keeps the server's order; an empty sessions list gives an empty result.
     */
    fun mapToList(json: SessionsJson): List<TrainingSession> = json.sessions.map(::mapToSession)

    /**
     * Gives the same result as mapToList for the same input.
     */
    fun mapToSessions(json: SessionsJson): List<TrainingSession> = json.sessions.map(::mapToSession)

    /** The finished sessions are left empty here; the summary use case fills them with its second request. */
    fun mapToSummary(json: SessionJson, sessionId: SessionId): SessionSummary =
        SessionSummary(session = mapToSession(json).copy(id = sessionId), sessions = emptyList())

    /**
     * Reviewers and trainees arrive in the same EmployeesJson envelope, so this method and
     * asTrainees map identically.
     */
    fun asReviewers(json: EmployeesJson): List<Employee> = json.employees.map(::mapToEmployee)

    fun asTrainees(json: EmployeesJson): List<Employee> = json.employees.map(::mapToEmployee)

    /**
     * Each entry keeps its server id, wrapped as a ChecklistId, and its name unchanged, just as a
     * session's own checklist does in mapToSession.
     */
    fun asChecklists(json: ChecklistsJson): List<Checklist> = json.checklists.map { Checklist(ChecklistId(it.id), it.name) }

    fun asSession(json: SessionJson): TrainingSession = mapToSession(json)

    /**
     * Status strings other than finished and in_progress, such as a status the app does not know
     * yet, become Planned rather than failing the mapping. The remaining fields are copied as they
     * are, nulls included.
     */
    private fun mapToSession(json: SessionJson) = TrainingSession(
        id = SessionId(json.id),
        checklist = Checklist(ChecklistId(json.checklist.id), json.checklist.name),
        employee = mapToEmployee(json.employee),
        status = when (json.status) {
            "finished" -> TrainingSessionStatus.Finished
            "in_progress" -> TrainingSessionStatus.InProgress
            else -> TrainingSessionStatus.Planned
        },
        finishedOn = json.finishedOn,
        result = json.result,
        strengths = json.strengths,
        developmentZones = json.developmentZones,
        commentary = json.commentary,
    )

    /**
     * Wraps the id so it cannot be mixed up with a session or checklist id.
     */
    private fun mapToEmployee(json: EmployeeJson) = Employee(EmployeeId(json.id), json.name)
}
