/*
 * Dagger factory that builds a CoroutineScope through KnowledgeBaseModule.coroutineScope, taking
 * the coroutine context provider from its provider when get runs.
 */
package com.torleno.islearn.feature_knowledge_base_impl.di;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the CoroutineScope that KnowledgeBaseModule.coroutineScope builds, anew on each get().
 */
public final class KnowledgeBaseModule_CoroutineScopeFactory implements Factory<CoroutineScope> {
  private final KnowledgeBaseModule module;

  /**
   * Read on every get, so whether scopes share one CoroutineContextProvider depends on how that
   * provider is bound.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProviderProvider;

  public KnowledgeBaseModule_CoroutineScopeFactory(KnowledgeBaseModule module, Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    this.module = module;
    this.coroutineContextProviderProvider = coroutineContextProviderProvider;
  }

  @Override
  public CoroutineScope get() {
    // Every get builds a scope with its own SupervisorJob, so cancelling one caller's scope leaves
    // the scopes of other callers running.
    return coroutineScope(module, coroutineContextProviderProvider.get());
  }

  public static KnowledgeBaseModule_CoroutineScopeFactory create(KnowledgeBaseModule module, Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    return new KnowledgeBaseModule_CoroutineScopeFactory(module, coroutineContextProviderProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here instead of a null scope
   * reaching a caller.
   */
  public static CoroutineScope coroutineScope(KnowledgeBaseModule instance, CoroutineContextProvider coroutineContextProvider) {
    return Preconditions.checkNotNullFromProvides(instance.coroutineScope(coroutineContextProvider));
  }
}
