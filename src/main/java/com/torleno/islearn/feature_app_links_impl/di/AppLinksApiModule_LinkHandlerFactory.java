/*
 * Wraps the module's linkHandler method as a provider. get() forwards to the static linkHandler,
 * which can also be called directly with a module.
 */
package com.torleno.islearn.feature_app_links_impl.di;

import com.torleno.islearn.feature_app_links_api.ILinkHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ILinkHandler from AppLinksApiModule. Every get() calls the module again, so any caching
 * belongs to the app links component.
 */
public final class AppLinksApiModule_LinkHandlerFactory implements Factory<ILinkHandler> {
  /**
   * The module is stored as given, and every get() calls this same module object.
   */
  private final AppLinksApiModule module;

  public AppLinksApiModule_LinkHandlerFactory(AppLinksApiModule module) {
    this.module = module;
  }

  @Override
  public ILinkHandler get() {
    return linkHandler(module);
  }

  /**
   * create only wraps the module, and nothing is read from the component until get().
   */
  public static AppLinksApiModule_LinkHandlerFactory create(AppLinksApiModule module) {
    return new AppLinksApiModule_LinkHandlerFactory(module);
  }

  public static ILinkHandler linkHandler(AppLinksApiModule instance) {
    // A null return from the module method fails here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.linkHandler());
  }
}
