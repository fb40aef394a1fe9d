/*
 * Builds PublicProfileItemsMapper for the Dagger graph from three providers kept as fields. create
 * only wraps them, and get reads each one and hands the values, in constructor order, to
 * newInstance, the single call site of the constructor.
 */
package com.torleno.islearn.feature_public_profile_impl.ui.employee;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_account_api.domain.utils.IUserFieldFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PublicProfileItemsMapper, holding one provider per constructor argument.
 */
public final class PublicProfileItemsMapper_Factory implements Factory<PublicProfileItemsMapper> {
  private final Provider<IUserFieldFormatter> userFieldFormatterProvider;

  private final Provider<IUserProvider> userProvider;

  private final Provider<AccountItemMapper> accountItemMapperProvider;

  public PublicProfileItemsMapper_Factory(Provider<IUserFieldFormatter> userFieldFormatterProvider,
      Provider<IUserProvider> userProvider, Provider<AccountItemMapper> accountItemMapperProvider) {
    this.userFieldFormatterProvider = userFieldFormatterProvider;
    this.userProvider = userProvider;
    this.accountItemMapperProvider = accountItemMapperProvider;
  }

  @Override
  public PublicProfileItemsMapper get() {
    // Providers are read on every call, so each get returns a new mapper whose dependencies are
    // whatever the bindings supply at that moment.
    return newInstance(userFieldFormatterProvider.get(), userProvider.get(), accountItemMapperProvider.get());
  }

  public static PublicProfileItemsMapper_Factory create(
      Provider<IUserFieldFormatter> userFieldFormatterProvider, Provider<IUserProvider> userProvider,
      Provider<AccountItemMapper> accountItemMapperProvider) {
    return new PublicProfileItemsMapper_Factory(userFieldFormatterProvider, userProvider, accountItemMapperProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the mapper without providers.
   */
  public static PublicProfileItemsMapper newInstance(IUserFieldFormatter userFieldFormatter,
      IUserProvider userProvider, AccountItemMapper accountItemMapper) {
    return new PublicProfileItemsMapper(userFieldFormatter, userProvider, accountItemMapper);
  }
}
