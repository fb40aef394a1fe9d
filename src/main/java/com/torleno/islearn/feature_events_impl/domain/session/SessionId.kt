/*
 * Wraps a session's id so it can't be passed where another kind of id is expected.
 */
package com.torleno.islearn.feature_events_impl.domain.session

@JvmInline
value class SessionId(val value: String)
