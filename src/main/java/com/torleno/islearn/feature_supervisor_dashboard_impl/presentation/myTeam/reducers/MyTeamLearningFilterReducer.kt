/*
 * Pure state transitions for the learning filter on the team screen, each written as a MyTeamState
 * extension that returns a modified copy. The target is held twice: a draft in
 * filters.learningFilterState.target, edited by the update*Draft methods, and an applied value in
 * filters.active.learning. applyLearningFilterChanges copies the draft into the applied value,
 * revokeLearningFilterChanges rebuilds the draft from the applied value, and deleteLearningFilter
 * sets both to ALL. filterType moves to LEARNING_FILTER when content loads, back to MAIN_FILTER on
 * apply or revoke, and to CLOSED on delete.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers

import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.LearningTrackId
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learningFilters.LearningFilterContent
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.MyTeamState
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.LearningFilterState
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.LearningFilterItem

import javax.inject.Inject

internal class MyTeamLearningFilterReducer
    @Inject
    constructor() {
        // Both targets are reset, so reopening the filter shows no leftover draft selection;
        // unlike apply and revoke, this closes the filter panel instead of returning to the main
        // filter.
        fun MyTeamState.deleteLearningFilter(): MyTeamState =
            copy(
                filterType = MyTeamState.FilterType.CLOSED,
                filters =
                    filters.copy(
                        active = filters.active.copy(learning = LearningFilterState.Target.ALL),
                        learningFilterState =
                            filters.learningFilterState.copy(
                                target = LearningFilterState.Target.ALL,
                            ),
                    ),
            )

        // Expand flags live only in the draft state, so a revoke replaces them with the values
        // from LearningFilterState.default().
        fun MyTeamState.updateLearningFilterCoursesExpandState(isExpanded: Boolean): MyTeamState =
            copy(
                filters =
                    filters.copy(
                        learningFilterState =
                            filters.learningFilterState.copy(
                                isCoursesExpanded = isExpanded,
                            ),
                    ),
            )

        fun MyTeamState.updateLearningFilterTrainingsExpandState(isExpanded: Boolean): MyTeamState =
            copy(
                filters =
                    filters.copy(
                        learningFilterState =
                            filters.learningFilterState.copy(
                                isTrainingsExpanded = isExpanded,
                            ),
                    ),
            )

        // A picked learning track becomes a LearningTrack target whose LearningTrackId wraps the
        // same raw id value as the course; every other content type becomes a Course target that
        // keeps its type. For example, an item with type LEARNING_TRACK and title "Onboarding"
        // yields LearningTrack(LearningTrackId(course.id.value), "Onboarding").
        fun MyTeamState.updateCourseLearningFilterDraft(course: LearningFilterItem.Course): MyTeamState =
            copy(
                filters =
                    filters.copy(
                        learningFilterState =
                            filters.learningFilterState.copy(
                                target =
                                    when (course.type) {
                                        ContentItemType.LEARNING_TRACK ->
                                            LearningFilterState.Target.LearningTrack(
                                                id = LearningTrackId(course.id.value),
                                                title = course.title,
                                            )

                                        else ->
                                            LearningFilterState.Target.Course(
                                                id = course.id,
                                                title = course.title,
                                                type = course.type,
                                            )
                                    },
                            ),
                    ),
            )

        // The draft holds a single target, so choosing a training replaces any course or track
        // picked before.
        fun MyTeamState.updateTrainingLearningFilterDraft(training: LearningFilterItem.Training): MyTeamState =
            copy(
                filters =
                    filters.copy(
                        learningFilterState =
                            filters.learningFilterState.copy(
                                target =
                                    LearningFilterState.Target.Training(
                                        id = training.id,
                                        title = training.title,
                                    ),
                            ),
                    ),
            )

        // Only the draft changes; the applied learning filter keeps its old target until
        // applyLearningFilterChanges runs.
        fun MyTeamState.updateAllLearningFilterDraft(): MyTeamState =
            copy(
                filters =
                    filters.copy(
                        learningFilterState =
                            filters.learningFilterState.copy(
                                target = LearningFilterState.Target.ALL,
                            ),
                    ),
            )

        // The whole draft state is rebuilt from default(), so the query, sorted content, loaded
        // content and expand flags are all dropped, and only the applied target is carried over.
        fun MyTeamState.revokeLearningFilterChanges(): MyTeamState =
            copy(
                filterType = MyTeamState.FilterType.MAIN_FILTER,
                filters =
                    filters.copy(
                        learningFilterState =
                            LearningFilterState.default().copy(
                                target = filters.active.learning,
                            ),
                    ),
            )

        // Only the target is copied into the active filters; the rest of the draft state is left
        // as it was.
        fun MyTeamState.applyLearningFilterChanges(): MyTeamState =
            copy(
                filterType = MyTeamState.FilterType.MAIN_FILTER,
                filters =
                    filters.copy(
                        active =
                            filters.active.copy(
                                learning = filters.learningFilterState.target,
                            ),
                    ),
            )

        // The query and its sorted content are stored together, so the shown list always matches
        // the query it came from; the loaded filter content is not touched.
        fun MyTeamState.updateLearningFilterOnSearch(
            query: String,
            sortedContent: LearningFilterContent,
        ): MyTeamState =
            copy(
                filters =
                    filters.copy(
                        learningFilterState =
                            filters.learningFilterState.copy(
                                query = query,
                                sortedContent = sortedContent,
                            ),
                    ),
            )

        // Stores the loaded content and opens the learning filter screen in a single step.
        fun MyTeamState.updateLearningFilters(filter: LearningFilterContent): MyTeamState =
            copy(
                filterType = MyTeamState.FilterType.LEARNING_FILTER,
                filters =
                    filters.copy(
                        learningFilterState =
                            filters.learningFilterState.copy(
                                filter = filter,
                            ),
                    ),
            )
    }
