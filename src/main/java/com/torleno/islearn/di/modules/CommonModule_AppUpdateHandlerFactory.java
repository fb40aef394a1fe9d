/*
 * Adapts CommonModule.appUpdateHandler to a Factory: the component supplies the module and a
 * Context provider, and get resolves the Context before calling the module even though that method
 * ignores it, so a failing Context provider makes this binding fail too.
 */
package com.torleno.islearn.di.modules;

import android.content.Context;

import com.torleno.islearn.platform_services_common.inAppUpdate.IAppUpdateHandler;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IAppUpdateHandler, built from the application Context.
 */
public final class CommonModule_AppUpdateHandlerFactory implements Factory<IAppUpdateHandler> {
  private final CommonModule module;

  /**
   * Read once per get and never cached by the factory.
   */
  private final Provider<Context> contextProvider;

  public CommonModule_AppUpdateHandlerFactory(CommonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IAppUpdateHandler get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return appUpdateHandler(module, contextProvider.get());
  }

  public static CommonModule_AppUpdateHandlerFactory create(CommonModule module, Provider<Context> contextProvider) {
    return new CommonModule_AppUpdateHandlerFactory(module, contextProvider);
  }

  /**
   * Static entry the component can call directly with a Context it already holds, skipping the
   * factory object.
   */
  public static IAppUpdateHandler appUpdateHandler(CommonModule instance, Context context) {
    // A null from CommonModule.appUpdateHandler is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.appUpdateHandler(context));
  }
}
