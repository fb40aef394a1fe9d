/*
 * Provides an IUserFieldFormatter from UtilsModule.userFieldFormatter, given the application
 * Context and an IAppLanguageProvider. That second dependency is the type
 * UtilsModule_AppLanguageProviderFactory produces, and that factory in turn takes a Flow<Boolean>
 * of the type UtilsModule_ForegroundFlowFactory produces, so these three factories form a chain of
 * matching dependency types. get() resolves both providers on each call and delegates to the
 * static method.
 */
package com.torleno.islearn.di.modules;

import android.content.Context;

import com.torleno.islearn.corefeature.IAppLanguageProvider;
import com.torleno.islearn.feature_account_api.domain.utils.IUserFieldFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_UserFieldFormatterFactory implements Factory<IUserFieldFormatter> {
  private final UtilsModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<IAppLanguageProvider> appLanguageProvider;

  public UtilsModule_UserFieldFormatterFactory(UtilsModule module,
      Provider<Context> applicationContextProvider,
      Provider<IAppLanguageProvider> appLanguageProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.appLanguageProvider = appLanguageProvider;
  }

  @Override
  public IUserFieldFormatter get() {
    return userFieldFormatter(module, applicationContextProvider.get(), appLanguageProvider.get());
  }

  public static UtilsModule_UserFieldFormatterFactory create(UtilsModule module,
      Provider<Context> applicationContextProvider,
      Provider<IAppLanguageProvider> appLanguageProvider) {
    return new UtilsModule_UserFieldFormatterFactory(module, applicationContextProvider, appLanguageProvider);
  }

  public static IUserFieldFormatter userFieldFormatter(UtilsModule instance,
      Context applicationContext, IAppLanguageProvider appLanguageProvider) {
    // A null formatter from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.userFieldFormatter(applicationContext, appLanguageProvider));
  }
}
