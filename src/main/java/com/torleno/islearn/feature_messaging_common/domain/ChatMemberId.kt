/*
 * Wraps a member's string id; toString keeps Kotlin's default wrapper format.
 */
package com.torleno.islearn.feature_messaging_common.domain

@JvmInline
value class ChatMemberId(val value: String)
