package com.torleno.islearn.corecontent.domain.courses

/** The person a learner can contact about a course. */
data class CourseExpert(
    val id: String,
    val name: String,
    val email: String?,
)
