/*
 * Carries the root screen's state and a count per tab. A tab missing from the map has no entry, so
 * reading it gives null and the reader picks the default.
 */
package com.torleno.islearn.feature_supervisor_dashboard_api

/**
 * What the tabs report to the dashboard's root screen: what the screen shows, and how many
 * filters each tab has applied.
 */
data class SynchronizedState(
    val screenType: ScreenType,
    val countOfAppliedFilters: Map<Tab, Int>
) {

    enum class Tab {
        LEARNING,
        ON_THE_JOB_TRAINING
    }

    enum class ScreenType {
        CONTENT,
        EMPTY,
        NO_INTERNET,
        SERVER_ERROR
    }
}
