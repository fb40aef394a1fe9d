/*
 * Keeps the full offer (filter) and the query-narrowed copy (sortedContent) side by side, so the
 * narrowed list can be rebuilt from the full one whenever the query changes. default() starts with
 * no content, an empty query, both sections expanded and target ALL.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter

import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.CourseId
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.LearningTrackId
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.TrainingId
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learningFilters.LearningFilterContent

/**
 * The learning filter screen: the [target] picked on it (a draft until applied), the courses and
 * trainings on offer ([filter]) and those matching its search [query] ([sortedContent]), and which
 * of the two sections is open.
 */
data class LearningFilterState(
    val target: Target,
    val filter: LearningFilterContent,
    val query: String,
    val sortedContent: LearningFilterContent,
    val isCoursesExpanded: Boolean,
    val isTrainingsExpanded: Boolean,
) {
    /** What the team's figures are counted on: everything, or one course, track or training. */
    sealed interface Target {
        /**
         * ALL is a single object, so every ALL compares equal; FiltersState relies on this to
         * count the learning filter as applied only for a specific target.
         */
        object ALL : Target
        /**
         * Only courses carry a content type; tracks and trainings are identified by id and title
         * alone.
         */
        data class Course(val id: CourseId, val title: String, val type: ContentItemType) : Target
        data class LearningTrack(val id: LearningTrackId, val title: String) : Target
        data class Training(val id: TrainingId, val title: String) : Target
    }

    companion object {
        fun default() = LearningFilterState(
            target = Target.ALL,
            filter = LearningFilterContent(emptyList(), emptyList()),
            query = "",
            sortedContent = LearningFilterContent(emptyList(), emptyList()),
            isCoursesExpanded = true,
            isTrainingsExpanded = true,
        )
    }
}
