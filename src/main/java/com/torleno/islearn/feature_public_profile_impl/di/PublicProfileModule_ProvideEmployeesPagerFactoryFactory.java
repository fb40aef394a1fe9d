/*
 * Supplies an EmployeesPagerFactory to Dagger by calling PublicProfileModule's
 * provideEmployeesPagerFactory with a data source and a coroutine context provider taken from the
 * two injected providers. No instance is kept here: each get call fetches both dependencies again
 * and calls the module method anew.
 */
package com.torleno.islearn.feature_public_profile_impl.di;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_public_profile_impl.data.EmployeesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicProfileModule_ProvideEmployeesPagerFactoryFactory implements Factory<EmployeesPagerFactory> {
  private final PublicProfileModule module;

  private final Provider<EmployeesDataSource> employeesDataSourceProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public PublicProfileModule_ProvideEmployeesPagerFactoryFactory(PublicProfileModule module,
      Provider<EmployeesDataSource> employeesDataSourceProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.module = module;
    this.employeesDataSourceProvider = employeesDataSourceProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public EmployeesPagerFactory get() {
    // Dependencies are fetched inside get, not in the constructor, so the providers are resolved
    // only when a pager factory is actually requested.
    return provideEmployeesPagerFactory(module, employeesDataSourceProvider.get(), coroutineContextProvider.get());
  }

  public static PublicProfileModule_ProvideEmployeesPagerFactoryFactory create(
      PublicProfileModule module, Provider<EmployeesDataSource> employeesDataSourceProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new PublicProfileModule_ProvideEmployeesPagerFactoryFactory(module, employeesDataSourceProvider, coroutineContextProvider);
  }

  public static EmployeesPagerFactory provideEmployeesPagerFactory(PublicProfileModule instance,
      EmployeesDataSource employeesDataSource, CoroutineContextProvider coroutineContextProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeesPagerFactory(employeesDataSource, coroutineContextProvider));
  }
}
