/*
 * Function value bound to one AddToGroupChatFragment that calls renderLoading with each Boolean it
 * receives, recorded as arity 1.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.addToChat

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RenderLoadingFunction(
    private val fragment: AddToGroupChatFragment,
) : FunctionReferenceImpl(
    1,
    fragment,
    AddToGroupChatFragment::class.java,
    "renderLoading",
    "renderLoading(Z)V",
    0,
),
    (Boolean) -> Any? {

    override fun invoke(isLoading: Boolean): Unit {
        fragment.renderLoading(isLoading)
    }
}
