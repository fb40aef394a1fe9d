/*
 * Creates QuestionsAnswersSettings for injection: create wraps the given Context provider, get
 * asks it for a Context each time and passes that to newInstance, which runs the constructor
 * directly.
 */
package com.torleno.islearn.feature_account_impl.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for QuestionsAnswersSettings; each get builds a new instance, and the component scopes it.
 */
public final class QuestionsAnswersSettings_Factory implements Factory<QuestionsAnswersSettings> {
  private final Provider<Context> contextProvider;

  public QuestionsAnswersSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QuestionsAnswersSettings get() {
    // No result is cached, so repeated calls return separate objects that all read the same stored
    // key.
    return newInstance(contextProvider.get());
  }

  public static QuestionsAnswersSettings_Factory create(Provider<Context> contextProvider) {
    return new QuestionsAnswersSettings_Factory(contextProvider);
  }

  public static QuestionsAnswersSettings newInstance(Context context) {
    return new QuestionsAnswersSettings(context);
  }
}
