/*
 * Declaration order matters: the default filter builds one unselected AttentionFilter per value,
 * in this order, so adding a value adds a filter.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state

/**
 * The kinds of "needs attention" the team dashboard marks (one icon and label each in its
 * resources): overdue content, failed content, expired and expiring certificates, no visit in the
 * period.
 */
enum class AttentionType {
    OVERDUE,
    NOT_PASSED,
    EXPIRED_CERTIFICATE,
    EXPIRING_CERTIFICATE,
    NOT_VISIT,
}
