/*
 * Brings together the one-to-one conversation list and the group chat list for messaging.
 * getConversationList merges the two stored lists into one flow. synchronizeConversations fetches
 * a versioned chat list and writes each successful result into the matching repositories, which
 * makes the merged flow emit again. clear wipes both stores under one lock, and
 * getRealTimeServiceCredentials turns gateway results into the credentials result type.
 */
package com.torleno.islearn.feature_messaging_impl.data

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_messaging_impl.app.MessagingGatewayError
import com.torleno.islearn.feature_messaging_impl.app.MessagingGatewayResult
import com.torleno.islearn.feature_messaging_impl.app.conversation.GetRealTimeServiceCredentialsResult
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.ChatSummary
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.IConversationListGateway
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import timber.log.Timber

@FeatureScope
class MessagingRepository @Inject constructor(
  private val conversationListRepository: ConversationListRepository,
  private val chatListRepository: GroupChatListRepository,
  private val gateway: IConversationListGateway,
  private val getChatList: GetVersionedChatListUseCase,
  private val coroutineScope: CoroutineScope,
) {

  private val mConversationSyncLock = Object()

  fun getConversationList(): Flow<List<ChatSummary>> {
    // combine emits only after both sources have emitted once, then on any later change, with
    // conversations placed before group chats.
    return conversationListRepository.getConversations().combine(
      chatListRepository.groupChats
    ) { c, g -> c + g }
  }

  suspend fun synchronizeConversations(): Flow<ApiResult<GetVersionedChatListUseCase.Result>> {
    // Shared eagerly in the injected scope, so the fetch starts at once even with no collector,
    // and replay of 1 gives a late collector the latest result; each call starts its own fetch.
    return flow {
      val syncResult = getChatList()
      syncResult.collect { result ->
        emit(result)
        if (result is ApiResult.Success) {
          Timber.tag("Messaging")
            .i("Conversation list refreshed with SUCCESS")
          val data = result.data
          // V0 carries only conversations, so stored group chats stay as they were, while V1
          // replaces both lists.
          when (data) {
            is GetVersionedChatListUseCase.Result.V0 -> {
              conversationListRepository.update(data.conversations)
            }
            is GetVersionedChatListUseCase.Result.V1 -> {
              conversationListRepository.update(data.conversations)
              chatListRepository.update(data.groupChats)
            }
          }
        } else if (result is ApiResult.Error) {
        }
      }
    }.shareIn(coroutineScope, SharingStarted.Eagerly, replay = 1)
  }

  fun clear() {
    synchronized(mConversationSyncLock) {
      conversationListRepository.clear()
      chatListRepository.clear()
    }
  }

  fun getRealTimeServiceCredentials(): GetRealTimeServiceCredentialsResult {
    return when (val result = gateway.getCredentialsRealTimeService()) {
      is MessagingGatewayResult.Success -> GetRealTimeServiceCredentialsResult.Success(result.data)

      is MessagingGatewayResult.Error -> {
        // Any error other than no connection or an exception is reported as Unknown.
        val errorType = when (val error = result.error) {
          MessagingGatewayError.NoConnection -> GetRealTimeServiceCredentialsResult.MessagingError.NoConnection
          is MessagingGatewayError.ExceptionOccurred -> GetRealTimeServiceCredentialsResult.MessagingError.ExceptionOccurred(
            error.ex
          )
          else -> GetRealTimeServiceCredentialsResult.MessagingError.Unknown
        }
        GetRealTimeServiceCredentialsResult.Error(errorType)
      }
    }
  }

}
