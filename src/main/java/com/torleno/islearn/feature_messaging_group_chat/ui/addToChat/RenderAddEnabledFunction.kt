/*
 * Function value bound to one AddToGroupChatFragment that calls renderAddEnabled with each Boolean
 * it receives. The metadata records arity 1 and the boolean-to-void signature.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.addToChat

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RenderAddEnabledFunction(
    private val fragment: AddToGroupChatFragment,
) : FunctionReferenceImpl(
    1,
    fragment,
    AddToGroupChatFragment::class.java,
    "renderAddEnabled",
    "renderAddEnabled(Z)V",
    0,
),
    (Boolean) -> Any? {

    override fun invoke(isEnabled: Boolean): Unit {
        fragment.renderAddEnabled(isEnabled)
    }
}
