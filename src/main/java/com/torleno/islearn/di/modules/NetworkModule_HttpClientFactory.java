/*
 * Adapts NetworkModule.httpClient to Dagger's Factory so the component can build the client
 * lazily. get resolves the context through its provider and passes it to the static httpClient.
 * Callers that already hold a context can call that static method directly.
 */
package com.torleno.islearn.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

/**
 * Dagger factory for the shared OkHttpClient, built from the application Context.
 */
public final class NetworkModule_HttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * A provider rather than a Context, so the context is only resolved when a client is actually
   * built.
   */
  private final Provider<Context> contextProvider;

  public NetworkModule_HttpClientFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get builds a new client; sharing one is left to the DoubleCheck around this factory.
    return httpClient(module, contextProvider.get());
  }

  /**
   * Only calls the constructor, so creating the factory builds no client.
   */
  public static NetworkModule_HttpClientFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_HttpClientFactory(module, contextProvider);
  }

  public static OkHttpClient httpClient(NetworkModule instance, Context context) {
    // A null client from the module becomes an exception here.
    return Preconditions.checkNotNullFromProvides(instance.httpClient(context));
  }
}
