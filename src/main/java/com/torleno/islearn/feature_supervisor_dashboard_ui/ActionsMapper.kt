/*
 * Builds the two-row chat menu anew on each call, with the messenger row before the group-chat row
 * and both in the neutral accent.
 */
package com.torleno.islearn.feature_supervisor_dashboard_ui

import com.torleno.islearn.core_ui_kit.fragments.baseActionDialog.Action
import com.torleno.islearn.feature_supervisor_dashboard_api.MessengerAction
import javax.inject.Inject

/**
 * The chat menu of a team member on either dashboard: a chat with them, or adding them to a group
 * chat. The first commit's R holds no icons for them, so the rows have none.
 */
class ActionsMapper @Inject constructor() {

    fun map(): List<Action<MessengerAction>> = listOf(
        Action(R.string.my_team_messaging_menu_action_open_messenger, NO_ICON, Action.Accent.NEUTRAL, MessengerAction.OPEN_MESSENGER),
        Action(R.string.my_team_messaging_menu_action_add_to_group_chat, NO_ICON, Action.Accent.NEUTRAL, MessengerAction.ADD_TO_GROUP_CHAT),
    )

    private companion object {
        // Passed in place of an icon resource for both rows.
        const val NO_ICON = 0
    }
}
