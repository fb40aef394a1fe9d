/*
 * Wraps a participant's string uid as its own type, apart from other Strings.
 */
package com.torleno.islearn.feature_messaging_impl.domain

@JvmInline
value class ParticipantId(val uid: String)
