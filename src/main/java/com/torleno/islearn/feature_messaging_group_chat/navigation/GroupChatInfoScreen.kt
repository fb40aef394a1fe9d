/*
 * Navigation destination for a chat's info fragment, keyed by chat ID. It is the only screen here
 * that asks for a custom transaction, sliding this screen in and fading the one underneath.
 */
package com.torleno.islearn.feature_messaging_group_chat.navigation

import android.content.Context

import androidx.fragment.app.Fragment

import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.corefeature.ciceroneNavigation.TransactionConfiguration
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_group_chat.ui.info.GroupChatInfoFragment
import com.torleno.islearn.feature_messaging_res.R
import com.torleno.islearn.corefeature.R as CoreFeatureR

data class GroupChatInfoScreen(
    val id: ChatId
) : Screen {

    override val fragmentFactory: () -> Fragment
        get() = { GroupChatInfoFragment.newInstance(id) }

    override val transactionConfiguration: (Context) -> TransactionConfiguration
        get() = {
            TransactionConfiguration.Custom {
                // The four animations are enter, exit, pop enter and pop exit, so going back fades
                // the previous screen in while this one slides away.
                it.setCustomAnimations(
                    R.anim.slide_start_to_end,
                    CoreFeatureR.anim.fade_out,
                    CoreFeatureR.anim.fade_in,
                    R.anim.slide_end_to_start
                )
            }
        }
}
