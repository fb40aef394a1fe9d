/*
 * Routes the messaging feature's navigation two ways. Conversations and public profiles go through
 * the app's NavigationDecorator. Group chats, any screen the feature builds, clear and back act on
 * the root navigator's stack.
 */
package com.torleno.islearn.navigation

import com.torleno.islearn.corefeature.ciceroneNavigation.RootNavigatorProvider
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_messaging_group_chat.navigation.GroupChatEmployeeSelectionScreen
import com.torleno.islearn.feature_messaging_group_chat.navigation.GroupChatScreen
import com.torleno.islearn.feature_messaging_impl.app.conversationSearch.ParticipantInfo
import com.torleno.islearn.feature_messaging_impl.navigation.IConversationNavigator
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId

/**
 * The messaging feature's navigator: conversations and profiles open as the app's other screens
 * do, group chats on the app's stack, so back from them returns to the chat list.
 */
class ConversationNavigator(
    private val navigator: NavigationDecorator,
    private val rootNavigator: RootNavigatorProvider,
) : IConversationNavigator {

    override fun openConversation(participant: ParticipantInfo) {
        navigator.openConversation(participant)
    }

    override fun openGroupChat(chatId: String) {
        rootNavigator.open(GroupChatScreen(chatId))
    }

    /** A new chat: no chat to add to, nobody picked yet. */
    override fun openGroupChatCreation() {
        rootNavigator.open(GroupChatEmployeeSelectionScreen(chatId = null))
    }

    override fun openPublicProfile(employeeId: EmployeeId) {
        // Only the EmployeeId's raw value reaches the decorator, with false as the second
        // argument.
        navigator.openPublicProfile(employeeId.value, false)
    }

    override fun openScreen(screen: Screen) {
        // Lets the feature push a Screen it builds itself onto the same stack as the group chats.
        rootNavigator.open(screen)
    }

    override fun clear(count: Int) {
        // count goes to the root navigator unchanged; nothing here checks its range.
        rootNavigator.clear(count)
    }

    override fun back() {
        rootNavigator.back()
    }
}
