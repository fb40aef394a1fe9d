/*
 * Supplies PermissionService to the dependency graph from a provider of Context.
 */
package com.torleno.islearn.feature_avatar_change_impl.ui;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Dagger factory for PermissionService; each get builds a new instance, scoping is left to whoever wraps it. */
public final class PermissionService_Factory implements Factory<PermissionService> {
  private final Provider<Context> contextProvider;

  public PermissionService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionService get() {
    // The Context is fetched from its provider on every call.
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps the provider once so the graph can call get repeatedly.
   */
  public static PermissionService_Factory create(Provider<Context> contextProvider) {
    return new PermissionService_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context build one without a provider.
   */
  public static PermissionService newInstance(Context context) {
    return new PermissionService(context);
  }
}
