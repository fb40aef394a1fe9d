/*
 * Supplies the pickers' three lists; each call suspends and wraps its list in the feature's
 * Result, so a failure keeps its error type.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.domain.editor

import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.CourseCategory
import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.SubordinateDepartment
import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.Training
import com.torleno.islearn.feature_supervisor_requests_impl.domain.result.Result

/** What the request editor offers to choose from. */
interface IRequestsEditorRepository {

    /**
     * Returns top-level departments; learners and deeper departments nest inside each one.
     */
    suspend fun getSubordinate(): Result<List<SubordinateDepartment>>

    suspend fun getCourseCategories(): Result<List<CourseCategory>>

    suspend fun getTrainings(): Result<List<Training>>
}
