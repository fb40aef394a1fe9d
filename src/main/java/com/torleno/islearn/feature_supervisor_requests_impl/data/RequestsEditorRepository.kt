/*
 * Loads the three lists the request editor picks from: subordinates, course categories and
 * trainings. Each successful list goes through RequestsEditorPreparer before it is wrapped in the
 * domain Result. The shared io helper keeps one order of steps: switch to the IO context, call the
 * gateway, prepare only on success, and carry errors across unchanged.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.data

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_supervisor_requests_impl.domain.editor.IRequestsEditorRepository
import com.torleno.islearn.feature_supervisor_requests_impl.domain.editor.RequestsEditorPreparer
import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.CourseCategory
import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.SubordinateDepartment
import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.Training
import com.torleno.islearn.feature_supervisor_requests_impl.domain.result.Result
import javax.inject.Inject
import kotlinx.coroutines.withContext

class RequestsEditorRepository @Inject constructor(
    private val gateway: RequestsGateway,
    private val preparer: RequestsEditorPreparer,
    private val coroutineContextProvider: CoroutineContextProvider,
) : IRequestsEditorRepository {

    override suspend fun getSubordinate(): Result<List<SubordinateDepartment>> =
        io({ gateway.getSubordinates() }, preparer::prepareSubordinates)

    override suspend fun getCourseCategories(): Result<List<CourseCategory>> =
        io({ gateway.getCourseCategories() }, preparer::prepareCourseCategories)

    override suspend fun getTrainings(): Result<List<Training>> =
        io({ gateway.getTrainings() }, preparer::prepareTrainings)

    /**
     * prepare receives and returns the same T, so it may reorder or filter a list but never change
     * its type. It runs inside the IO context, so that work stays off the caller's thread.
     */
    private suspend fun <T> io(request: suspend () -> ApiResult<T>, prepare: (T) -> T): Result<T> =
        withContext(coroutineContextProvider.io) {
            when (val result = request()) {
                is ApiResult.Success -> Result.Success(prepare(result.data))
                is ApiResult.Error -> Result.Error(result.errorType)
            }
        }
}
