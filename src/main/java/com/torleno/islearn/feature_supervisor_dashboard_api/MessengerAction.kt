/*
 * Lists the two entries of that menu: opening the messenger, or adding the member to a group chat.
 */
package com.torleno.islearn.feature_supervisor_dashboard_api

/**
 * The choices of the messaging menu of a team member.
 */
enum class MessengerAction {
    OPEN_MESSENGER,
    ADD_TO_GROUP_CHAT
}
