/*
 * Display states of the message list: preloading, empty, or showing messages.
 */
package com.torleno.islearn.feature_messaging_impl.presentation.conversation

enum class MessageListViewState {
    PRE_LOADING,
    EMPTY,
    MESSAGES
}
