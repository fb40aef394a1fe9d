/*
 * Builds the coloured preview text for both kinds of chat. map(ConversationSummaryMessage) serves
 * one-to-one conversations, and map(ChatMessage?, ChatMember?) serves group chats, whose plain()
 * picks the words before colored() wraps them in one span. Both read the current user's uid from
 * IUserProvider on every call, so the own-message check follows the user that provider reports at
 * that moment.
 */
package com.torleno.islearn.feature_messaging_impl.presentation.conversationList

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.torleno.islearn.core_ui_kit.IUIContextProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_common.domain.ChatMessage
import com.torleno.islearn.feature_messaging_common.domain.GroupChatMessageType
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.conversation.ConversationSummaryMessage
import com.torleno.islearn.feature_messaging_res.R
import javax.inject.Inject

/**
 * The one-line preview of a chat's last message in the list. The user's own messages carry the
 * "you" prefix, a group chat's messages their sender's name, a message of files alone the
 * attachment word, and a group chat's service messages say what happened to whom. The list draws
 * the line's own colour as transparent, so the preview carries its colour as a span.
 */
internal class LastMessageTextMapper @Inject constructor(
    private val context: Context,
    private val userProvider: IUserProvider,
    private val uiContextProvider: IUIContextProvider,
) {

    /**
     * Blank or missing text falls back to the attachment word when files are present, and to an
     * empty string otherwise. For example, text "  " with attachments from the current user gives
     * the prefix, a space and the attachment word. When the user has no uid, no message counts as
     * their own.
     */
    fun map(message: ConversationSummaryMessage): CharSequence {
        val text = message.text?.text?.takeIf { it.isNotBlank() }
            ?: if (message.hasAttachments) context.getString(R.string.attached_file) else ""
        return colored(if (message.senderId.uid == userProvider.user.uid?.value) withOwnPrefix(text) else text)
    }

    fun map(message: ChatMessage?, from: ChatMember?): CharSequence = colored(plain(message, from))

    private fun plain(message: ChatMessage?, from: ChatMember?): String {
        // The checks run in this order: no message, then deleted, then type, so a deleted service
        // message still reads as deleted.
        if (message == null) return context.getString(R.string.Messaging_ChatList_Chat_NoMessages)
        if (message.deletedAt != null) return context.getString(R.string.message_deleted)
        val isOwn = message.memberId.value == userProvider.user.uid?.value
        // Empty when the sender is unknown, and joinNonBlank then drops it: "hi" from a member
        // with first name A and last name B reads "A B: hi", and with no member it reads just
        // "hi".
        val name = from?.let(::nameOf).orEmpty()
        // A when used as a value with no else, so every message type needs its own branch here.
        return when (val type = message.type) {
            is GroupChatMessageType.UserMessage ->
                if (isOwn) withOwnPrefix(type.text) else listOf(name, type.text).joinNonBlank(": ")
            is GroupChatMessageType.MemberLeft ->
                notification(name, context.getString(R.string.Messaging_GroupChat_Notification_MemberLeaved))
            is GroupChatMessageType.MembersAdded -> notification(
                name,
                membersNotification(type.memberIds.size, R.string.Messaging_GroupChat_Notification_MemberAdded, R.plurals.Messaging_GroupChat_Notification_MembersAdded),
            )
            is GroupChatMessageType.MembersRemoved -> notification(
                name,
                membersNotification(type.memberIds.size, R.string.Messaging_GroupChat_Notification_MemberExcluded, R.plurals.Messaging_GroupChat_Notification_MembersExcluded),
            )
            is GroupChatMessageType.ChatTitleChanged ->
                notification(name, context.getString(R.string.Messaging_GroupChat_Notification_ChatTitleChanged))
            is GroupChatMessageType.ChatOwnerChanged ->
                notification(name, context.getString(R.string.Messaging_GroupChat_Notification_ChatOwnerChanged))
        }
    }

    /**
     * One span over the whole string in the core kit's secondary text colour, resolved from the
     * context on each call.
     */
    private fun colored(text: String) = SpannableString(text).apply {
        setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, com.torleno.islearn.core_ui_kit.R.color.Text_Secondary)),
            0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    private fun withOwnPrefix(text: String) = "${context.getString(R.string.last_message_prefix)} $text"

    private fun notification(name: String, label: String) = listOf(name, label).joinNonBlank(" ")

    /**
     * A count of 0 or 1 takes the single-member string; a larger count takes the plural with the
     * count as its format argument, so 3 members gives the plural form for 3.
     */
    private fun membersNotification(count: Int, single: Int, plural: Int) =
        if (count <= 1) context.getString(single) else context.resources.getQuantityString(plural, count, count)

    /**
     * First and last name joined by a space with blanks dropped; when both are blank, the login is
     * used instead.
     */
    private fun nameOf(member: ChatMember) =
        listOf(member.firstName, member.lastName).joinNonBlank(" ").ifBlank { member.login }

    private fun List<String>.joinNonBlank(separator: String) = filter { it.isNotBlank() }.joinToString(separator)
}
