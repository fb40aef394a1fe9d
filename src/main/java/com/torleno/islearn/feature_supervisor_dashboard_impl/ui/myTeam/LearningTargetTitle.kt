/*
 * Turns the learning filter's chosen target into display text: the shared "all" string for ALL,
 * and otherwise the target's own title. The when is exhaustive, so adding a target kind will not
 * compile until it is handled here.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam

import android.content.Context
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.LearningFilterState
import com.torleno.islearn.feature_supervisor_dashboard_ui.R as uiR

/** What a learning filter chip and the filter panel say of the chosen content. */
internal fun learningTargetTitle(context: Context, target: LearningFilterState.Target): String = when (target) {
    LearningFilterState.Target.ALL -> context.getString(uiR.string.learning_filter_all_title)
    is LearningFilterState.Target.Course -> target.title
    is LearningFilterState.Target.LearningTrack -> target.title
    is LearningFilterState.Target.Training -> target.title
}
