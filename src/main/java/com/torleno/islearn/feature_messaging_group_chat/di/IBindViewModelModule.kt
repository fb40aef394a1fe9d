/*
 * Registers the feature's stores and view models in Dagger's multibound ViewModel map, each under
 * the class given in its @ViewModelKey. A factory reading that map can then create any of them by
 * class. @Binds only exposes the injected instance as ViewModel, so every bound type must extend
 * ViewModel and be injectable itself.
 */
package com.torleno.islearn.feature_messaging_group_chat.di

import androidx.lifecycle.ViewModel
import com.torleno.islearn.feature_messaging_group_chat.presentation.addToChat.AddToGroupChatViewModel
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatStore
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.ChangeOwnerViewModel
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.DeleteChatViewModel
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.DeleteMessageViewModel
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.ExcludeMemberViewModel
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.LeaveChatViewModel
import com.torleno.islearn.feature_messaging_group_chat.presentation.creation.CreationStore
import com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection.EmployeeSelectionStore
import com.torleno.islearn.feature_messaging_group_chat.presentation.info.ChatInfoStore
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ispring.islearn.core_dagger2.ViewModelKey

@Module
internal interface IBindViewModelModule {

    /**
     * The key must name the same class the view model is requested with. A second entry with the
     * same key fails when Dagger compiles the graph.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EmployeeSelectionStore::class)
    fun provideEmployeeSelectionStore(store: EmployeeSelectionStore): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreationStore::class)
    fun provideCreationStore(store: CreationStore): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChatStore::class)
    fun provideChatStore(store: ChatStore): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChatInfoStore::class)
    fun provideChatInfoStore(store: ChatInfoStore): ViewModel

    /**
     * AddToGroupChatViewModel is keyed by its own class, even though the parameter is named store.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddToGroupChatViewModel::class)
    fun provideAddToGroupChatViewModel(store: AddToGroupChatViewModel): ViewModel

    /**
     * The view models from presentation.common are registered the same way from here on. Adding
     * another one needs both a new key and a new method here.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DeleteChatViewModel::class)
    fun provideDeleteChatViewModel(viewModel: DeleteChatViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeleteMessageViewModel::class)
    fun provideDeleteMessageViewModel(deleteMessageViewModel: DeleteMessageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LeaveChatViewModel::class)
    fun provideLeaveChatViewModel(leaveChatViewModel: LeaveChatViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangeOwnerViewModel::class)
    fun provideChangeOwnerViewModel(changeOwnerViewModel: ChangeOwnerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ExcludeMemberViewModel::class)
    fun provideExcludeMemberViewModel(changeOwnerViewModel: ExcludeMemberViewModel): ViewModel
}
