package com.torleno.islearn.feature_messaging_group_chat.data

import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IAddChatMembersGateway
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IChangeOwnerGateway
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.ICreateChatGateway
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IDeleteChatGateway
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IDeleteMessageGateway
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IEditChatGateway
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IEditMessageGateway
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IExcludeMemberGateway
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IGetChatUpdatesGateway
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IGetDashboardPossibleMembersGateway
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IGetMembersGateway
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IGetMessagesGateway
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IGetPossibleMembersGateway
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.ILeaveChatGateway
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IMarkMessageAsReadGateway
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.ISendMessageGateway

/**
 * A result of merging low-level gateway interfaces
 */
internal interface IGroupChatGateway : IGetPossibleMembersGateway,
    ICreateChatGateway,
    IEditChatGateway,
    IAddChatMembersGateway,
    IExcludeMemberGateway,
    IChangeOwnerGateway,
    IDeleteChatGateway,
    ILeaveChatGateway,
    IGetMessagesGateway,
    IGetMembersGateway,
    IDeleteMessageGateway,
    IEditMessageGateway,
    ISendMessageGateway,
    IGetChatUpdatesGateway,
    IMarkMessageAsReadGateway,
    IGetDashboardPossibleMembersGateway
