/*
 * Dagger module that supplies the messaging feature's date provider, list states, mapper, device
 * type provider and an IO-bound coroutine scope. Context and CoroutineContextProvider must be
 * bound elsewhere in the graph.
 */
package com.torleno.islearn.feature_messaging_impl.di

import android.content.Context

import com.torleno.islearn.coreui.DeviceTypeProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.time.IThreeTenDateProvider
import com.torleno.islearn.coreutils.time.SimpleThreeTenCurrentDateProvider
import com.torleno.islearn.feature_messaging_common.presentation.ChatMemberMapper
import com.torleno.islearn.feature_messaging_impl.presentation.conversationList.ChatListState
import com.torleno.islearn.feature_messaging_impl.presentation.participantList.ParticipantListState

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineScope

@Module
class MessagingModule {

    @Provides
    fun currentDateProvider(): IThreeTenDateProvider = SimpleThreeTenCurrentDateProvider()

    /**
     * Not scoped, so each injection gets a fresh default state instead of a shared one.
     */
    @Provides
    fun conversationListState(): ChatListState = ChatListState.default()

    @Provides
    fun participantListState(): ParticipantListState = ParticipantListState.default()

    /**
     * Each injection makes a new scope on the provider's io context. No Job is passed, so
     * CoroutineScope adds its own.
     */
    @Provides
    fun coroutineScope(coroutineContextProvider: CoroutineContextProvider): CoroutineScope =
        CoroutineScope(coroutineContextProvider.io)

    @Provides
    fun deviceTypeProvider(context: Context): DeviceTypeProvider = DeviceTypeProvider(context)

    @Provides
    fun chatMemberMapper(context: Context): ChatMemberMapper = ChatMemberMapper(context)
}
