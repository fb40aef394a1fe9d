/*
 * Supplies the group chat feature's plain dependencies: default UI state objects, helpers built
 * from Context, coroutine tools and the messages pager. No provider carries a scope annotation, so
 * Dagger calls each one again for every injection point.
 */
package com.torleno.islearn.feature_messaging_group_chat.di

import android.content.Context
import com.torleno.islearn.corefeature.pager.Pager
import com.torleno.islearn.feature_messaging_common.domain.ChatMessage
import com.torleno.islearn.feature_messaging_group_chat.domain.MessagesParam
import com.torleno.islearn.coreui.DeviceTypeProvider
import com.torleno.islearn.coreui.ui.view.GlideImageLoaderFactory
import com.torleno.islearn.coreui.ui.view.IImageLoader
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_messaging_common.presentation.ChatMemberMapper
import com.torleno.islearn.feature_messaging_group_chat.data.messagesPager.MessagesDataSource
import com.torleno.islearn.feature_messaging_group_chat.presentation.addToChat.AddToGroupChatState
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatState
import com.torleno.islearn.feature_messaging_group_chat.presentation.creation.CreationState
import com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection.EmployeeSelectionState
import com.torleno.islearn.feature_messaging_group_chat.presentation.info.ChatInfoState
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
internal class GroupChatModule {

    /**
     * Each injection gets a fresh default state, so two holders of EmployeeSelectionState do not
     * share changes.
     */
    @Provides
    fun employeeSelectionState(): EmployeeSelectionState = EmployeeSelectionState.default()

    @Provides
    fun creationState(): CreationState = CreationState.default()

    /**
     * Builds a Glide-backed loader from the injected Context on every request.
     */
    @Provides
    fun imageLoader(context: Context): IImageLoader = GlideImageLoaderFactory.from(context)

    @Provides
    fun chatState(): ChatState = ChatState.default()

    @Provides
    fun chatInfoState(): ChatInfoState = ChatInfoState.default()

    @Provides
    fun deviceTypeProvider(context: Context): DeviceTypeProvider = DeviceTypeProvider(context)

    @Provides
    fun chatMemberMapper(context: Context): ChatMemberMapper = ChatMemberMapper(context)

    /**
     * This provider type supplies MessagesProvider's io context and the scope below. Each
     * injection calls default() anew.
     */
    @Provides
    fun coroutineContextProvider(): CoroutineContextProvider = CoroutineContextProvider.default()

    /**
     * Typed as the chat executor asks for it: messages keyed by their id, loaded per chat.
     */
    @Provides
    fun provideMessagesPager(
        dataSource: MessagesDataSource,
        coroutineContextProvider: CoroutineContextProvider,
    ): Pager<String, ChatMessage, MessagesParam> = Pager(dataSource, coroutineContextProvider)

    /**
     * The factory here is named default_, unlike the other state factories in this module.
     */
    @Provides
    fun addToGroupChatState(): AddToGroupChatState = AddToGroupChatState.default_()

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings or the scope.
     * Work starts on the default context unless switched. Nothing in this module cancels the
     * scope, and each injection creates a new one.
     */
    @Provides
    fun coroutineScope(coroutineContextProvider: CoroutineContextProvider): CoroutineScope = CoroutineScope(
        SupervisorJob() + coroutineContextProvider.default,
    )
}
