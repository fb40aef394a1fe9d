/*
 * Uses the same five names as EventRepoError.FeatureErrorType, one message per refusal.
 */
package com.torleno.islearn.feature_events_impl.presentation

/** The server's refusals a meeting screen tells the user about, one message each. */
enum class ServerErrorCodeViewState {
    CATALOG_DISABLED,
    CANNOT_SELF_ENROLL,
    CANNOT_SELF_UNENROLL,
    MEETING_NOT_FOUND,
    CAPACITY_EXCEEDED,
}
