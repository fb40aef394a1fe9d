package com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.filter

/**
 * The checklist filter screen: which screen it shows and which checklists it lists.
 */
class ChecklistFilterState {

    /**
     * One checklist the user can pick; selection is by id.
     */
    data class Target(
        val id: String,
        val title: String
    )
}
