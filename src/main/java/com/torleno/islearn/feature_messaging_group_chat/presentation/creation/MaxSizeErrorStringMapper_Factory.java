/*
 * Supplies MaxSizeErrorStringMapper instances for Dagger by passing each new mapper an Android
 * Context taken from the stored provider when get() runs.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.creation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaxSizeErrorStringMapper_Factory implements Factory<MaxSizeErrorStringMapper> {
  private final Provider<Context> contextProvider;

  public MaxSizeErrorStringMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MaxSizeErrorStringMapper get() {
    // The provider bound at create() decides which Context arrives, whether application or
    // otherwise; this factory does not choose.
    return newInstance(contextProvider.get());
  }

  public static MaxSizeErrorStringMapper_Factory create(Provider<Context> contextProvider) {
    return new MaxSizeErrorStringMapper_Factory(contextProvider);
  }

  public static MaxSizeErrorStringMapper newInstance(Context context) {
    return new MaxSizeErrorStringMapper(context);
  }
}
