/*
 * Assembles CreationExecutor instances for Dagger from six providers: a group chat navigator, a
 * chat member source, the chat creation use case, a chat opener, a device type source and the
 * ChatNameMapper. create() captures the providers, get() resolves each of them in a fixed order,
 * and newInstance() passes the results to the executor's constructor. Nothing is cached, so each
 * get() builds a new executor and draws fresh values from all six providers.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.creation;

import com.torleno.islearn.coreui.DeviceTypeProvider;
import com.torleno.islearn.feature_messaging_api.IChatOpener;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.CreateChatUseCase;
import com.torleno.islearn.feature_messaging_group_chat.navigation.IGroupChatNavigator;
import com.torleno.islearn.feature_messaging_group_chat.presentation.ChatMembersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreationExecutor_Factory implements Factory<CreationExecutor> {
  private final Provider<IGroupChatNavigator> navigatorProvider;

  private final Provider<ChatMembersProvider> chatMembersProvider;

  private final Provider<CreateChatUseCase> createChatProvider;

  private final Provider<IChatOpener> chatOpenerProvider;

  private final Provider<DeviceTypeProvider> deviceTypeProvider;

  private final Provider<ChatNameMapper> chatNameMapperProvider;

  public CreationExecutor_Factory(Provider<IGroupChatNavigator> navigatorProvider,
      Provider<ChatMembersProvider> chatMembersProvider,
      Provider<CreateChatUseCase> createChatProvider, Provider<IChatOpener> chatOpenerProvider,
      Provider<DeviceTypeProvider> deviceTypeProvider,
      Provider<ChatNameMapper> chatNameMapperProvider) {
    this.navigatorProvider = navigatorProvider;
    this.chatMembersProvider = chatMembersProvider;
    this.createChatProvider = createChatProvider;
    this.chatOpenerProvider = chatOpenerProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.chatNameMapperProvider = chatNameMapperProvider;
  }

  @Override
  public CreationExecutor get() {
    // Java evaluates these arguments left to right, in constructor order, so any provider that
    // builds its object lazily does so here, and an exception from one stops the later providers
    // from being resolved.
    return newInstance(navigatorProvider.get(), chatMembersProvider.get(), createChatProvider.get(), chatOpenerProvider.get(), deviceTypeProvider.get(), chatNameMapperProvider.get());
  }

  public static CreationExecutor_Factory create(Provider<IGroupChatNavigator> navigatorProvider,
      Provider<ChatMembersProvider> chatMembersProvider,
      Provider<CreateChatUseCase> createChatProvider, Provider<IChatOpener> chatOpenerProvider,
      Provider<DeviceTypeProvider> deviceTypeProvider,
      Provider<ChatNameMapper> chatNameMapperProvider) {
    return new CreationExecutor_Factory(navigatorProvider, chatMembersProvider, createChatProvider, chatOpenerProvider, deviceTypeProvider, chatNameMapperProvider);
  }

  /**
   * The positional order here must match the CreationExecutor constructor, and create() and get()
   * follow the same order.
   */
  public static CreationExecutor newInstance(IGroupChatNavigator navigator,
      ChatMembersProvider chatMembersProvider, CreateChatUseCase ccuc, IChatOpener opener,
      DeviceTypeProvider deviceTypeProvider, ChatNameMapper mapper) {
    return new CreationExecutor(navigator, chatMembersProvider, ccuc, opener, deviceTypeProvider, mapper);
  }
}
