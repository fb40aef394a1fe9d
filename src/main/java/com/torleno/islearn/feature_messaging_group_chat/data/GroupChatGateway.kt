/*
 * Sends the group-chat operations to the server over HTTP: creating, editing and deleting chats,
 * adding, removing and leaving members, changing the owner, listing, sending, editing and deleting
 * messages, polling for updates, moving the read marker and looking up possible members. Each
 * method builds one HttpRequest inside the injected requestWrapper and returns its ApiResult.
 * Calls that expect a body pass a JSON class and `user`, which comes from the requestWrapper
 * block's scope; the Unit calls pass neither. Every call except the possible-members page sets the
 * MOBILE_API_GATEWAY prefix. The only other shared state is the page size constant.
 */
package com.torleno.islearn.feature_messaging_group_chat.data

import com.torleno.islearn.coreremote.api.HttpRequest
import com.torleno.islearn.coreremote.api.Prefix
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.time.ZonedDateTimeUtils
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId
import com.torleno.islearn.feature_messaging_common.domain.EmployeeId
import com.torleno.islearn.feature_messaging_group_chat.data.json.ChatCreationResponseJson
import com.torleno.islearn.feature_messaging_group_chat.data.json.ChatMembersListJson
import com.torleno.islearn.feature_messaging_group_chat.data.json.GroupChatUpdatesJson
import com.torleno.islearn.feature_messaging_group_chat.data.json.MessagesListJson
import com.torleno.islearn.feature_messaging_group_chat.data.json.PossibleChatMembersListJson
import com.torleno.islearn.feature_messaging_group_chat.domain.MessagesParam
import com.torleno.islearn.feature_messaging_group_chat.domain.PossibleChatMembersParam
import com.torleno.islearn.feature_messaging_group_chat.domain.models.ChatCreationData
import org.json.JSONArray
import org.json.JSONObject
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject

/**
 * Holds no state of its own beyond the injected wrapper, so calls do not depend on each other's
 * order.
 */
class GroupChatGateway @Inject constructor(
    private val requestWrapper: RequestWrapper,
) : IGroupChatGateway {

    /**
     * Returns the server's creation response parsed into ChatCreationResponseJson, so the caller
     * gets back whatever the server reports about the new chat.
     */
    override suspend fun createChat(data: ChatCreationData): ApiResult<ChatCreationResponseJson> =
        requestWrapper {
            // The same title, description and member_ids body goes to one of two routes, picked by
            // isFromDashboard: the supervisor dashboard team-chat route when true, otherwise the
            // messenger group-create route.
            HttpRequest.post(
                clazz = ChatCreationResponseJson::class.java,
                user = user,
                url = if (data.isFromDashboard) {
                    "supervisor_dashboard/messenger/team_group_chat/create"
                } else {
                    "messenger/api/v1/chat/group/create"
                },
                data = JSONObject().apply {
                    put("title", data.name)
                    put("description", data.description)
                    // The member ids are sent as a JSON array; an empty list is sent as an empty
                    // array rather than being left out.
                    put("member_ids", JSONArray(data.memberIds))
                },
                apiPrefix = Prefix.MOBILE_API_GATEWAY,
            )
        }

    /**
     * Title and description are always both sent, even if only one of them changed.
     */
    override suspend fun editChat(chatId: ChatId, name: String, description: String): ApiResult<Unit> =
        requestWrapper {
            HttpRequest.post(
                url = "messenger/api/v1/chat/${chatId}/group/edit",
                data = JSONObject().apply {
                    put("title", name)
                    put("description", description)
                },
                apiPrefix = Prefix.MOBILE_API_GATEWAY,
            )
        }

    /**
     * As in createChat, isFromDashboard only switches the route, and the member_ids array body
     * stays the same.
     */
    override suspend fun addMembers(chatId: ChatId, memberIds: List<EmployeeId>, isFromDashboard: Boolean): ApiResult<Unit> =
        requestWrapper {
            HttpRequest.post(
                url = if (isFromDashboard) {
                    "supervisor_dashboard/messenger/chat/$chatId/add_team_member"
                } else {
                    "messenger/api/v1/chat/$chatId/members/add"
                },
                data = JSONObject().apply {
                    put("member_ids", JSONArray(memberIds))
                },
                apiPrefix = Prefix.MOBILE_API_GATEWAY,
            )
        }

    override suspend fun excludeMember(chatId: ChatId, employeeId: EmployeeId): ApiResult<Unit> =
        requestWrapper {
            HttpRequest.post(
                url = "messenger/api/v1/chat/$chatId/members/remove",
                data = JSONObject().apply {
                    // The single employee is wrapped in a one-element list, so the remove route
                    // gets the same member_ids array shape as the add route.
                    put("member_ids", JSONArray(listOf(employeeId)))
                },
                apiPrefix = Prefix.MOBILE_API_GATEWAY,
            )
        }

    override suspend fun changeOwner(chatId: ChatId, ownerId: EmployeeId): ApiResult<Unit> =
        requestWrapper {
            HttpRequest.post(
                url = "messenger/api/v1/chat/$chatId/change-owner",
                data = JSONObject().apply {
                    put("owner_id", ownerId)
                },
                apiPrefix = Prefix.MOBILE_API_GATEWAY,
            )
        }

    override suspend fun deleteChat(chatId: ChatId): ApiResult<Unit> =
        requestWrapper {
            // Uses DELETE with no body, so the chat id in the path is the only input.
            HttpRequest.delete(
                url = "messenger/api/v1/chat/$chatId/remove",
                apiPrefix = Prefix.MOBILE_API_GATEWAY,
            )
        }

    override suspend fun leaveChat(chatId: ChatId): ApiResult<Unit> =
        requestWrapper {
            // Leaving is a GET with no body; the server knows who is leaving from the request
            // itself, not from any id sent here.
            HttpRequest.get(
                url = "messenger/api/v1/chat/$chatId/members/leave",
                apiPrefix = Prefix.MOBILE_API_GATEWAY,
            )
        }

    override suspend fun getMembers(chatId: ChatId): ApiResult<ChatMembersListJson> =
        requestWrapper {
            HttpRequest.get(
                clazz = ChatMembersListJson::class.java,
                user = user,
                url = "messenger/api/v1/chat/${chatId}/members/list",
                apiPrefix = Prefix.MOBILE_API_GATEWAY,
            )
        }

    /**
     * In org.json, putting a null value drops the key. So a null pageToken, or a null param,
     * leaves those fields out of the body, while page_size is always 30. This call sets no
     * apiPrefix, so HttpRequest's default prefix applies.
     */
    override suspend fun getNextPage(pageToken: String?, param: PossibleChatMembersParam?): ApiResult<PossibleChatMembersListJson> =
        requestWrapper {
            HttpRequest.post(
                clazz = PossibleChatMembersListJson::class.java,
                user = user,
                url = "learn_messenger/chat/possible_members",
                data = JSONObject().apply {
                    put("pageToken", pageToken)
                    put("search", param?.search)
                    put("page_size", USERS_PAGE_SIZE)
                    put("chat_id", param?.chatId)
                },
            )
        }

    override suspend fun getNextPage(lastMessageId: ChatMessageId?, param: MessagesParam?): ApiResult<MessagesListJson> =
        requestWrapper {
            HttpRequest.post(
                clazz = MessagesListJson::class.java,
                user = user,
                url = "messenger/api/v1/chat/${param?.chatId}/messages/list",
                apiPrefix = Prefix.MOBILE_API_GATEWAY,
                data = JSONObject().apply {
                    // A null lastMessageId removes the key from the body, leaving page_size as the
                    // only field.
                    put("last_message_id", lastMessageId)
                    put("page_size", USERS_PAGE_SIZE)
                },
            )
        }

    override suspend fun deleteMessage(chatId: ChatId, messageId: ChatMessageId): ApiResult<Unit> =
        requestWrapper {
            HttpRequest.post(
                url = "messenger/api/v1/chat/$chatId/messages/remove",
                data = JSONObject().apply {
                    // The raw value of the single id is sent inside a one-element array; other
                    // calls here put id objects as they are.
                    put("message_ids", JSONArray(listOf(messageId.value)))
                },
                apiPrefix = Prefix.MOBILE_API_GATEWAY,
            )
        }

    override suspend fun editMessage(chatId: ChatId, messageId: ChatMessageId, text: String): ApiResult<Unit> =
        requestWrapper {
            HttpRequest.post(
                url = "messenger/api/v1/chat/$chatId/messages/$messageId/edit",
                data = JSONObject().apply {
                    put("text", text)
                },
                apiPrefix = Prefix.MOBILE_API_GATEWAY,
            )
        }

    /**
     * Returns Unit, so this call does not hand back anything the server creates for the new
     * message.
     */
    override suspend fun sendMessage(chatId: ChatId, text: String): ApiResult<Unit> =
        requestWrapper {
            HttpRequest.post(
                url = "messenger/api/v1/chat/$chatId/messages/send",
                data = JSONObject().apply {
                    put("text", text)
                },
                apiPrefix = Prefix.MOBILE_API_GATEWAY,
            )
        }

    override suspend fun getChatUpdates(chatId: ChatId, lastModificationTime: ZonedDateTime): ApiResult<GroupChatUpdatesJson> =
        requestWrapper {
            HttpRequest.post(
                clazz = GroupChatUpdatesJson::class.java,
                user = user,
                url = "messenger/api/v1/chat/$chatId/updates",
                apiPrefix = Prefix.MOBILE_API_GATEWAY,
                data = JSONObject().apply {
                    // The time is formatted by ZonedDateTimeUtils.asServerDateTime before it is
                    // sent, rather than being put into the body as a ZonedDateTime.
                    put("last_modification_time", ZonedDateTimeUtils.asServerDateTime(lastModificationTime))
                }
            )
        }

    override suspend fun markAsRead(chatId: ChatId, lastMessageId: ChatMessageId): ApiResult<Unit> =
        requestWrapper {
            HttpRequest.post(
                url = "messenger/api/v1/chat/$chatId/messages/change-last-read",
                data = JSONObject().apply {
                    // The given message id becomes the chat's last-read marker on the server.
                    put("message_id", lastMessageId)
                },
                apiPrefix = Prefix.MOBILE_API_GATEWAY,
            )
        }

    /**
     * Returns the same PossibleChatMembersListJson type as the paged search, but looks up an
     * explicit list of user ids through the dashboard route.
     */
    override suspend fun getPossibleMembers(userIds: List<EmployeeId>): ApiResult<PossibleChatMembersListJson> =
        requestWrapper {
            HttpRequest.post(
                clazz = PossibleChatMembersListJson::class.java,
                user = user,
                url = "supervisor_dashboard/messenger/chat/possible_members_info",
                apiPrefix = Prefix.MOBILE_API_GATEWAY,
                data = JSONObject().apply {
                    put("user_ids", JSONArray(userIds))
                }
            )
        }

    companion object {
        /**
         * Shared by both getNextPage overloads, so member search pages and message pages are both
         * asked for 30 items.
         */
        private const val USERS_PAGE_SIZE = 30
    }
}
