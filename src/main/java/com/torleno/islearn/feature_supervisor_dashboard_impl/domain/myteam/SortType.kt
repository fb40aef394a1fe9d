/*
 * Names the five orders of the team list; the declaration order is also their ordinal order,
 * running from increasing learning to need attention.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam

/**
 * The orders the team list can take, one per entry of the sort menu (its strings name them): by
 * learning progress or by head count, each either way, or those needing attention first.
 */
enum class SortType {
    INCREASE_LEARNING,
    DECREASE_LEARNING,
    INCREASE_LEARNERS_COUNT,
    DECREASE_LEARNERS_COUNT,
    NEED_ATTENTION,
}
