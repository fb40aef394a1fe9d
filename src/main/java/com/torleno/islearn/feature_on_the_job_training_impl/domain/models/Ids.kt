/*
 * Wraps the server's string ids in distinct types, so a checklist id cannot be passed where a
 * session or employee id is expected.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.domain.models

/** A training session's id inside the feature; the api's own id stays at the feature's border. */
@JvmInline
value class SessionId(val value: String)

@JvmInline
value class ChecklistId(val value: String)

/** Reviewers share this id with the employees they review, as both come from the same staff list. */
@JvmInline
value class EmployeeId(val value: String)
