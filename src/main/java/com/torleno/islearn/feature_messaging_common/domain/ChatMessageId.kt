/*
 * Wraps a message's string id; toString returns the bare value.
 */
package com.torleno.islearn.feature_messaging_common.domain

@JvmInline
value class ChatMessageId(val value: String) {
    override fun toString() = value
}
