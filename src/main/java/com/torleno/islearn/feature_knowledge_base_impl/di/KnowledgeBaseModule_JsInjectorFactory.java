/*
 * Dagger factory for JsInjector: get takes a WebPageLoader from its provider and passes it to
 * KnowledgeBaseModule.jsInjector on the held module.
 */
package com.torleno.islearn.feature_knowledge_base_impl.di;

import com.torleno.islearn.coreremote.web.JsInjector;
import com.torleno.islearn.coreremote.web.WebPageLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the JsInjector that KnowledgeBaseModule.jsInjector builds, anew on each get().
 */
public final class KnowledgeBaseModule_JsInjectorFactory implements Factory<JsInjector> {
  private final KnowledgeBaseModule module;

  /**
   * Since the module's webPageLoader is unscoped, this provider gives a new loader on every get,
   * so no two injectors share one.
   */
  private final Provider<WebPageLoader> webPageLoaderProvider;

  public KnowledgeBaseModule_JsInjectorFactory(KnowledgeBaseModule module, Provider<WebPageLoader> webPageLoaderProvider) {
    this.module = module;
    this.webPageLoaderProvider = webPageLoaderProvider;
  }

  @Override
  public JsInjector get() {
    return jsInjector(module, webPageLoaderProvider.get());
  }

  public static KnowledgeBaseModule_JsInjectorFactory create(KnowledgeBaseModule module, Provider<WebPageLoader> webPageLoaderProvider) {
    return new KnowledgeBaseModule_JsInjectorFactory(module, webPageLoaderProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, rather than passing the null on.
   */
  public static JsInjector jsInjector(KnowledgeBaseModule instance, WebPageLoader webPageLoader) {
    return Preconditions.checkNotNullFromProvides(instance.jsInjector(webPageLoader));
  }
}
