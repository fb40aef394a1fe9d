/*
 * Wraps a conversation's numeric id as its own type, apart from other Longs.
 */
package com.torleno.islearn.feature_messaging_impl.domain

@JvmInline
value class ConversationId(val value: Long)
