/*
 * Dagger module that maps the messaging feature's interfaces onto their concrete classes. It also
 * keeps two IMessagingUpdatesListener bindings apart with name qualifiers, so that conversation
 * updates and group-chat updates can go to different listeners.
 */
package com.torleno.islearn.feature_messaging_impl.di

import com.torleno.islearn.feature_messaging_common.domain.IMessagingUpdatesListener
import com.torleno.islearn.feature_messaging_impl.app.MessagingUpdater
import com.torleno.islearn.feature_messaging_impl.app.messagingSubscription.IRealTimeMessagingSubscriptionGateway
import com.torleno.islearn.feature_messaging_impl.data.MessagingGateway
import com.torleno.islearn.feature_messaging_impl.data.ObjectBoxConversationLocalStorage
import com.torleno.islearn.feature_messaging_impl.data.centrifugo.LegacyCentrifugoGateway
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.IConversationListGateway
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.conversation.IConversationLocalStorage

import dagger.Binds
import dagger.Module

import javax.inject.Named

/**
 * Этот модуль содержит по "Binds"-методу на каждый интерфейс, который нужно внедрить в контейнер дагера.
 */
@Module
internal interface IMessagingBinding {
    @Binds
    fun conversationListGateway(gateway: MessagingGateway): IConversationListGateway

    @Binds
    fun conversationLocalStorage(storage: ObjectBoxConversationLocalStorage): IConversationLocalStorage

    /**
     * Injection points asking for the "Conversation" listener receive MessagingUpdater.
     */
    @Binds
    @Named("Conversation")
    fun conversationMessagingUpdatesListener(updater: MessagingUpdater): IMessagingUpdatesListener

    /**
     * This binding does not name a concrete class; it forwards whatever unqualified
     * IMessagingUpdatesListener the component graph offers. Without such a binding the graph fails
     * to compile.
     */
    @Binds
    @Named("GroupChat")
    fun groupChatMessagingUpdatesListener(updater: IMessagingUpdatesListener): IMessagingUpdatesListener

    /**
     * Real-time message subscriptions are served by LegacyCentrifugoGateway wherever the gateway
     * interface is injected.
     */
    @Binds
    fun realTimeMessagingSubscriptionGateway(gateway: LegacyCentrifugoGateway): IRealTimeMessagingSubscriptionGateway
}
