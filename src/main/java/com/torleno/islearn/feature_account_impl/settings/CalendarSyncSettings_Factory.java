/*
 * Supplies CalendarSyncSettings to Dagger: create wraps a Context provider into this factory, and
 * get pulls a Context from it and hands it to newInstance.
 */
package com.torleno.islearn.feature_account_impl.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CalendarSyncSettings; each get builds a new instance, and the component scopes it.
 */
public final class CalendarSyncSettings_Factory implements Factory<CalendarSyncSettings> {
  /**
   * Kept as a provider, so no Context is obtained before get runs.
   */
  private final Provider<Context> contextProvider;

  public CalendarSyncSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CalendarSyncSettings get() {
    // Asks the provider afresh on each call; nothing is cached in this factory.
    return newInstance(contextProvider.get());
  }

  public static CalendarSyncSettings_Factory create(Provider<Context> contextProvider) {
    return new CalendarSyncSettings_Factory(contextProvider);
  }

  /**
   * Builds the settings straight from a given Context, bypassing the provider.
   */
  public static CalendarSyncSettings newInstance(Context context) {
    return new CalendarSyncSettings(context);
  }
}
