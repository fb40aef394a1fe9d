/*
 * Supplies MaterialTypeStringMapper instances: get() asks the context provider for a context on
 * every call and builds a fresh mapper from it, while create() only wraps the provider until then.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MaterialTypeStringMapper with the context its provider hands out.
 */
public final class MaterialTypeStringMapper_Factory implements Factory<MaterialTypeStringMapper> {
  private final Provider<Context> contextProvider;

  public MaterialTypeStringMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MaterialTypeStringMapper get() {
    return newInstance(contextProvider.get());
  }

  public static MaterialTypeStringMapper_Factory create(Provider<Context> contextProvider) {
    return new MaterialTypeStringMapper_Factory(contextProvider);
  }

  /**
   * Bypasses the provider; the mapper keeps this context for every later getString call.
   */
  public static MaterialTypeStringMapper newInstance(Context context) {
    return new MaterialTypeStringMapper(context);
  }
}
