/*
 * Provides CreationReducer instances for Dagger by combining a MaxSizeErrorStringMapper and an
 * IUserProvider, each taken from its own provider when get() is called.
 * MaxSizeErrorStringMapper_Factory can serve as the mapper provider, because Dagger's Factory
 * extends Provider for the same type.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.creation;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreationReducer_Factory implements Factory<CreationReducer> {
  private final Provider<MaxSizeErrorStringMapper> errorStringMapperProvider;

  private final Provider<IUserProvider> userProvider;

  public CreationReducer_Factory(Provider<MaxSizeErrorStringMapper> errorStringMapperProvider,
      Provider<IUserProvider> userProvider) {
    this.errorStringMapperProvider = errorStringMapperProvider;
    this.userProvider = userProvider;
  }

  @Override
  public CreationReducer get() {
    // Both dependencies are fetched on every call, so each reducer may receive its own mapper
    // unless that provider returns a shared one.
    return newInstance(errorStringMapperProvider.get(), userProvider.get());
  }

  public static CreationReducer_Factory create(
      Provider<MaxSizeErrorStringMapper> errorStringMapperProvider,
      Provider<IUserProvider> userProvider) {
    return new CreationReducer_Factory(errorStringMapperProvider, userProvider);
  }

  public static CreationReducer newInstance(MaxSizeErrorStringMapper errorStringMapper,
      IUserProvider userProvider) {
    return new CreationReducer(errorStringMapper, userProvider);
  }
}
