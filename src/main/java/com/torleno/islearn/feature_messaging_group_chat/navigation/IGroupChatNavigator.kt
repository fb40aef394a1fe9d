/*
 * Navigation actions a group chat needs: opening a direct conversation with a member, or that
 * member's public profile.
 */
package com.torleno.islearn.feature_messaging_group_chat.navigation

import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseNavigator

interface IGroupChatNavigator : IBaseNavigator {

    fun openConversation(employeeId: String, name: String, avatarUrl: String?)

    fun openPublicProfile(employeeId: String)
}
