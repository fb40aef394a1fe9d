/*
 * Course picker data: courses grouped into categories.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.domain.models

/**
 * A course that can be requested. [legacyCourseId] is the number other screens know the course
 * by (a course screen opens the editor with it); requests name [id].
 */
data class Course(
    val id: String,
    val legacyCourseId: Long?,
    val title: String,
)

/**
 * A picker group; RequestsEditorPreparer sorts the categories and their courses by lowercased
 * title.
 */
data class CourseCategory(
    val id: String,
    val title: String,
    val courses: List<Course>,
)
