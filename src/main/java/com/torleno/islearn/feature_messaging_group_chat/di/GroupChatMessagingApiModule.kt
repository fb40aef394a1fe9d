/*
 * Exposes objects held by the group chat messaging component to other Dagger graphs. Each provider
 * reads one property from IGroupChatMessagingComponent.get().
 */
package com.torleno.islearn.feature_messaging_group_chat.di

import com.torleno.islearn.feature_messaging_api.IGroupChatFragmentProvider
import com.torleno.islearn.feature_messaging_common.data.IGroupChatListLocalStorage
import com.torleno.islearn.feature_messaging_common.domain.IEmployeesPager
import com.torleno.islearn.feature_messaging_common.domain.IMessagingUpdatesListener
import com.torleno.islearn.feature_messaging_common.domain.IRefreshGroupChatMembersUseCase
import dagger.Module
import dagger.Provides

@Module
internal class GroupChatMessagingApiModule {

    /**
     * No scope is set, so get() is called again on every injection, and each result depends on
     * what get() returns at that moment.
     */
    @Provides
    fun groupChatFragmentProvider(): IGroupChatFragmentProvider {
        return IGroupChatMessagingComponent.get().fragmentProvider
    }

    @Provides
    fun employeesPager(): IEmployeesPager {
        return IGroupChatMessagingComponent.get().employeesPager
    }

    @Provides
    fun groupChatListLocalStorage(): IGroupChatListLocalStorage {
        return IGroupChatMessagingComponent.get().groupChatListLocalStorage
    }

    @Provides
    fun refreshGroupChatMembersUseCase(): IRefreshGroupChatMembersUseCase {
        return IGroupChatMessagingComponent.get().refreshGroupChatMembersUseCase
    }

    /**
     * The listener is exposed under the common IMessagingUpdatesListener type, so consumers see
     * only that interface, not the group chat component behind it.
     */
    @Provides
    fun groupChatUpdatesListener(): IMessagingUpdatesListener {
        return IGroupChatMessagingComponent.get().groupChatUpdatesListener
    }
}
