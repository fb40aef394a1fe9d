/*
 * Sorts picker data before the editor shows it and returns new sorted copies; the lists passed in
 * are not reordered.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.domain.editor

import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.CourseCategory
import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.SubordinateDepartment
import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.Training
import javax.inject.Inject

/**
 * Puts the pickers' lists in the order a person looks for things in: by name, and a training's
 * sessions by start (sessions with no date last).
 */
class RequestsEditorPreparer @Inject constructor() {

    /**
     * Names are compared lowercased, so case does not split the order: 'anna' comes before
     * 'Boris'. The call recurses into subdepartments, so each level's learners and departments are
     * sorted too.
     */
    fun prepareSubordinates(departments: List<SubordinateDepartment>): List<SubordinateDepartment> =
        departments.sortedBy { it.name.lowercase() }.map { department ->
            department.copy(
                learners = department.learners.sortedBy { it.name.lowercase() },
                departments = prepareSubordinates(department.departments),
            )
        }

    fun prepareCourseCategories(categories: List<CourseCategory>): List<CourseCategory> =
        categories.sortedBy { it.title.lowercase() }.map { category ->
            category.copy(courses = category.courses.sortedBy { it.title.lowercase() })
        }

    fun prepareTrainings(trainings: List<Training>): List<Training> =
        trainings.sortedBy { it.title.lowercase() }.map { training ->
            training.copy(sessions = training.sessions.sortedWith(compareBy(nullsLast()) { it.startDate }))
        }
}
