/*
 * Describes the navigation target that opens a GroupChatFragment for one chat id, with custom
 * enter and back animations.
 */
package com.torleno.islearn.feature_messaging_group_chat.navigation

import android.content.Context
import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.corefeature.ciceroneNavigation.TransactionConfiguration
import com.torleno.islearn.feature_messaging_group_chat.ui.chat.GroupChatFragment
import com.torleno.islearn.feature_messaging_res.R

data class GroupChatScreen(
        val chatId: String
) : Screen {
    /**
     * Order is enter, exit, popEnter, popExit: the chat slides in as the previous screen fades
     * out, and going back reverses this; the Context is not used.
     */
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

    override val fragmentFactory: (() -> Fragment) = {
        GroupChatFragment.newInstance(chatId)
    }
}
