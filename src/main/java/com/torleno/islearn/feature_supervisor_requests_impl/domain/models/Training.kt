/*
 * Training picker data: each training lists the sessions a learner can be requested into.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.domain.models

/** A training whose sessions learners can be requested into. */
data class Training(
    val id: String,
    val title: String,
    val sessions: List<Session>,
)

/**
 * A session with a null startDate sorts last in the session list.
 */
data class Session(
    val id: String,
    val title: String,
    val startDate: Long?,
    val capacity: Capacity?,
)

/** Places of a session; null [available] means no limit is known. */
data class Capacity(
    val total: Int?,
    val available: Int?,
)
