/*
 * Maps repository interfaces to their implementing classes with Dagger @Binds, so code that asks
 * for an interface receives the concrete class and needs no hand-written factory.
 * GroupChatRepository backs thirteen interfaces covering chats, members, local storage and the
 * unread count. GroupChatMessagesRepository backs four message interfaces. IObserveChatRepository
 * has two bindings, told apart by the Cacheable qualifier.
 */
package com.torleno.islearn.feature_messaging_group_chat.di

import com.torleno.islearn.feature_messaging_common.data.IGroupChatListLocalStorage
import com.torleno.islearn.feature_messaging_group_chat.data.GroupChatMessagesRepository
import com.torleno.islearn.feature_messaging_group_chat.data.GroupChatRepository
import com.torleno.islearn.feature_messaging_group_chat.data.RepositoryCacheDecorator
import com.torleno.islearn.feature_messaging_group_chat.domain.Cacheable
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.IGroupChatLocalStorage
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.IUnreadGroupChatCountProvider
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatAddMembersRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatChangeOwnerRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatCreationRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatDeletionRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatEditionRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatExcludeMemberRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatMembersRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatsUpdatesRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IClearChatsRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IClearMessagesRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IGroupChatDeleteMessageRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IGroupChatEditMessageRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IGroupChatMessagesRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IObserveChatRepository
import dagger.Binds
import dagger.Module

@Module
internal interface IGroupChatRepositoryBinding {

    @Cacheable
    @Binds
    fun bindRepositoryCacheDecorator(repositoryCacheDecorator: RepositoryCacheDecorator): IObserveChatRepository

    /** GROUP CHAT REPOSITORY */
    @Binds
    fun bindGroupChatLocalStorage(groupChatRepository: GroupChatRepository): IGroupChatLocalStorage

    /**
     * Unqualified IObserveChatRepository resolves to GroupChatRepository itself. Only requests
     * marked Cacheable get the decorator.
     */
    @Binds
    fun bindGroupChatRepository(groupChatRepository: GroupChatRepository): IObserveChatRepository

    /**
     * Also exposed through the component's unreadGroupChatCountProvider, so code outside the
     * feature reads the count from GroupChatRepository.
     */
    @Binds
    fun bindUnreadGroupChatCountProvider(groupChatRepository: GroupChatRepository): IUnreadGroupChatCountProvider

    @Binds
    fun bindChatMembersRepository(chatUsersRepository: GroupChatRepository): IChatMembersRepository

    @Binds
    fun bindGroupChatChangeOwnerRepository(groupChatRepository: GroupChatRepository): IChatChangeOwnerRepository

    @Binds
    fun bindGroupChatAddMembersRepository(groupChatRepository: GroupChatRepository): IChatAddMembersRepository

    @Binds
    fun bindGroupChatExcludeMemberRepository(groupChatRepository: GroupChatRepository): IChatExcludeMemberRepository

    @Binds
    fun bindGroupChatCreationRepository(groupChatRepository: GroupChatRepository): IChatCreationRepository

    @Binds
    fun bindGroupChatEditionRepository(groupChatRepository: GroupChatRepository): IChatEditionRepository

    @Binds
    fun bindGroupChatDeletionRepository(groupChatRepository: GroupChatRepository): IChatDeletionRepository

    @Binds
    fun bindChatsUpdatesRepository(groupChatRepository: GroupChatRepository): IChatsUpdatesRepository

    /**
     * Backs the component's groupChatListLocalStorage property, which is visible to code outside
     * the feature.
     */
    @Binds
    fun bindGroupChatListLocalStorage(groupChatRepository: GroupChatRepository): IGroupChatListLocalStorage

    @Binds
    fun bindClearChatsRepository(groupChatRepository: GroupChatRepository): IClearChatsRepository

    /** GROUP CHAT MESSAGES REPOSITORY*/
    @Binds
    fun bindGroupChatMessagesRepository(groupChatMessagesRepository: GroupChatMessagesRepository): IGroupChatMessagesRepository

    /**
     * Editing and deleting messages share GroupChatMessagesRepository with
     * IGroupChatMessagesRepository, so message reads and changes go through one class.
     */
    @Binds
    fun bindGroupChatEditMessageRepository(groupChatMessagesRepository: GroupChatMessagesRepository): IGroupChatEditMessageRepository

    @Binds
    fun bindGroupChatDeleteMessageRepository(groupChatMessagesRepository: GroupChatMessagesRepository): IGroupChatDeleteMessageRepository

    @Binds
    fun bindClearMessagesRepository(groupChatMessagesRepository: GroupChatMessagesRepository): IClearMessagesRepository
}
