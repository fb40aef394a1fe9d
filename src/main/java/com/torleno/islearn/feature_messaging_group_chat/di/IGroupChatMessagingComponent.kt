/*
 * Dagger component for the group chat feature. It is built from a host-supplied
 * IGroupChatMessagingDependencies and holds the bindings of the listed modules. It hands a few
 * objects to code outside the feature and field-injects five screens. The single instance lives in
 * the companion object, so init must run before any get, and get throws
 * NeedInitializeDaggerComponentException until then.
 */
package com.torleno.islearn.feature_messaging_group_chat.di

import com.torleno.islearn.feature_messaging_common.data.IGroupChatListLocalStorage
import com.torleno.islearn.feature_messaging_group_chat.data.employeesPager.EmployeesPager
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.IUnreadGroupChatCountProvider
import com.torleno.islearn.feature_messaging_group_chat.domain.realtime.GroupChatRealtimeUpdater
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.ClearGroupChatDataUseCase
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.RefreshGroupChatMembersUseCase
import com.torleno.islearn.feature_messaging_group_chat.ui.GroupChatFragmentProvider
import com.torleno.islearn.feature_messaging_group_chat.ui.chat.GroupChatFragment
import com.torleno.islearn.feature_messaging_group_chat.ui.creation.GroupChatCreationFragment
import com.torleno.islearn.feature_messaging_group_chat.ui.dialogs.ExcludeMemberDialog
import com.torleno.islearn.feature_messaging_group_chat.ui.employeeSelection.GroupChatEmployeeSelectionFragment
import com.torleno.islearn.feature_messaging_group_chat.ui.info.GroupChatInfoFragment
import dagger.Component
import ispring.islearn.core_dagger2.FeatureScope
import ispring.islearn.core_dagger2.MultiViewModelFactory
import ispring.islearn.core_dagger2.NeedInitializeDaggerComponentException

/**
 * Bindings annotated with FeatureScope are created once per component instance, so their lifetime
 * ends when init replaces the component.
 */
@FeatureScope
@Component(
    modules = [IBindViewModelModule::class, IGroupChatBinding::class, IGroupChatGatewayBinding::class, IGroupChatRepositoryBinding::class, GroupChatModule::class],
    dependencies = [IGroupChatMessagingDependencies::class]
)
internal interface IGroupChatMessagingComponent {

    val viewModelFactory: MultiViewModelFactory

    val fragmentProvider: GroupChatFragmentProvider

    val employeesPager: EmployeesPager

    val groupChatUpdatesListener: GroupChatRealtimeUpdater

    val clearGroupChatData: ClearGroupChatDataUseCase

    val unreadGroupChatCountProvider: IUnreadGroupChatCountProvider

    val groupChatListLocalStorage: IGroupChatListLocalStorage

    val refreshGroupChatMembersUseCase: RefreshGroupChatMembersUseCase

    fun inject(fragment: GroupChatCreationFragment)
    fun inject(fragment: GroupChatEmployeeSelectionFragment)
    fun inject(fragment: ExcludeMemberDialog)
    fun inject(fragment: GroupChatFragment)
    fun inject(fragment: GroupChatInfoFragment)

    companion object {
        // Null until init runs; after that it is the most recently built component.
        private var mComponent: IGroupChatMessagingComponent? = null

        // Each call builds a fresh component and overwrites the previous one, so objects already
        // taken from the old graph are not shared with the new one.
        fun init(dependencies: IGroupChatMessagingDependencies) {
            mComponent = DaggerIGroupChatMessagingComponent.builder()
                .iGroupChatMessagingDependencies(dependencies)
                .build()
        }

        // Fails fast with NeedInitializeDaggerComponentException instead of returning null when
        // init has not been called.
        fun get(): IGroupChatMessagingComponent =
            mComponent ?: throw NeedInitializeDaggerComponentException()
    }
}
