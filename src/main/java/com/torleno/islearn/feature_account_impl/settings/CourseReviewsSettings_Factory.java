/*
 * Supplies CourseReviewsSettings to Dagger: create wraps a Context provider into this factory, and
 * get pulls a Context from that provider and hands it to newInstance.
 */
package com.torleno.islearn.feature_account_impl.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CourseReviewsSettings; each get builds a new instance, and the component scopes it.
 */
public final class CourseReviewsSettings_Factory implements Factory<CourseReviewsSettings> {
  /**
   * Kept as a provider, so no Context is obtained before get runs.
   */
  private final Provider<Context> contextProvider;

  public CourseReviewsSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CourseReviewsSettings get() {
    // Asks the provider afresh on each call; nothing is cached in this factory.
    return newInstance(contextProvider.get());
  }

  public static CourseReviewsSettings_Factory create(Provider<Context> contextProvider) {
    return new CourseReviewsSettings_Factory(contextProvider);
  }

  /**
   * Builds the settings straight from a given Context, bypassing the provider.
   */
  public static CourseReviewsSettings newInstance(Context context) {
    return new CourseReviewsSettings(context);
  }
}
