/*
 * Builds ChatInfoExecutor objects from six dependencies: the navigator, the refresh-members use
 * case, the edit-chat use case, the actions mapper, the observe-chat repository and the device
 * type provider. The constructor or create() captures the providers once. get() resolves all six
 * left to right and delegates to newInstance, which calls the executor constructor with the same
 * argument order.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.info;

import com.torleno.islearn.coreui.DeviceTypeProvider;
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IObserveChatRepository;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.EditChatUseCase;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.RefreshChatMembersUseCase;
import com.torleno.islearn.feature_messaging_group_chat.navigation.IGroupChatNavigator;
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.ActionsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatInfoExecutor_Factory implements Factory<ChatInfoExecutor> {
  private final Provider<IGroupChatNavigator> navigatorProvider;

  private final Provider<RefreshChatMembersUseCase> refreshChatMembersProvider;

  private final Provider<EditChatUseCase> editChatProvider;

  private final Provider<ActionsMapper> actionsMapperProvider;

  private final Provider<IObserveChatRepository> repositoryProvider;

  /**
   * Typed Provider<DeviceTypeProvider>. The newInstance parameter with the same name is the
   * DeviceTypeProvider itself, so keep the two apart when adding dependencies.
   */
  private final Provider<DeviceTypeProvider> deviceTypeProvider;

  public ChatInfoExecutor_Factory(Provider<IGroupChatNavigator> navigatorProvider,
      Provider<RefreshChatMembersUseCase> refreshChatMembersProvider,
      Provider<EditChatUseCase> editChatProvider, Provider<ActionsMapper> actionsMapperProvider,
      Provider<IObserveChatRepository> repositoryProvider,
      Provider<DeviceTypeProvider> deviceTypeProvider) {
    this.navigatorProvider = navigatorProvider;
    this.refreshChatMembersProvider = refreshChatMembersProvider;
    this.editChatProvider = editChatProvider;
    this.actionsMapperProvider = actionsMapperProvider;
    this.repositoryProvider = repositoryProvider;
    this.deviceTypeProvider = deviceTypeProvider;
  }

  @Override
  public ChatInfoExecutor get() {
    // All six parameter types differ, so an argument put in the wrong slot fails to compile
    // instead of silently swapping dependencies. A new executor constructor parameter must be
    // added to the fields, the constructor, create(), this call and newInstance together.
    return newInstance(navigatorProvider.get(), refreshChatMembersProvider.get(), editChatProvider.get(), actionsMapperProvider.get(), repositoryProvider.get(), deviceTypeProvider.get());
  }

  public static ChatInfoExecutor_Factory create(Provider<IGroupChatNavigator> navigatorProvider,
      Provider<RefreshChatMembersUseCase> refreshChatMembersProvider,
      Provider<EditChatUseCase> editChatProvider, Provider<ActionsMapper> actionsMapperProvider,
      Provider<IObserveChatRepository> repositoryProvider,
      Provider<DeviceTypeProvider> deviceTypeProvider) {
    return new ChatInfoExecutor_Factory(navigatorProvider, refreshChatMembersProvider, editChatProvider, actionsMapperProvider, repositoryProvider, deviceTypeProvider);
  }

  /**
   * Lets callers that already hold the six instances build an executor without going through any
   * Provider.
   */
  public static ChatInfoExecutor newInstance(IGroupChatNavigator navigator,
      RefreshChatMembersUseCase refreshChatMembersUseCase, EditChatUseCase editChatUseCase,
      ActionsMapper actionsMapper, IObserveChatRepository repository,
      DeviceTypeProvider deviceTypeProvider) {
    return new ChatInfoExecutor(navigator, refreshChatMembersUseCase, editChatUseCase, actionsMapper, repository, deviceTypeProvider);
  }
}
