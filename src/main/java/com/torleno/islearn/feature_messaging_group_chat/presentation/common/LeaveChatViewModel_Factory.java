/*
 * Creates LeaveChatViewModel instances for Dagger: on each get() it fetches a LeaveChatUseCase
 * from the stored provider and passes it to the constructor via newInstance().
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.common;

import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.LeaveChatUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveChatViewModel_Factory implements Factory<LeaveChatViewModel> {
  private final Provider<LeaveChatUseCase> leaveChatProvider;

  public LeaveChatViewModel_Factory(Provider<LeaveChatUseCase> leaveChatProvider) {
    this.leaveChatProvider = leaveChatProvider;
  }

  @Override
  public LeaveChatViewModel get() {
    return newInstance(leaveChatProvider.get());
  }

  public static LeaveChatViewModel_Factory create(Provider<LeaveChatUseCase> leaveChatProvider) {
    return new LeaveChatViewModel_Factory(leaveChatProvider);
  }

  /**
   * Usable without Dagger when a use case is already at hand; it performs no checks and only
   * forwards the argument.
   */
  public static LeaveChatViewModel newInstance(LeaveChatUseCase lcuc) {
    return new LeaveChatViewModel(lcuc);
  }
}
