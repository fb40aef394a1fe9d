/*
 * Supplies IAppStoreNavigator to the Dagger graph from two inputs fixed at construction: the
 * module and a Context provider. Each get first resolves a Context from that provider, then the
 * static appStoreNavigator passes it to the module and checks the result.
 */
package com.torleno.islearn.di.modules;

import android.content.Context;

import com.torleno.islearn.coreutils.IAppStoreNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IAppStoreNavigator, built from the application Context.
 */
public final class UtilsModule_AppStoreNavigatorFactory implements Factory<IAppStoreNavigator> {
  private final UtilsModule module;

  /**
   * Holds a provider rather than a Context, so no Context has to be resolved until get runs.
   */
  private final Provider<Context> contextProvider;

  public UtilsModule_AppStoreNavigatorFactory(UtilsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IAppStoreNavigator get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return appStoreNavigator(module, contextProvider.get());
  }

  public static UtilsModule_AppStoreNavigatorFactory create(UtilsModule module, Provider<Context> contextProvider) {
    return new UtilsModule_AppStoreNavigatorFactory(module, contextProvider);
  }

  /**
   * Takes a ready Context, so a caller that has one can skip the provider.
   */
  public static IAppStoreNavigator appStoreNavigator(UtilsModule instance, Context context) {
    // A null from UtilsModule.appStoreNavigator is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.appStoreNavigator(context));
  }
}
