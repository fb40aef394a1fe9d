/*
 * Dagger's factory for the profile reducer; each get builds a new reducer around the user
 * provider.
 */
package com.torleno.islearn.feature_public_profile_impl.presentation.profile;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PublicProfileReducer_Factory implements Factory<PublicProfileReducer> {
  private final Provider<IUserProvider> userProviderProvider;

  public PublicProfileReducer_Factory(Provider<IUserProvider> userProviderProvider) {
    this.userProviderProvider = userProviderProvider;
  }

  @Override
  public PublicProfileReducer get() {
    // The reducer reads the user each time it builds an employee page, not here, so only the
    // provider object is passed in.
    return newInstance(userProviderProvider.get());
  }

  public static PublicProfileReducer_Factory create(Provider<IUserProvider> userProviderProvider) {
    return new PublicProfileReducer_Factory(userProviderProvider);
  }

  public static PublicProfileReducer newInstance(IUserProvider userProvider) {
    return new PublicProfileReducer(userProvider);
  }
}
