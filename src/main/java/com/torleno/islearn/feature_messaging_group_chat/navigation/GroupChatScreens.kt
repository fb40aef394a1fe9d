package com.torleno.islearn.feature_messaging_group_chat.navigation

import android.content.Context
import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.corefeature.ciceroneNavigation.TransactionConfiguration
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_res.R

// The three group chat screens the feature navigator opens, as GroupChatScreen.kt,
// GroupChatEmployeeSelectionScreen.kt and AddToGroupChatScreen.kt declare them, built in their
// place until the group chat fragments they open (GroupChatFragment,
// GroupChatEmployeeSelectionFragment, AddToGroupChatFragment) compile: until then each opens an
// empty page. When those fragments join, this file leaves the build and those three join.

data class GroupChatScreen(
    val chatId: String
) : Screen {
    override val transactionConfiguration: ((Context) -> TransactionConfiguration) = {
        TransactionConfiguration.Custom { fragmentTransaction ->
            fragmentTransaction.setCustomAnimations(
                R.anim.slide_start_to_end,
                com.torleno.islearn.corefeature.R.anim.fade_out,
                com.torleno.islearn.corefeature.R.anim.fade_in,
                R.anim.slide_end_to_start
            )
        }
    }

    override val fragmentFactory: (() -> Fragment) = { Fragment() }
}

data class GroupChatEmployeeSelectionScreen(
    val chatId: ChatId?,
    val preselectedEmployeeIds: List<String> = emptyList()
) : Screen {

    override val fragmentFactory: () -> Fragment
        get() = { Fragment() }

    override val transactionConfiguration: (Context) -> TransactionConfiguration
        get() = { TransactionConfiguration.None }
}

data class AddToGroupChatScreen(
    val employeeIds: List<String>
) : Screen {

    override val fragmentFactory: () -> Fragment
        get() = { Fragment() }

    override val transactionConfiguration: (Context) -> TransactionConfiguration =
        { TransactionConfiguration.None }
}
