/*
 * Supplies KnowledgeBaseSettings to Dagger: create wraps a Context provider into this factory, and
 * get pulls a Context from that provider and hands it to newInstance.
 */
package com.torleno.islearn.feature_account_impl.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for KnowledgeBaseSettings; each get builds a new instance, and the component scopes it.
 */
public final class KnowledgeBaseSettings_Factory implements Factory<KnowledgeBaseSettings> {
  /**
   * Kept as a provider, so no Context is obtained before get runs.
   */
  private final Provider<Context> contextProvider;

  public KnowledgeBaseSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KnowledgeBaseSettings get() {
    // Asks the provider afresh on each call; nothing is cached in this factory.
    return newInstance(contextProvider.get());
  }

  public static KnowledgeBaseSettings_Factory create(Provider<Context> contextProvider) {
    return new KnowledgeBaseSettings_Factory(contextProvider);
  }

  /**
   * Builds the settings straight from a given Context, bypassing the provider.
   */
  public static KnowledgeBaseSettings newInstance(Context context) {
    return new KnowledgeBaseSettings(context);
  }
}
