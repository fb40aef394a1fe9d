/*
 * Navigation destination for picking employees for a group chat, with or without an existing chat.
 * The factory unwraps the chat ID and forwards any preselected employee IDs.
 */
package com.torleno.islearn.feature_messaging_group_chat.navigation

import android.content.Context

import androidx.fragment.app.Fragment

import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.corefeature.ciceroneNavigation.TransactionConfiguration
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_group_chat.ui.employeeSelection.GroupChatEmployeeSelectionFragment

data class GroupChatEmployeeSelectionScreen(
    val chatId: ChatId?,
    val preselectedEmployeeIds: List<String> = emptyList()
) : Screen {

    override val fragmentFactory: () -> Fragment
        get() = { GroupChatEmployeeSelectionFragment.newInstance(chatId?.value, preselectedEmployeeIds) }

    override val transactionConfiguration: (Context) -> TransactionConfiguration
        get() = { TransactionConfiguration.None }
}
