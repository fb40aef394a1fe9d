/*
 * Navigation destination for the group-chat creation fragment, which passes on only whether
 * employees were already preselected.
 */
package com.torleno.islearn.feature_messaging_group_chat.navigation

import android.content.Context

import androidx.fragment.app.Fragment

import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.corefeature.ciceroneNavigation.TransactionConfiguration
import com.torleno.islearn.feature_messaging_group_chat.ui.creation.GroupChatCreationFragment

data class GroupChatCreationScreen(
    val hasPreselected: Boolean = false
) : Screen {

    /**
     * Because hasPreselected defaults to false, a screen built with no arguments opens creation
     * with nothing preselected.
     */
    override val fragmentFactory: () -> Fragment
        get() = { GroupChatCreationFragment.newInstance(hasPreselected) }

    override val transactionConfiguration: (Context) -> TransactionConfiguration
        get() = { TransactionConfiguration.None }
}
