/*
 * Builds SelfUnenrollFromCourseSettings: create binds a Context provider to a factory, get
 * resolves a Context per call and delegates to newInstance, which constructs the object from it.
 */
package com.torleno.islearn.feature_account_impl.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SelfUnenrollFromCourseSettings; each get builds a new instance, and the component scopes it.
 */
public final class SelfUnenrollFromCourseSettings_Factory implements Factory<SelfUnenrollFromCourseSettings> {
  private final Provider<Context> contextProvider;

  public SelfUnenrollFromCourseSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SelfUnenrollFromCourseSettings get() {
    // Nothing is reused between calls, because each call fetches a Context and returns a new
    // object.
    return newInstance(contextProvider.get());
  }

  public static SelfUnenrollFromCourseSettings_Factory create(Provider<Context> contextProvider) {
    return new SelfUnenrollFromCourseSettings_Factory(contextProvider);
  }

  public static SelfUnenrollFromCourseSettings newInstance(Context context) {
    return new SelfUnenrollFromCourseSettings(context);
  }
}
