/*
 * Turns a learner's loaded details into the info tab's rows and filters their content list.
 * mapDetails adds rows in a fixed order: the department if known, the main supervisor, the
 * co-supervisors, the readable fields, and last online always at the end. mapContent keeps an item
 * only when both filter switches allow it.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.learner

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.users.UserField
import com.torleno.islearn.feature_account_api.domain.utils.IUserFieldFormatter
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.courses.ContentStatus
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learner.LearnerContentFilter
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.EnrollmentType
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.LearnerContent
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.training.TrainingResult
import javax.inject.Inject

/**
 * The info tab's rows (department, supervisors with the signed-in one marked, the profile fields
 * formatted by their type, the last visit) and the content the filter leaves.
 */
class LearnerItemsMapper @Inject constructor(
    private val userProvider: IUserProvider,
    private val userFieldFormatter: IUserFieldFormatter,
) {
    fun mapDetails(details: LearnerDetails): List<LearnerDetailItem> = buildList {
        details.departmentName?.let { add(LearnerDetailItem.Department(it)) }
        // The signed-in user's id value; a supervisor row is marked as the current user when that
        // supervisor's id value equals it.
        val self = userProvider.user.uid?.value
        details.supervisor?.let { add(LearnerDetailItem.Supervisor(it.name, isFunctional = false, isCurrentUser = it.id.value == self)) }
        details.coSupervisors.forEach { add(LearnerDetailItem.Supervisor(it.name, isFunctional = true, isCurrentUser = it.id.value == self)) }
        // Only readable fields become rows and every other UserField kind is left out; each value
        // is formatted by its field type.
        details.fields.filterIsInstance<UserField.Readable>().forEach {
            add(LearnerDetailItem.Field(it.name, userFieldFormatter.format(it.type, it.value)))
        }
        add(LearnerDetailItem.LastOnline(details.lastLoginDate))
    }

    fun mapContent(content: List<LearnerContent>, filter: LearnerContentFilter): List<LearnerContent> = content.filter { item ->
        (filter.showCompleted || !item.isCompleted()) && (filter.showCatalog || item.enrollmentType() != EnrollmentType.CATALOG)
    }

    /**
     * A training counts as completed only when it was attended; a course or a track counts as
     * completed when its status is passed, complete or accepted.
     */
    private fun LearnerContent.isCompleted(): Boolean = when (this) {
        is LearnerContent.Course -> course.status in COMPLETED
        is LearnerContent.LearningTrack -> learningTrack.status in COMPLETED
        is LearnerContent.Training -> training.status == TrainingResult.ATTENDED
    }

    private fun LearnerContent.enrollmentType(): EnrollmentType = when (this) {
        is LearnerContent.Course -> course.type
        is LearnerContent.LearningTrack -> learningTrack.enrollmentType
        is LearnerContent.Training -> training.enrollmentType
    }

    private companion object {
        val COMPLETED = setOf(ContentStatus.PASSED, ContentStatus.COMPLETE, ContentStatus.ACCEPTED)
    }
}
