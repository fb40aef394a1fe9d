/*
 * Creates ChangeOwnerViewModel instances for Dagger: create() stores a provider of
 * ChangeOwnerUseCase, and each get() pulls a use case from it and hands it to newInstance(), which
 * calls the constructor.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.common;

import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.ChangeOwnerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeOwnerViewModel_Factory implements Factory<ChangeOwnerViewModel> {
  private final Provider<ChangeOwnerUseCase> changeOwnerProvider;

  public ChangeOwnerViewModel_Factory(Provider<ChangeOwnerUseCase> changeOwnerProvider) {
    this.changeOwnerProvider = changeOwnerProvider;
  }

  @Override
  public ChangeOwnerViewModel get() {
    return newInstance(changeOwnerProvider.get());
  }

  public static ChangeOwnerViewModel_Factory create(
      Provider<ChangeOwnerUseCase> changeOwnerProvider) {
    return new ChangeOwnerViewModel_Factory(changeOwnerProvider);
  }

  /**
   * Static entry point that skips providers, for callers that already hold a use case; get() also
   * routes through it.
   */
  public static ChangeOwnerViewModel newInstance(ChangeOwnerUseCase couc) {
    return new ChangeOwnerViewModel(couc);
  }
}
