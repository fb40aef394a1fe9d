/*
 * Holds the immutable state of the appraisal report. It records the employee and session, an
 * optional session to compare against, the report URL once known, and which of four display types
 * applies.
 */
package com.torleno.islearn.feature_competency_appraisal_impl.presentation

import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.AppraisalReportUrl
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.EmployeeId
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.SessionId

data class AppraisalReportState(
    val sessionId: SessionId,
    val sessionIdComparing: SessionId?,
    val employeeId: EmployeeId,
    val appraisalReportUrl: AppraisalReportUrl?,
    val type: Type
){
    enum class Type{
        INIT, CONTENT, NO_INTERNET, SERVER_ERROR
    }
    companion object {
       /**
        * Starting state with placeholder ids, no URL, no comparison session and type INIT.
        */
       fun default(): AppraisalReportState {
            return AppraisalReportState(
                sessionId = SessionId(""),
                employeeId = EmployeeId(""),
                appraisalReportUrl = null,
                sessionIdComparing = null,
                type = Type.INIT
            )
        }
    }
}
