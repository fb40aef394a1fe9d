/*
 * Supplies PublicProfileDataMapper instances to Dagger. It holds providers for an Android Context
 * and an IUserLeaveStatusMapper, and each get() call pulls one value from each provider and passes
 * both to the mapper's constructor.
 */
package com.torleno.islearn.feature_public_profile_impl.data.publicProfile;

import android.content.Context;

import com.torleno.islearn.feature_account_api.domain.account.IUserLeaveStatusMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicProfileDataMapper_Factory implements Factory<PublicProfileDataMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<IUserLeaveStatusMapper> userLeaveStatusMapperProvider;

  public PublicProfileDataMapper_Factory(Provider<Context> contextProvider,
      Provider<IUserLeaveStatusMapper> userLeaveStatusMapperProvider) {
    this.contextProvider = contextProvider;
    this.userLeaveStatusMapperProvider = userLeaveStatusMapperProvider;
  }

  @Override
  public PublicProfileDataMapper get() {
    // Nothing is cached here, so every call creates a new mapper, and the context is requested
    // before the leave-status mapper.
    return newInstance(contextProvider.get(), userLeaveStatusMapperProvider.get());
  }

  public static PublicProfileDataMapper_Factory create(Provider<Context> contextProvider,
      Provider<IUserLeaveStatusMapper> userLeaveStatusMapperProvider) {
    return new PublicProfileDataMapper_Factory(contextProvider, userLeaveStatusMapperProvider);
  }

  /**
   * Lets callers build the mapper straight from values they already have, without going through
   * the providers.
   */
  public static PublicProfileDataMapper newInstance(Context context,
      IUserLeaveStatusMapper userLeaveStatusMapper) {
    return new PublicProfileDataMapper(context, userLeaveStatusMapper);
  }
}
