/*
 * Chat screens call back on their container instead of popping themselves.
 */
package com.torleno.islearn.feature_messaging_api

/**
 * The messaging container; the chat screens inside it ask it to go back, since it owns their stack.
 */
interface IMessagingFragment {

    fun back()
}
