/*
 * Three disjoint sets of statuses that callers test an item's status against to pick its group.
 */
package com.torleno.islearn.corecontent.domain.courses

import com.torleno.islearn.corecontent.domain.progress.ContentStatus

/**
 * Statuses grouped the way lists show them: one icon per group. Pending review counts as in
 * progress, and a locked or incomplete item as not passed, as in the supervisor's statistics.
 */
object ContentStatusGroups {
    val COMPLETED_CONTENT = setOf(ContentStatus.COMPLETE, ContentStatus.PASSED, ContentStatus.ACCEPTED)

    val IN_PROGRESS_CONTENT = setOf(ContentStatus.IN_PROGRESS, ContentStatus.PENDING)

    /**
     * A status that is in none of the three sets belongs to no group.
     */
    val FAILED_CONTENT = setOf(
        ContentStatus.FAILED,
        ContentStatus.DECLINED,
        ContentStatus.INCOMPLETE,
        ContentStatus.LOCKED,
    )
}
