/*
 * Maps every gateway interface of the group chat domain onto a concrete class. The legacy
 * participant list goes to ParticipantListGateway, and all the others go to GroupChatGateway. A
 * use case asking for a narrow interface such as ISendMessageGateway therefore receives the whole
 * GroupChatGateway object, seen through that interface. @Binds adds no scope of its own, so
 * whether these bindings share one GroupChatGateway instance depends on the annotations on that
 * class.
 */
package com.torleno.islearn.feature_messaging_group_chat.di

import com.torleno.islearn.feature_messaging_group_chat.data.GroupChatGateway
import com.torleno.islearn.feature_messaging_group_chat.data.employeesPager.legacy.ParticipantListGateway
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
import com.torleno.islearn.feature_messaging_group_chat.domain.legacy.IParticipantListGateway
import dagger.Binds
import dagger.Module

/**
 * The feature component has to include this module for these bindings to exist in its graph.
 */
@Module
public interface IGroupChatGatewayBinding {

    // region GroupChat
    @Binds
    public fun bindMarkMessageAsReadGateway(groupChatGateway: GroupChatGateway): IMarkMessageAsReadGateway

    /**
     * Sending and marking as read share one implementation, so a change to GroupChatGateway
     * affects both, along with every other interface bound to it here.
     */
    @Binds
    public fun bindSendMessageGateway(groupChatGateway: GroupChatGateway): ISendMessageGateway

    @Binds
    public fun bindGetPossibleMembersGateway(groupChatGateway: GroupChatGateway): IGetPossibleMembersGateway

    /**
     * Each interface may be bound only once in a graph. Pointing IGetMessagesGateway at another
     * class means changing this method rather than adding a second one.
     */
    @Binds
    public fun bindGetMessagesGateway(groupChatGateway: GroupChatGateway): IGetMessagesGateway

    /**
     * Dashboard and ordinary possible-member lookups are separate interfaces over the same object,
     * so either can be rebound on its own.
     */
    @Binds
    public fun bindGetDashboardPossibleMembersGateway(groupChatGateway: GroupChatGateway): IGetDashboardPossibleMembersGateway
    // endregion

    // region GroupChatDetailed
    @Binds
    public fun bindCreateChatGateway(groupChatGateway: GroupChatGateway): ICreateChatGateway

    /**
     * Member changes are split across separate interfaces: add here, then exclude, change owner
     * and leave below. All of them resolve to GroupChatGateway.
     */
    @Binds
    public fun bindAddChatMembersGateway(groupChatGateway: GroupChatGateway): IAddChatMembersGateway

    @Binds
    public fun bindGetMembersGateway(groupChatGateway: GroupChatGateway): IGetMembersGateway

    @Binds
    public fun bindEditMessageGateway(groupChatGateway: GroupChatGateway): IEditMessageGateway

    @Binds
    public fun bindDeleteMessageGateway(groupChatGateway: GroupChatGateway): IDeleteMessageGateway

    @Binds
    public fun bindDeleteChatGateway(groupChatGateway: GroupChatGateway): IDeleteChatGateway

    @Binds
    public fun bindLeaveChatGateway(groupChatGateway: GroupChatGateway): ILeaveChatGateway

    @Binds
    public fun bindEditChatGateway(groupChatGateway: GroupChatGateway): IEditChatGateway

    @Binds
    public fun bindChangeOwnerGateway(groupChatGateway: GroupChatGateway): IChangeOwnerGateway

    @Binds
    public fun bindExcludeMemberGateway(groupChatGateway: GroupChatGateway): IExcludeMemberGateway

    @Binds
    public fun bindGetChatUpdatesGateway(groupChatGateway: GroupChatGateway): IGetChatUpdatesGateway
    // endregion

    // region GetParticipantList
    @Binds
    public fun bindParticipantListGateway(participantListGateway: ParticipantListGateway): IParticipantListGateway
    // endregion
}
