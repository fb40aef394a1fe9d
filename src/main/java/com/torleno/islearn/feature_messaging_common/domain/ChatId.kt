/*
 * Wraps a chat's string id; toString returns the bare value.
 */
package com.torleno.islearn.feature_messaging_common.domain

@JvmInline
value class ChatId(val value: String) {
    override fun toString(): String = value
}
