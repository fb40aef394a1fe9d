package com.torleno.islearn.feature_supervisor_requests_impl.domain.models

/** A learner the supervisor may send requests for. */
data class Learner(
    val id: String,
    val name: String,
    val jobTitle: String?,
    val avatarUrl: String?,
)

/** The supervisor's learners as the company's departments hold them: own learners, then subdepartments. */
data class SubordinateDepartment(
    val id: String,
    val name: String,
    val learners: List<Learner>,
    val departments: List<SubordinateDepartment>,
)
