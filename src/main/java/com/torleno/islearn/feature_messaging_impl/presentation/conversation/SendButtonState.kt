package com.torleno.islearn.feature_messaging_impl.presentation.conversation

/**
 * Send shows while composing a new message and Edit while changing a sent one; both carry whether
 * the button is enabled.
 */
sealed class SendButtonState {

    /**
     * Button state when the message is sending
     */
    object SendInProgress : SendButtonState()

    /**
     * This state is valid when the user has not edited a message that has already been sent.
     */
    class Send(val isEnabled: Boolean) : SendButtonState()

    /**
     * This state is valid when the user has edited a message that has already been sent.
     */
    class Edit(val isEnabled: Boolean) : SendButtonState()
}
