/*
 * Function value that forwards each list of GroupChatItem to renderList on the fragment it was
 * built with. The metadata names the method with a List-to-void signature.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.addToChat

import com.torleno.islearn.feature_messaging_group_chat.presentation.addToChat.GroupChatItem
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RenderListFunction(
    private val fragment: AddToGroupChatFragment,
) : FunctionReferenceImpl(
    1,
    fragment,
    AddToGroupChatFragment::class.java,
    "renderList",
    "renderList(Ljava/util/List;)V",
    0,
),
    (List<GroupChatItem>) -> Any? {

    override fun invoke(items: List<GroupChatItem>): Unit {
        // Hands the same list through unchanged; the fragment decides how to render it.
        fragment.renderList(items)
    }
}
