package com.torleno.islearn.feature_messaging_impl.domain

/**
 * A typed wrapper. Nothing here checks whether the text is empty. It reads as its text wherever it
 * is shown, as a text view turns what it is given into a string.
 */
@JvmInline
value class MessageText(val text: String) : CharSequence by text {
    override fun toString() = text
}
