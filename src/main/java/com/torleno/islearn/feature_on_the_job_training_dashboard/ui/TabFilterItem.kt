package com.torleno.islearn.feature_on_the_job_training_dashboard.ui

/**
 * One chip of the filters row above the list: which filter it opens and what is chosen in it
 * ([value] is empty while nothing is).
 */
data class TabFilterItem(val type: Type, val value: String) {

    enum class Type {
        CHECKLIST
    }
}
