/*
 * Provides a Flow<Boolean> by asking UtilsModule.foregroundFlow to derive it from a
 * LearnApplicationLifecycleObserver. get() resolves the observer each time and delegates to the
 * static foregroundFlow, which throws NullPointerException if the module returns null. Its output
 * type matches the flow parameter that UtilsModule_AppLanguageProviderFactory takes.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.app.LearnApplicationLifecycleObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

public final class UtilsModule_ForegroundFlowFactory implements Factory<Flow<Boolean>> {
  private final UtilsModule module;

  private final Provider<LearnApplicationLifecycleObserver> appLifecycleObserverProvider;

  public UtilsModule_ForegroundFlowFactory(UtilsModule module,
      Provider<LearnApplicationLifecycleObserver> appLifecycleObserverProvider) {
    this.module = module;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
  }

  @Override
  public Flow<Boolean> get() {
    // Returns the flow object itself; no value is emitted or read at this point.
    return foregroundFlow(module, appLifecycleObserverProvider.get());
  }

  public static UtilsModule_ForegroundFlowFactory create(UtilsModule module,
      Provider<LearnApplicationLifecycleObserver> appLifecycleObserverProvider) {
    return new UtilsModule_ForegroundFlowFactory(module, appLifecycleObserverProvider);
  }

  public static Flow<Boolean> foregroundFlow(UtilsModule instance,
      LearnApplicationLifecycleObserver appLifecycleObserver) {
    return Preconditions.checkNotNullFromProvides(instance.foregroundFlow(appLifecycleObserver));
  }
}
