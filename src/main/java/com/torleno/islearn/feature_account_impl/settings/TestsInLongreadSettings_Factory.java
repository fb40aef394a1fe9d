/*
 * Builds TestsInLongreadSettings from a Context provider: create keeps the provider, get fetches a
 * Context per call and forwards to newInstance, which constructs the object.
 */
package com.torleno.islearn.feature_account_impl.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TestsInLongreadSettings; each get builds a new instance, and the component scopes it.
 */
public final class TestsInLongreadSettings_Factory implements Factory<TestsInLongreadSettings> {
  private final Provider<Context> contextProvider;

  public TestsInLongreadSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TestsInLongreadSettings get() {
    // Each call makes a separate object and a separate Context request.
    return newInstance(contextProvider.get());
  }

  public static TestsInLongreadSettings_Factory create(Provider<Context> contextProvider) {
    return new TestsInLongreadSettings_Factory(contextProvider);
  }

  public static TestsInLongreadSettings newInstance(Context context) {
    return new TestsInLongreadSettings(context);
  }
}
