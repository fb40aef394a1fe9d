package com.torleno.islearn.feature_messaging_group_chat.data

import com.torleno.islearn.feature_messaging_common.data.IGroupChatListLocalStorage
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatAddMembersRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatChangeOwnerRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatCreationRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatDeletionRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatEditionRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatExcludeMemberRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatMembersRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatsUpdatesRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IClearChatsRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IObserveChatRepository

/**
 * Repository Interface declaring methods to work with group chat and its participants
 */
internal interface IGroupChatRepository : IObserveChatRepository,
    IChatMembersRepository,
    IChatCreationRepository,
    IChatEditionRepository,
    IChatDeletionRepository,
    IChatChangeOwnerRepository,
    IChatAddMembersRepository,
    IChatExcludeMemberRepository,
    IClearChatsRepository,
    IChatsUpdatesRepository,
    IGroupChatListLocalStorage
