/*
 * Supplies QuestionsBankSettings: create keeps a Context provider, get looks a Context up through
 * it on each call and forwards to newInstance, where the constructor is called.
 */
package com.torleno.islearn.feature_account_impl.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for QuestionsBankSettings; each get builds a new instance, and the component scopes it.
 */
public final class QuestionsBankSettings_Factory implements Factory<QuestionsBankSettings> {
  /**
   * The provider is stored unresolved, so building the factory does not yet require a Context.
   */
  private final Provider<Context> contextProvider;

  public QuestionsBankSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QuestionsBankSettings get() {
    return newInstance(contextProvider.get());
  }

  public static QuestionsBankSettings_Factory create(Provider<Context> contextProvider) {
    return new QuestionsBankSettings_Factory(contextProvider);
  }

  public static QuestionsBankSettings newInstance(Context context) {
    return new QuestionsBankSettings(context);
  }
}
