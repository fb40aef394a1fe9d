/*
 * Reuses asDashboardData with a content function that picks the filtered item for each learner, so
 * filtered and unfiltered teams are built the same way.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.data.mapping

import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.dashboard.DashboardJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.DashboardData
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.LearnerContent
import javax.inject.Inject

/**
 * The team under a learning filter: each learner also carries their state in the filtered course,
 * learning track or training, which the diagram and the learner rows show.
 */
class GetFilteredDashboardDataMapper @Inject constructor(
    private val userProvider: IUserProvider,
) {
    fun map(json: DashboardJson): DashboardData = json.asDashboardData(userProvider) { learner ->
        val course = learner.course
        // Order decides: a training wins over any course, and with neither the content stays null.
        when {
            learner.training != null -> LearnerContent.Training(learner.training.asTrainingInfo())
            course == null -> null
            // Only a type equal to LEARNING_TRACK's valueName makes a track; any other type, null
            // included, maps as a plain course.
            course.type == ContentItemType.LEARNING_TRACK.valueName -> LearnerContent.LearningTrack(asLearningTrack(course))
            else -> LearnerContent.Course(asCourseInfo(course))
        }
    }
}
