/*
 * Creates ShowVideoPlaybackSpeedSettings objects for injection: create keeps a Context provider,
 * get fetches a Context from it on each call and forwards to newInstance, which runs the
 * constructor.
 */
package com.torleno.islearn.feature_account_impl.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ShowVideoPlaybackSpeedSettings; each get builds a new instance, and the component scopes it.
 */
public final class ShowVideoPlaybackSpeedSettings_Factory implements Factory<ShowVideoPlaybackSpeedSettings> {
  /**
   * The provider is left unresolved until get, so the factory itself can be built before any
   * Context is asked for.
   */
  private final Provider<Context> contextProvider;

  public ShowVideoPlaybackSpeedSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShowVideoPlaybackSpeedSettings get() {
    return newInstance(contextProvider.get());
  }

  public static ShowVideoPlaybackSpeedSettings_Factory create(Provider<Context> contextProvider) {
    return new ShowVideoPlaybackSpeedSettings_Factory(contextProvider);
  }

  public static ShowVideoPlaybackSpeedSettings newInstance(Context context) {
    return new ShowVideoPlaybackSpeedSettings(context);
  }
}
