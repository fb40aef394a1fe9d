/*
 * Builds the action lists for three menus: the chat menu, a member's menu in chat info, and a
 * single message's menu. Each method adds Action entries in a fixed sequence, so the list order
 * follows the order of the checks. Each entry pairs a text, an icon, a neutral or critical accent,
 * and the value handed back when it is chosen. Only the message menu reads outside state, the
 * current user from the injected user provider. The other two depend only on their arguments.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.common

import com.torleno.islearn.core_ui_kit.R as CoreUiKit
import com.torleno.islearn.core_ui_kit.fragments.baseActionDialog.Action
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.MessageMenuAction
import com.torleno.islearn.feature_messaging_group_chat.presentation.info.ChatMemberMenuAction
import com.torleno.islearn.feature_messaging_group_chat.presentation.info.ChatMenuAction
import com.torleno.islearn.feature_messaging_res.R

import javax.inject.Inject

internal class ActionsMapper @Inject constructor(
    private val userProvider: IUserProvider
) {

    /**
     * Each flag is checked on its own. For example, isOwner=true, isInfo=true and
     * isOwnerSingleMember=true yield ADD_MEMBERS then DELETE, while all three false yield INFO
     * then LEAVE_CHAT.
     */
    fun mapForChat(
        isOwner: Boolean,
        isInfo: Boolean,
        isOwnerSingleMember: Boolean
    ): List<Action<ChatMenuAction>> = buildList {
        if (!isInfo) {
            add(
                Action(
                    textResId = R.string.Messaging_ChatMenu_Action_OpenInfo,
                    iconResId = CoreUiKit.drawable.ic_profile,
                    accent = Action.Accent.NEUTRAL,
                    action = ChatMenuAction.INFO,
                )
            )
        }

        if (isOwner) {
            add(
                Action(
                    textResId = R.string.Messaging_AddMembers_Action_AddMembers,
                    iconResId = CoreUiKit.drawable.ic_ds_add_user,
                    accent = Action.Accent.NEUTRAL,
                    action = ChatMenuAction.ADD_MEMBERS
                )
            )
        }

        // Leave does not depend on isOwner, so an owner sees both LEAVE_CHAT and DELETE unless
        // isOwnerSingleMember is true.
        if (!isOwnerSingleMember) {
            add(
                Action(
                    textResId = R.string.Messaging_ChatMenu_Action_Leave,
                    iconResId = CoreUiKit.drawable.ic_leave,
                    accent = Action.Accent.CRITICAL,
                    action = ChatMenuAction.LEAVE_CHAT,
                )
            )
        }

        // Delete is added after Leave, so for an owner the critical entries come last in the list.
        if (isOwner) {
            add(
                Action(
                    textResId = R.string.Messaging_ChatMenu_Action_Delete,
                    iconResId = CoreUiKit.drawable.ic_cross_1,
                    accent = Action.Accent.CRITICAL,
                    action = ChatMenuAction.DELETE,
                )
            )
        }
    }

    /**
     * Everyone gets the public profile entry. An owner also gets SetOwner, but only for an ACTIVE
     * member, and Exclude for any status. For example, an owner viewing a non-ACTIVE member gets
     * ShowPublicProfile, then Exclude.
     */
    fun mapForMember(
        member: ChatMember,
        isOwner: Boolean
    ): List<Action<ChatMemberMenuAction>> = buildList {
        add(
            Action(
                textResId = R.string.Messaging_MemberMenu_Action_OpenPublicProfile,
                iconResId = CoreUiKit.drawable.ic_profile,
                accent = Action.Accent.NEUTRAL,
                action = ChatMemberMenuAction.ShowPublicProfile(member.id),
            )
        )

        if (isOwner) {
            if (member.status == ChatMember.Status.ACTIVE) {
                add(
                    Action(
                        textResId = R.string.Messaging_MemberMenu_Action_SetOwner,
                        iconResId = CoreUiKit.drawable.ic_owner,
                        accent = Action.Accent.NEUTRAL,
                        action = ChatMemberMenuAction.SetOwner(member.id),
                    )
                )
            }

            // Exclude sits outside the status check, so it is offered for members of every status.
            add(
                Action(
                    textResId = R.string.Messaging_MemberMenu_Action_Exclude,
                    iconResId = CoreUiKit.drawable.ic_user_minus,
                    accent = Action.Accent.CRITICAL,
                    action = ChatMemberMenuAction.Exclude(member.id),
                )
            )
        }
    }

    /**
     * The author id is matched against the current user's raw uid. The author gets Edit, Copy and
     * Delete in that order; anyone else gets only Copy.
     */
    fun mapForMessage(
        messageId: ChatMessageId,
        authorId: String
    ): List<Action<MessageMenuAction>> = buildList {
        // The user id is a value class; compare its raw value with the author id
        val currentUserId = userProvider.user.uid?.value
        // If uid is null, currentUserId is null and can never equal the non-null authorId, so
        // without a user only Copy is offered.
        val isAuthor = currentUserId == authorId
        if (isAuthor) {
            add(
                Action(
                    textResId = R.string.Messaging_MessageMenu_Action_Edit,
                    iconResId = CoreUiKit.drawable.ic_ds_edit_2,
                    accent = Action.Accent.NEUTRAL,
                    action = MessageMenuAction.Edit(messageId),
                )
            )
        }

        // Copy is added unconditionally, so the list is never empty.
        add(
            Action(
                textResId = R.string.Messaging_MessageMenu_Action_Copy,
                iconResId = CoreUiKit.drawable.ic_copy_2,
                accent = Action.Accent.NEUTRAL,
                action = MessageMenuAction.Copy(messageId),
            )
        )

        if (isAuthor) {
            add(
                Action(
                    textResId = R.string.Messaging_MessageMenu_Action_Delete,
                    iconResId = CoreUiKit.drawable.ic_delete_2,
                    accent = Action.Accent.CRITICAL,
                    action = MessageMenuAction.Delete(messageId),
                )
            )
        }
    }
}
