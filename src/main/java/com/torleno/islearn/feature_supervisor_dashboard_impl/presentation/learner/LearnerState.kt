/*
 * Describes the whole learner page as one immutable value that changes through copy: which
 * learner, whether the page is loading, loaded or failed with an error type, the detail rows, the
 * filtered content with the current filter, and whether messaging is shown.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.learner

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeInfo
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learner.LearnerContentFilter
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.LearnerContent

/**
 * A learner's page: who (as the list handed them on), whether their details came, the details'
 * rows, their content as the content filter leaves it, and whether a chat with them is offered.
 */
data class LearnerState(
    val info: EmployeeInfo?,
    val type: Type,
    val error: ApiResult.ErrorType?,
    val details: List<LearnerDetailItem>,
    val content: List<LearnerContent>,
    val contentFilter: LearnerContentFilter,
    val isMessagingEnabled: Boolean,
) {
    enum class Type { LOADING, CONTENT, ERROR }

    companion object {
        /**
         * The page before open(): no learner, loading, nothing shown, both filter switches on so
         * nothing would be hidden, and messaging off until the toggle is read.
         */
        fun default() = LearnerState(
            info = null,
            type = Type.LOADING,
            error = null,
            details = emptyList(),
            content = emptyList(),
            contentFilter = LearnerContentFilter(showCompleted = true, showCatalog = true),
            isMessagingEnabled = false,
        )
    }
}

/** One row of the learner's info tab. */
sealed interface LearnerDetailItem {
    data class Department(val name: String) : LearnerDetailItem
    /**
     * isFunctional is set for co-supervisors, and isCurrentUser is set when the row is the
     * signed-in user.
     */
    data class Supervisor(val name: String, val isFunctional: Boolean, val isCurrentUser: Boolean) : LearnerDetailItem
    data class Field(val name: String, val value: CharSequence) : LearnerDetailItem
    data class LastOnline(val date: org.threeten.bp.ZonedDateTime?) : LearnerDetailItem
}
