/*
 * Builds the feature's image loader for dependency injection: get first pulls a Context from its
 * provider and then passes it to the module's provideImageLoader.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.di;

import android.content.Context;
import com.torleno.islearn.coreui.ui.view.IImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupervisorRequestsModule_ProvideImageLoaderFactory implements Factory<IImageLoader> {
  private final SupervisorRequestsModule module;

  private final Provider<Context> contextProvider;

  public SupervisorRequestsModule_ProvideImageLoaderFactory(SupervisorRequestsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IImageLoader get() {
    // The Context is fetched on each get rather than held, so every loader is made with whatever
    // Context that provider gives at the time.
    return provideImageLoader(module, contextProvider.get());
  }

  public static SupervisorRequestsModule_ProvideImageLoaderFactory create(SupervisorRequestsModule module, Provider<Context> contextProvider) {
    return new SupervisorRequestsModule_ProvideImageLoaderFactory(module, contextProvider);
  }

  public static IImageLoader provideImageLoader(SupervisorRequestsModule instance, Context context) {
    // A null loader from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideImageLoader(context));
  }
}
