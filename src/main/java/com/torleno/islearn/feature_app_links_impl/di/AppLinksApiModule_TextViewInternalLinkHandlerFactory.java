/*
 * Wraps the module's textViewInternalLinkHandler method as a provider. get() forwards to the
 * static method, so every call reaches IAppLinksComponent.get() and throws if the component was
 * never initialised.
 */
package com.torleno.islearn.feature_app_links_impl.di;

import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ITextViewInternalLinkHandler from AppLinksApiModule. Every get() calls the module again, so any caching
 * belongs to the app links component.
 */
public final class AppLinksApiModule_TextViewInternalLinkHandlerFactory implements Factory<ITextViewInternalLinkHandler> {
  /**
   * One module object is shared by every get().
   */
  private final AppLinksApiModule module;

  public AppLinksApiModule_TextViewInternalLinkHandlerFactory(AppLinksApiModule module) {
    this.module = module;
  }

  @Override
  public ITextViewInternalLinkHandler get() {
    return textViewInternalLinkHandler(module);
  }

  /**
   * Building the factory needs no component yet; only get() does.
   */
  public static AppLinksApiModule_TextViewInternalLinkHandlerFactory create(AppLinksApiModule module) {
    return new AppLinksApiModule_TextViewInternalLinkHandlerFactory(module);
  }

  /**
   * This is static so it can be called with any module instance without building a factory.
   */
  public static ITextViewInternalLinkHandler textViewInternalLinkHandler(AppLinksApiModule instance) {
    // A null return from the module method fails here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.textViewInternalLinkHandler());
  }
}
