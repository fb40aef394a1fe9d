package com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.filter

/**
 * The dashboard's filter screen; only the kinds of filter that can be opened on their own are
 * named by callers so far.
 */
class FiltersState {

    /**
     * A filter the root filter list can scroll to when opened from elsewhere.
     */
    enum class StandaloneFilterType {
        SUBORDINATION_TYPE
    }
}
