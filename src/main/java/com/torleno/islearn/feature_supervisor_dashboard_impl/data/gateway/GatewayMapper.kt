/*
 * Turns the server's training result and enrolment strings into domain enums, matching regardless
 * of case.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway

import com.torleno.islearn.feature_supervisor_dashboard_api.IGatewayMapper
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.EnrollmentType
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.training.TrainingResult

/**
 * Reads the server's string codes; an unknown or missing code falls to the neutral value (no
 * result yet, required enrolment) rather than failing the whole answer.
 */
object GatewayMapper : IGatewayMapper {

    /**
     * Kotlin's lowercase() does not depend on the locale, so "Attended" and "ATTENDED" both become
     * ATTENDED. Null matches no branch and lands in NO_RESULT, as does any unlisted code.
     */
    fun asTrainingStatus(result: String?): TrainingResult = when (result?.lowercase()) {
        "waiting" -> TrainingResult.WAITING
        "attended" -> TrainingResult.ATTENDED
        "not_attended" -> TrainingResult.NOT_ATTENDED
        else -> TrainingResult.NO_RESULT
    }

    /**
     * Only "catalog", in any case, gives CATALOG; null, empty or any other code gives REQUIRED.
     */
    fun asEnrollmentType(enrollType: String?): EnrollmentType = when (enrollType?.lowercase()) {
        "catalog" -> EnrollmentType.CATALOG
        else -> EnrollmentType.REQUIRED
    }
}
