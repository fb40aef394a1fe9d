package com.torleno.islearn.feature_messaging_impl.domain

/**
 * A typed wrapper. Nothing here checks whether the text is empty.
 */
@JvmInline
value class MessageText(val text: String) : CharSequence by text
