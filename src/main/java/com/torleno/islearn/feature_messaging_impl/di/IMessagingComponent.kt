/*
 * The messaging feature's Dagger graph. It is built from IMessagingDependencies through the
 * generated DaggerIMessagingComponent and kept in a static field. Other code reaches it through
 * get, either reading shared objects from its accessors or having the three fragments injected.
 * init must run once with the app's dependencies before any get, accessor or inject call.
 */
package com.torleno.islearn.feature_messaging_impl.di

import com.torleno.islearn.feature_messaging_impl.app.MessagingUpdater
import com.torleno.islearn.feature_messaging_impl.app.messagingConnection.MessagingRealtimeHandler
import com.torleno.islearn.feature_messaging_impl.data.ConversationListRepository
import com.torleno.islearn.feature_messaging_impl.data.MessagingGateway
import com.torleno.islearn.feature_messaging_impl.data.MessagingRepository
import com.torleno.islearn.feature_messaging_impl.data.ObjectBoxConversationLocalStorage
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.RefreshConversationListUseCase
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.conversation.DeleteConversationUseCase
import com.torleno.islearn.feature_messaging_impl.presentation.participantList.ChatOpener
import com.torleno.islearn.feature_messaging_impl.ui.MessagingFragment
import com.torleno.islearn.feature_messaging_impl.ui.conversationList.ChatListFragment
import com.torleno.islearn.feature_messaging_impl.ui.participants.ParticipantListFragment
import dagger.Component
import ispring.islearn.core_dagger2.FeatureScope
import ispring.islearn.core_dagger2.MultiViewModelFactory
import ispring.islearn.core_dagger2.NeedInitializeDaggerComponentException

/**
 * One component per process: the conversation list, its repositories and the realtime handler
 * are shared by everything it injects and by the other features reading them through it.
 */
@FeatureScope
@Component(
    modules = [IBindViewModelModule::class, IMessagingBinding::class, MessagingModule::class],
    dependencies = [IMessagingDependencies::class]
)
internal interface IMessagingComponent {

    /**
     * Builds the feature's view models from the bound modules.
     */
    val viewModelFactory: MultiViewModelFactory

    /**
     * Each accessor returns what the graph provides for its type; scoped types are shared for as
     * long as this component lives.
     */
    val messagingRepository: MessagingRepository

    val conversationListRepository: ConversationListRepository

    val messagingConnectionTypeHandler: MessagingRealtimeHandler

    val messagingLocalStorage: ObjectBoxConversationLocalStorage

    val deleteConversationUseCase: DeleteConversationUseCase

    val messagingGateway: MessagingGateway

    val messagingUpdater: MessagingUpdater

    val chatOpener: ChatOpener

    val chatListRefresher: RefreshConversationListUseCase

    /**
     * Fills the injected fields of these fragments; each fragment must call it before reading
     * those fields.
     */
    fun inject(chatListFragment: ChatListFragment)
    fun inject(participantListFragment: ParticipantListFragment)
    fun inject(messagingFragment: MessagingFragment)

    companion object {
        // Held in a plain static field that each init replaces; nothing ever clears it.
        private var mComponent: IMessagingComponent? = null

        // Builds a new graph from the given dependencies. A second call replaces the first, so
        // objects scoped to the old graph are no longer handed to new callers.
        fun init(dependencies: IMessagingDependencies) {
            mComponent = DaggerIMessagingComponent.builder()
                .iMessagingDependencies(dependencies)
                .build()
        }

        // Throws until init has run, so any caller must come after init in startup order.
        fun get(): IMessagingComponent =
            mComponent ?: throw NeedInitializeDaggerComponentException()
    }
}
