/*
 * Builds EditMessageUseCase objects for Dagger from an edit-message gateway, a group chat
 * edit-message repository and a CoroutineContextProvider. create stores the three providers. Each
 * get call reads them and hands the values through newInstance to the use case constructor.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.useCase;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IEditMessageGateway;
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IGroupChatEditMessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditMessageUseCase_Factory implements Factory<EditMessageUseCase> {
  private final Provider<IEditMessageGateway> gatewayProvider;

  /**
   * Supplies the group chat message-edit repository, which the constructor takes between the
   * gateway and the context provider.
   */
  private final Provider<IGroupChatEditMessageRepository> repositoryProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public EditMessageUseCase_Factory(Provider<IEditMessageGateway> gatewayProvider,
      Provider<IGroupChatEditMessageRepository> repositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.repositoryProvider = repositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public EditMessageUseCase get() {
    // The three providers are read on every call, in constructor order, so no instance is reused
    // by this factory.
    return newInstance(gatewayProvider.get(), repositoryProvider.get(), coroutineContextProvider.get());
  }

  public static EditMessageUseCase_Factory create(Provider<IEditMessageGateway> gatewayProvider,
      Provider<IGroupChatEditMessageRepository> repositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new EditMessageUseCase_Factory(gatewayProvider, repositoryProvider, coroutineContextProvider);
  }

  /**
   * Passes the three resolved dependencies straight to the EditMessageUseCase constructor in the
   * order they are received.
   */
  public static EditMessageUseCase newInstance(IEditMessageGateway gateway,
      IGroupChatEditMessageRepository repository,
      CoroutineContextProvider coroutineContextProvider) {
    return new EditMessageUseCase(gateway, repository, coroutineContextProvider);
  }
}
