/*
 * Dagger module that hands the messaging component's chat opener and chat-list refresher to other
 * graphs. Because the provides methods are unscoped, IMessagingComponent.get() is called again on
 * each injection.
 */
package com.torleno.islearn.feature_messaging_impl.di

import com.torleno.islearn.feature_messaging_api.IChatOpener
import com.torleno.islearn.feature_messaging_common.domain.IChatListRefresher

import dagger.Module
import dagger.Provides

@Module
class MessagingApiModule {
    @Provides
    fun chatOpener(): IChatOpener = IMessagingComponent.get().chatOpener

    @Provides
    fun chatListRefresher(): IChatListRefresher = IMessagingComponent.get().chatListRefresher
}
