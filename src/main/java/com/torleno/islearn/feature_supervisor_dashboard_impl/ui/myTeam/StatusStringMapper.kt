/*
 * Turns learners, their content and department statistics into the texts and percentages the team
 * rows show, reading strings through the injected Context. A learner with content takes that
 * content's status and progress. A learner without content gets only a completion share from its
 * counts, worked out the same way as a department's. The status texts fold the many content states
 * into four, and a state with no text maps to null.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam

import android.content.Context
import com.torleno.islearn.feature_supervisor_dashboard_ui.R
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.courses.ContentStatus
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.Learner
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.LearnerContent
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.training.TrainingResult
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.IMyTeamContentItemStatusMapper
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.DepartmentItemStatus
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.LearnerItemStatus
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.statistics.Progress
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.statistics.Statistics
import javax.inject.Inject
import kotlin.math.roundToInt

/** Puts the learning state into the feature's words: a course's or training's state under a filter, a share completed otherwise. */
class StatusStringMapper @Inject constructor(
    private val context: Context,
) : IMyTeamContentItemStatusMapper {

    /**
     * Content wins when it is set; otherwise the status is null and the percent comes from the
     * statistic, and a learner with neither gets two nulls.
     */
    override fun map(learner: Learner): LearnerItemStatus = learner.content?.let(::map)
        ?: LearnerItemStatus(null, learner.statistic?.let { percent(Progress(it.completed, it.notStarted, it.notPassed, it.inProgress)) })

    /** One course's, track's or training's state, as a learner's page lists their content. */
    fun map(content: LearnerContent): LearnerItemStatus = when (content) {
        is LearnerContent.Course -> LearnerItemStatus(status(content.course.status), (content.course.progress * 100).roundToInt())
        is LearnerContent.LearningTrack -> LearnerItemStatus(status(content.learningTrack.status), (content.learningTrack.progress * 100).roundToInt())
        is LearnerContent.Training -> LearnerItemStatus(training(content.training.status), null)
    }

    override fun map(statistics: Statistics) = DepartmentItemStatus(percent(statistics.progress))

    private fun percent(progress: Progress): Int? {
        // The share is completed over all four counts, truncated by integer division: 3 of 10
        // gives 30 and 1 of 3 gives 33. With every count zero it is null rather than a division by
        // zero.
        val total = progress.completed + progress.notStarted + progress.notPassed + progress.inProgress
        return if (total == 0) null else progress.completed * 100 / total
    }

    /**
     * Several states share one text, so passed, accepted and complete all read as completed;
     * UNKNOWN gets no text.
     */
    private fun status(status: ContentStatus): String? = when (status) {
        ContentStatus.PASSED, ContentStatus.ACCEPTED, ContentStatus.COMPLETE -> context.getString(R.string.completed_specific_course)
        ContentStatus.IN_PROGRESS, ContentStatus.PENDING -> context.getString(R.string.in_progress_specific_course)
        ContentStatus.NOT_STARTED -> context.getString(R.string.not_started_specific_course)
        ContentStatus.FAILED, ContentStatus.DECLINED, ContentStatus.INCOMPLETE, ContentStatus.LOCKED -> context.getString(R.string.not_passed_specific_course)
        ContentStatus.UNKNOWN -> null
    }

    /**
     * Every training result has a text, so unlike status this never yields null.
     */
    private fun training(result: TrainingResult): String? = when (result) {
        TrainingResult.ATTENDED -> context.getString(R.string.training_status_attended)
        TrainingResult.NOT_ATTENDED -> context.getString(R.string.training_status_not_attended)
        TrainingResult.WAITING -> context.getString(R.string.training_status_waiting)
        TrainingResult.NO_RESULT -> context.getString(R.string.training_status_no_result)
    }
}
