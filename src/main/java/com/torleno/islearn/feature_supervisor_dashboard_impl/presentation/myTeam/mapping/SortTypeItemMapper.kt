/*
 * Fits a requested sort to the grouping, changing only the two head-count sorts when the list is
 * grouped BY_LEARNERS.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping

import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.GroupType
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.SortType
import javax.inject.Inject

/** The order the sort menu can keep under a grouping: a list of learners alone has no head counts to sort by, so those fall back to learning. */
class SortTypeItemMapper @Inject constructor() {
    /**
     * The direction is kept: increasing count becomes increasing learning and decreasing count
     * becomes decreasing learning. Every other pairing of grouping and sort passes through
     * unchanged.
     */
    fun map(sortingAvailabilityType: GroupType, sortType: SortType): SortType = when {
        sortingAvailabilityType == GroupType.BY_LEARNERS && sortType == SortType.INCREASE_LEARNERS_COUNT -> SortType.INCREASE_LEARNING
        sortingAvailabilityType == GroupType.BY_LEARNERS && sortType == SortType.DECREASE_LEARNERS_COUNT -> SortType.DECREASE_LEARNING
        else -> sortType
    }
}
