/*
 * Dagger module that puts the chat-list view model and the participant-list store into a map of
 * ViewModel providers keyed by class, so that a map-based factory can create either one from its
 * class.
 */
package com.torleno.islearn.feature_messaging_impl.di

import androidx.lifecycle.ViewModel

import com.torleno.islearn.feature_messaging_impl.presentation.conversationList.ChatListViewModel
import com.torleno.islearn.feature_messaging_impl.presentation.participantList.ParticipantListStore

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ispring.islearn.core_dagger2.ViewModelKey

@Module
internal interface IBindViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(ChatListViewModel::class)
    fun provideConversationListViewModel(viewModel: ChatListViewModel): ViewModel

    /**
     * The store is bound as a ViewModel, so it is created and kept through the same keyed map as
     * an ordinary view model.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ParticipantListStore::class)
    fun provideParticipantListStore(store: ParticipantListStore): ViewModel
}
