/*
 * Navigation destination that opens the add-to-group-chat fragment for a list of employee IDs,
 * with no custom transaction setup.
 */
package com.torleno.islearn.feature_messaging_group_chat.navigation

import android.content.Context

import androidx.fragment.app.Fragment

import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.corefeature.ciceroneNavigation.TransactionConfiguration
import com.torleno.islearn.feature_messaging_group_chat.ui.addToChat.AddToGroupChatFragment

data class AddToGroupChatScreen(
    val employeeIds: List<String>
) : Screen {

    /**
     * The getter returns a new lambda on each read, and each call builds a fresh fragment from
     * employeeIds.
     */
    override val fragmentFactory: () -> Fragment
        get() = { AddToGroupChatFragment.newInstance(employeeIds) }

    override val transactionConfiguration: (Context) -> TransactionConfiguration =
        { TransactionConfiguration.None }
}
