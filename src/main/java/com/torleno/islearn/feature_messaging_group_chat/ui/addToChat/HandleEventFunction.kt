/*
 * Wraps AddToGroupChatFragment.handleEvent as a one-argument function value bound to one fragment.
 * Its reference data gives arity 1, the owner class, the name and the JVM signature taking an
 * AddToGroupChatEvent and returning void.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.addToChat

import com.torleno.islearn.feature_messaging_group_chat.presentation.addToChat.AddToGroupChatEvent
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleEventFunction(
    private val fragment: AddToGroupChatFragment,
) : FunctionReferenceImpl(
    1,
    fragment,
    AddToGroupChatFragment::class.java,
    "handleEvent",
    "handleEvent(Lcom/torleno/islearn/feature_messaging_group_chat/presentation/addToChat/AddToGroupChatEvent;)V",
    0,
),
    (AddToGroupChatEvent) -> Any? {

    override fun invoke(event: AddToGroupChatEvent): Unit {
        // Passes every event straight to the fragment and returns Unit.
        fragment.handleEvent(event)
    }
}
