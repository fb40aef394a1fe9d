/*
 * Loads the user's chat list in the shape of the messaging version their feature flags prefer, and
 * refetches only when that version changes. The flow of flags is filtered, reduced to a version,
 * and deduplicated before each fetch. Version 0 returns conversations only. Version 1 also loads
 * group chats, refreshes group chat members from each chat's last message, then returns both
 * mapped lists.
 */
package com.torleno.islearn.feature_messaging_impl.data

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_account_api.domain.account.MessagingVersion
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_messaging_common.domain.IRefreshGroupChatMembersUseCase
import com.torleno.islearn.feature_messaging_impl.data.conversationList.ChatListJson
import com.torleno.islearn.feature_messaging_impl.data.conversationList.ConversationSummaryListJson
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.ChatSummary
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.IConversationListGateway

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class GetVersionedChatListUseCase @Inject constructor(
  private val gateway: IConversationListGateway,
  private val userProvider: IUserProvider,
  private val dataMapper: DataMapper,
  private val refreshGroupChatMembers: IRefreshGroupChatMembersUseCase,
) {
  /**
   * The variant tells the caller which version's shape was loaded, so V0 results never carry group
   * chats.
   */
  sealed interface Result {
    data class V0(
      val conversations: List<ChatSummary.Conversation>
    ) : Result

    data class V1(
      val conversations: List<ChatSummary.Conversation>,
      val groupChats: List<ChatSummary.GroupChat>,
    ) : Result
  }

  /**
   * Nothing is emitted while messaging is disabled, and distinctUntilChanged means repeated flag
   * emissions with the same version cause no new request, while switching from V_0 to V_1 and back
   * triggers a fresh fetch each time.
   */
  suspend operator fun invoke(): Flow<ApiResult<Result>> =
    userProvider.featureFlow
      .filter { flags -> flags.isMessagingEnabled }
      .map { flags -> flags.messagingSettings.preferredVersion }
      .distinctUntilChanged()
      .map { version ->
        when (version) {
          MessagingVersion.V_0 -> getV0()
          MessagingVersion.V_1 -> getV1()
        }
      }

  private suspend fun getV0(): ApiResult<Result.V0> =
    when (val result = gateway.getConversations()) {
      is ApiResult.Success -> ApiResult.Success(Result.V0(dataMapper.map(result.data)))
      is ApiResult.Error -> result
    }

  private suspend fun getV1(): ApiResult<Result.V1> {
    // Both requests run one after the other, and the group chat request is made even when the
    // conversation request fails.
    val conversationsResult = gateway.getConversations()
    val groupChatsResult = gateway.getGroupChats()

    return when (conversationsResult) {
      is ApiResult.Success -> when (groupChatsResult) {
        is ApiResult.Success -> getSuccessV1Result(conversationsResult, groupChatsResult)
        // A failed group chat request still yields the conversations, with no group chats
        is ApiResult.Error -> getSuccessV1Result(conversationsResult, ApiResult.Success(ChatListJson(emptyList())))
      }
      is ApiResult.Error -> conversationsResult
    }
  }

  private suspend fun getSuccessV1Result(
    conversationsResult: ApiResult.Success<ConversationSummaryListJson>,
    groupChatsResult: ApiResult.Success<ChatListJson>,
  ): ApiResult.Success<Result.V1> {
    // Chats without a last message are skipped, so chats A (last message by m1) and B (no
    // messages) give the map {A: [m1]}; toMap keeps the last entry for a duplicate id.
    refreshGroupChatMembers(
      dataMapper
        .map(groupChatsResult.data)
        .mapNotNull { chat ->
          chat.lastMessage?.let { message ->
            chat.id to listOf(message.memberId)
          }
        }
        .toMap()
    )
    return ApiResult.Success(
      Result.V1(
        dataMapper.map(conversationsResult.data),
        dataMapper.map(groupChatsResult.data)
      )
    )
  }
}
