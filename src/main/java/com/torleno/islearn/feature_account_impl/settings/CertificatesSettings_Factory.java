/*
 * Supplies CertificatesSettings to Dagger: create wraps a Context provider into this factory, and
 * get pulls a Context from it and hands it to newInstance.
 */
package com.torleno.islearn.feature_account_impl.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CertificatesSettings; each get builds a new instance, and the component scopes it.
 */
public final class CertificatesSettings_Factory implements Factory<CertificatesSettings> {
  /**
   * Kept as a provider, so no Context is obtained before get runs.
   */
  private final Provider<Context> contextProvider;

  public CertificatesSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CertificatesSettings get() {
    // Asks the provider afresh on each call; nothing is cached in this factory.
    return newInstance(contextProvider.get());
  }

  public static CertificatesSettings_Factory create(Provider<Context> contextProvider) {
    return new CertificatesSettings_Factory(contextProvider);
  }

  /**
   * Builds the settings straight from a given Context, bypassing the provider.
   */
  public static CertificatesSettings newInstance(Context context) {
    return new CertificatesSettings(context);
  }
}
