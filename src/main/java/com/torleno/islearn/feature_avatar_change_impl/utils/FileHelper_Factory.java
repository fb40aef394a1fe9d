/*
 * Supplies FileHelper to the dependency graph, and builds a new instance from the provided Context
 * on each get.
 */
package com.torleno.islearn.feature_avatar_change_impl.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileHelper_Factory implements Factory<FileHelper> {
  private final Provider<Context> contextProvider;

  public FileHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileHelper get() {
    return newInstance(contextProvider.get());
  }

  public static FileHelper_Factory create(Provider<Context> contextProvider) {
    return new FileHelper_Factory(contextProvider);
  }

  /**
   * Builds one directly when a Context is already at hand.
   */
  public static FileHelper newInstance(Context context) {
    return new FileHelper(context);
  }
}
