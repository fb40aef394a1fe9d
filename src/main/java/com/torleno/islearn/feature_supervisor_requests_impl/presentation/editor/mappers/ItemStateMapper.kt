/*
 * Turns the server's department tree, course categories and trainings into the flat row lists the
 * editor pickers show. Each public function does its work on the default context from
 * CoroutineContextProvider and returns the list to the caller's context. Learner rows come out
 * depth-first, each tagged with its level. Course rows come as a category header followed by that
 * category's courses.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.CourseCategory
import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.SubordinateDepartment
import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.Training
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.CourseSelectionState
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.LearnerSelectionState
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.TrainingSelectionState
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** Flattens what the server gives into the pickers' rows, off the main thread (a company can be large). */
class ItemStateMapper @Inject constructor(
    private val coroutineContextProvider: CoroutineContextProvider,
) {

    /** Each department, then its own learners one level deeper, then its subdepartments. */
    suspend fun mapSubordinate(departments: List<SubordinateDepartment>): List<LearnerSelectionState.Item> =
        withContext(coroutineContextProvider.default) {
            buildList { departments.forEach { addDepartment(it, 0) } }
        }

    /**
     * This is a recursive walk. For a root A holding learner x and a subdepartment B holding
     * learner y, the rows are A(0), x(1), B(1), y(2). Recursion depth grows with the depth of the
     * tree.
     */
    private fun MutableList<LearnerSelectionState.Item>.addDepartment(department: SubordinateDepartment, level: Int) {
        add(LearnerSelectionState.Item.DepartmentItemState(department.id, department.name, level))
        department.learners.forEach { add(LearnerSelectionState.Item.LearnerItemState(it, department.id, level + 1)) }
        department.departments.forEach { addDepartment(it, level + 1) }
    }

    /** Categories without courses are left out: nothing in them can be requested. */
    suspend fun mapCourseCategories(categories: List<CourseCategory>): List<CourseSelectionState.Item> =
        withContext(coroutineContextProvider.default) {
            // Each course row keeps its category id, which ties it to the header above it.
            categories.filter { it.courses.isNotEmpty() }.flatMap { category ->
                listOf(CourseSelectionState.Item.CategoryItemState(category.id, category.title)) +
                    category.courses.map { CourseSelectionState.Item.CourseItemState(it, category.id) }
            }
        }

    suspend fun mapTrainings(trainings: List<Training>): List<TrainingSelectionState.TrainingItemState> =
        withContext(coroutineContextProvider.default) {
            // Makes one row per training, in the order given, with no filtering.
            trainings.map { TrainingSelectionState.TrainingItemState(it) }
        }
}
