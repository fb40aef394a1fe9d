/*
 * Builds OrgChartItemsMapper for the Dagger graph. create wraps the three providers, and get asks
 * each provider for a value and passes the values in constructor order to newInstance. newInstance
 * is the only place the constructor is called.
 */
package com.torleno.islearn.feature_public_profile_impl.ui.employee;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_account_api.domain.utils.IUserFieldFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for OrgChartItemsMapper, holding one provider per constructor argument.
 */
public final class OrgChartItemsMapper_Factory implements Factory<OrgChartItemsMapper> {
  private final Provider<IUserFieldFormatter> userFieldFormatterProvider;

  private final Provider<IUserProvider> userProvider;

  private final Provider<AccountItemMapper> accountItemMapperProvider;

  public OrgChartItemsMapper_Factory(Provider<IUserFieldFormatter> userFieldFormatterProvider,
      Provider<IUserProvider> userProvider, Provider<AccountItemMapper> accountItemMapperProvider) {
    this.userFieldFormatterProvider = userFieldFormatterProvider;
    this.userProvider = userProvider;
    this.accountItemMapperProvider = accountItemMapperProvider;
  }

  @Override
  public OrgChartItemsMapper get() {
    // Each call asks every provider again and builds a new mapper, so whether the dependencies are
    // shared depends on how those providers are bound.
    return newInstance(userFieldFormatterProvider.get(), userProvider.get(), accountItemMapperProvider.get());
  }

  public static OrgChartItemsMapper_Factory create(
      Provider<IUserFieldFormatter> userFieldFormatterProvider, Provider<IUserProvider> userProvider,
      Provider<AccountItemMapper> accountItemMapperProvider) {
    return new OrgChartItemsMapper_Factory(userFieldFormatterProvider, userProvider, accountItemMapperProvider);
  }

  /**
   * Constructs the mapper from ready values, for callers that already hold the dependencies
   * instead of providers.
   */
  public static OrgChartItemsMapper newInstance(IUserFieldFormatter userFieldFormatter,
      IUserProvider userProvider, AccountItemMapper accountItemMapper) {
    return new OrgChartItemsMapper(userFieldFormatter, userProvider, accountItemMapper);
  }
}
