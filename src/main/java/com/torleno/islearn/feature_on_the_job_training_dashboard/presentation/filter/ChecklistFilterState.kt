/*
 * A plain immutable value that is replaced whole on each change. A new instance starts on LOADING
 * with nothing listed or picked, and only CONTENT has a list to show.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.filter

/**
 * The checklist filter screen: which screen it shows, the checklists it lists and the ones picked
 * on it so far (applied only by Apply).
 */
data class ChecklistFilterState(
    val screenType: ScreenType = ScreenType.LOADING,
    val checklists: List<Target> = emptyList(),
    val selected: List<Target> = emptyList(),
) {

    enum class ScreenType {
        LOADING, CONTENT, NO_CONNECTION, SERVER_ERROR
    }

    /**
     * One checklist the user can pick; selection is by id.
     */
    data class Target(
        val id: String,
        val title: String
    )
}
