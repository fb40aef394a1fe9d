/*
 * Binds both pagination interfaces to MessagesProvider. Because that class is @FeatureScope, both
 * resolve to one instance per feature component, so a token set through
 * IMessagesPaginationCacheHandler changes what IMessagesProvider.observe emits.
 */
package com.torleno.islearn.feature_messaging_group_chat.di

import com.torleno.islearn.feature_messaging_group_chat.data.messagesPager.IMessagesPaginationCacheHandler
import com.torleno.islearn.feature_messaging_group_chat.data.messagesPager.MessagesProvider
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.IMessagesProvider
import dagger.Binds
import dagger.Module

@Module
public interface IGroupChatBinding {

    @Binds
    fun bindMessagesPaginationCacheHandler(messagesProvider: MessagesProvider): IMessagesPaginationCacheHandler

    @Binds
    fun bindMessagesProvider(messagesProvider: MessagesProvider): IMessagesProvider
}
