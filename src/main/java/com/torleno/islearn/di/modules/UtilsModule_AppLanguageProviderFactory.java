/*
 * Provides an IAppLanguageProvider from UtilsModule.appLanguageProvider, which takes the
 * application Context and a Flow<Boolean>. The flow parameter has the same Flow<Boolean> type that
 * UtilsModule_ForegroundFlowFactory yields. get() resolves both providers on each call and
 * delegates to the static appLanguageProvider, which rejects a null result with a
 * NullPointerException.
 */
package com.torleno.islearn.di.modules;

import android.content.Context;

import com.torleno.islearn.corefeature.IAppLanguageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

public final class UtilsModule_AppLanguageProviderFactory implements Factory<IAppLanguageProvider> {
  private final UtilsModule module;

  private final Provider<Context> applicationContextProvider;

  /**
   * Supplies the Flow<Boolean> handed on to the module as an object; this class never collects it
   * or reads a value from it.
   */
  private final Provider<Flow<Boolean>> foregroundFlowProvider;

  public UtilsModule_AppLanguageProviderFactory(UtilsModule module,
      Provider<Context> applicationContextProvider,
      Provider<Flow<Boolean>> foregroundFlowProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.foregroundFlowProvider = foregroundFlowProvider;
  }

  @Override
  public IAppLanguageProvider get() {
    return appLanguageProvider(module, applicationContextProvider.get(), foregroundFlowProvider.get());
  }

  public static UtilsModule_AppLanguageProviderFactory create(UtilsModule module,
      Provider<Context> applicationContextProvider,
      Provider<Flow<Boolean>> foregroundFlowProvider) {
    return new UtilsModule_AppLanguageProviderFactory(module, applicationContextProvider, foregroundFlowProvider);
  }

  public static IAppLanguageProvider appLanguageProvider(UtilsModule instance,
      Context applicationContext, Flow<Boolean> foregroundFlow) {
    return Preconditions.checkNotNullFromProvides(instance.appLanguageProvider(applicationContext, foregroundFlow));
  }
}
