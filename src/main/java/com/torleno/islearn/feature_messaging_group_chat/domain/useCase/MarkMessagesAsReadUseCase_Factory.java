/*
 * Builds MarkMessagesAsReadUseCase objects from a mark-as-read gateway, a RefreshChatUseCase and a
 * CoroutineScope, each supplied through a Provider. get() asks the three providers for values on
 * every call and passes them to newInstance(), which calls the use case constructor. It is the
 * only one of these factories that takes a CoroutineScope; the others that take a coroutine
 * dependency take a CoroutineContextProvider.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.useCase;

import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IMarkMessageAsReadGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MarkMessagesAsReadUseCase_Factory implements Factory<MarkMessagesAsReadUseCase> {
  private final Provider<IMarkMessageAsReadGateway> gatewayProvider;

  /**
   * Asking this provider for a value in get() may itself build a RefreshChatUseCase. That factory
   * needs a RefreshGroupChatMembersUseCase and, through it, a RefreshChatMembersUseCase.
   */
  private final Provider<RefreshChatUseCase> refreshChatUseProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public MarkMessagesAsReadUseCase_Factory(Provider<IMarkMessageAsReadGateway> gatewayProvider,
      Provider<RefreshChatUseCase> refreshChatUseProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.gatewayProvider = gatewayProvider;
    this.refreshChatUseProvider = refreshChatUseProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public MarkMessagesAsReadUseCase get() {
    return newInstance(gatewayProvider.get(), refreshChatUseProvider.get(), coroutineScopeProvider.get());
  }

  public static MarkMessagesAsReadUseCase_Factory create(
      Provider<IMarkMessageAsReadGateway> gatewayProvider,
      Provider<RefreshChatUseCase> refreshChatUseProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new MarkMessagesAsReadUseCase_Factory(gatewayProvider, refreshChatUseProvider, coroutineScopeProvider);
  }

  public static MarkMessagesAsReadUseCase newInstance(IMarkMessageAsReadGateway gateway,
      RefreshChatUseCase refreshChatUse, CoroutineScope coroutineScope) {
    return new MarkMessagesAsReadUseCase(gateway, refreshChatUse, coroutineScope);
  }
}
