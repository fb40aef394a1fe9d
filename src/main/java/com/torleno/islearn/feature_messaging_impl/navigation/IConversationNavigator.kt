/*
 * Messaging code depends on these calls alone, so adding a destination means a new method here and
 * in every implementation.
 */
package com.torleno.islearn.feature_messaging_impl.navigation

import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseNavigator
import com.torleno.islearn.feature_messaging_impl.app.conversationSearch.ParticipantInfo
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId

/**
 * Where the messaging screens lead, beyond their own stack: the app's navigation implements it.
 */
interface IConversationNavigator : IBaseNavigator {

    fun openConversation(participant: ParticipantInfo)

    /**
     * Takes the chat id as a raw string.
     */
    fun openGroupChat(chatId: String)

    fun openGroupChatCreation()

    fun openPublicProfile(employeeId: EmployeeId)
}
