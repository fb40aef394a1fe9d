/*
 * Supplies the detail-report version of the shared appraisal report screen: the base view model
 * gets the download use case, back navigator and initial state, and this subclass only decides how
 * the report URL is fetched, from the repository, for one employee and session.
 */
package com.torleno.islearn.feature_competency_appraisal_impl.presentation.detailsReport

import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_competency_appraisal_impl.domain.IDetailReportRepository
import com.torleno.islearn.feature_competency_appraisal_impl.domain.downloading.DownloadFileUseCase
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.AppraisalReportUrl
import com.torleno.islearn.feature_competency_appraisal_impl.presentation.AppraisalReportState
import com.torleno.islearn.feature_competency_appraisal_impl.presentation.AppraisalReportViewModel

class DetailReportViewModel(
    downloadFileUseCase: DownloadFileUseCase,
    navigator: IBaseBackNavigator,
    private val detailReportRepository: IDetailReportRepository,
    initialState: AppraisalReportState
) : AppraisalReportViewModel(downloadFileUseCase, navigator, initialState) {

    /**
     * Both ids are read from state each time the call runs, not captured at construction, so later
     * state changes are seen.
     */
    override suspend fun fetchImpl(): ApiResult<AppraisalReportUrl> =
        detailReportRepository.getDetailReportUrl(state.employeeId, state.sessionId)
}
