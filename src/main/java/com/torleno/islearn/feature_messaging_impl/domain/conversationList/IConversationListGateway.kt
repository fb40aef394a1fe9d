/*
 * Declares the remote calls for the conversation list. Conversations and group chats are fetched
 * separately, each wrapped in ApiResult. Real-time service credentials and conversation deletion
 * are non-suspending and return MessagingGatewayResult.
 */
package com.torleno.islearn.feature_messaging_impl.domain.conversationList

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_messaging_impl.app.MessagingGatewayResult
import com.torleno.islearn.feature_messaging_impl.data.conversationList.ChatListJson
import com.torleno.islearn.feature_messaging_impl.data.conversationList.ConversationSummaryListJson
import com.torleno.islearn.feature_messaging_impl.domain.RealTimeServiceCredentials

interface IConversationListGateway {
    suspend fun getConversations(): ApiResult<ConversationSummaryListJson>

    suspend fun getGroupChats(): ApiResult<ChatListJson>

    fun getCredentialsRealTimeService(): MessagingGatewayResult<RealTimeServiceCredentials>

    fun deleteConversation(conversationId: Long): MessagingGatewayResult<Any>
}
