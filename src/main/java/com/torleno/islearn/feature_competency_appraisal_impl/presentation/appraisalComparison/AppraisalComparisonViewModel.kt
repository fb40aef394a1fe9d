/*
 * Adds a third id to the shared report model. Its initArgs overload stores the compared session,
 * then calls the base initArgs, which fetches at once. fetchImpl passes all three ids to the
 * comparison repository. Only this model fills sessionIdComparing in the shared state.
 */
package com.torleno.islearn.feature_competency_appraisal_impl.presentation.appraisalComparison

import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_competency_appraisal_impl.domain.IAppraisalComparisonRepository
import com.torleno.islearn.feature_competency_appraisal_impl.domain.downloading.DownloadFileUseCase
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.AppraisalReportUrl
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.EmployeeId
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.SessionId
import com.torleno.islearn.feature_competency_appraisal_impl.presentation.AppraisalReportState
import com.torleno.islearn.feature_competency_appraisal_impl.presentation.AppraisalReportViewModel

/**
 * The report comparing two sessions of one employee: the same screen as the detail report, but the
 * address depends on the second session too.
 */
class AppraisalComparisonViewModel(
    downloadFileUseCase: DownloadFileUseCase,
    navigator: IBaseBackNavigator,
    private val appraisalComparisonRepository: IAppraisalComparisonRepository,
    initialState: AppraisalReportState
) : AppraisalReportViewModel(downloadFileUseCase, navigator, initialState) {

    /** The compared session is stored before the ids that start the first fetch. */
    fun initArgs(employeeId: EmployeeId, sessionId: SessionId, sessionIdComparing: SessionId) {
        // If these two were swapped, the first request would go out with an empty compared id.
        setSessionIdComparing(sessionIdComparing)
        // This resolves to the base two-id initArgs, which starts the fetch.
        initArgs(employeeId, sessionId)
    }

    /** An unset compared session asks with an empty id, which the server refuses. */
    override suspend fun fetchImpl(): ApiResult<AppraisalReportUrl> =
        appraisalComparisonRepository.getAppraisalComparisonUrl(
            state.employeeId,
            state.sessionId,
            state.sessionIdComparing ?: SessionId("")
        )
}
