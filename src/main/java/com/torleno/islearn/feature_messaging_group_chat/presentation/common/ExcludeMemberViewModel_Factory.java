/*
 * Supplies ExcludeMemberViewModel instances for Dagger by pairing a stored ExcludeMemberUseCase
 * provider with the view model constructor; get() resolves the provider and delegates to
 * newInstance().
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.common;

import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.ExcludeMemberUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExcludeMemberViewModel_Factory implements Factory<ExcludeMemberViewModel> {
  private final Provider<ExcludeMemberUseCase> excludeMemberProvider;

  public ExcludeMemberViewModel_Factory(Provider<ExcludeMemberUseCase> excludeMemberProvider) {
    this.excludeMemberProvider = excludeMemberProvider;
  }

  @Override
  public ExcludeMemberViewModel get() {
    return newInstance(excludeMemberProvider.get());
  }

  /**
   * Each call makes a separate factory, but the factory keeps no state beyond the provider, so
   * factories built from the same provider behave the same way.
   */
  public static ExcludeMemberViewModel_Factory create(
      Provider<ExcludeMemberUseCase> excludeMemberProvider) {
    return new ExcludeMemberViewModel_Factory(excludeMemberProvider);
  }

  public static ExcludeMemberViewModel newInstance(ExcludeMemberUseCase emuc) {
    return new ExcludeMemberViewModel(emuc);
  }
}
