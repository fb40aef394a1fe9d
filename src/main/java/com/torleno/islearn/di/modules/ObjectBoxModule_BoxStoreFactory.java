/*
 * Calls ObjectBoxModule.boxStore with the context its provider yields, once per get. The builder
 * runs on every call, so keeping a single store depends on how the component holds this factory.
 * Each direct call to the static boxStore runs the builder again.
 */
package com.torleno.islearn.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

/**
 * Dagger factory for the app's BoxStore, built from the application Context.
 */
public final class ObjectBoxModule_BoxStoreFactory implements Factory<BoxStore> {
  private final ObjectBoxModule module;

  private final Provider<Context> contextProvider;

  /**
   * Only stores its arguments; the context is not read here.
   */
  public ObjectBoxModule_BoxStoreFactory(ObjectBoxModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BoxStore get() {
    // Opening the store happens here, on the first get, not when the factory is created.
    return boxStore(module, contextProvider.get());
  }

  public static ObjectBoxModule_BoxStoreFactory create(ObjectBoxModule module, Provider<Context> contextProvider) {
    return new ObjectBoxModule_BoxStoreFactory(module, contextProvider);
  }

  /**
   * Static, so a caller that already holds a module and a context can skip the provider.
   */
  public static BoxStore boxStore(ObjectBoxModule instance, Context context) {
    // A null store from ObjectBoxModule.boxStore is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.boxStore(context));
  }
}
