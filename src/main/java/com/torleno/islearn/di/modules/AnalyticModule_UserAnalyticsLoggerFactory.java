/*
 * Turns the analytics module's provider method into a Factory the component can hold. The
 * component passes in the module and a Context provider. Every get resolves the Context afresh,
 * hands it to the module and returns the module's logger, with no caching in between.
 */
package com.torleno.islearn.di.modules;

import android.content.Context;

import com.torleno.islearn.domain.UserAnalyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UserAnalyticsLogger, built from the application Context.
 */
public final class AnalyticModule_UserAnalyticsLoggerFactory implements Factory<UserAnalyticsLogger> {
  private final AnalyticModule module;

  private final Provider<Context> contextProvider;

  public AnalyticModule_UserAnalyticsLoggerFactory(AnalyticModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserAnalyticsLogger get() {
    return userAnalyticsLogger(module, contextProvider.get());
  }

  public static AnalyticModule_UserAnalyticsLoggerFactory create(AnalyticModule module, Provider<Context> contextProvider) {
    return new AnalyticModule_UserAnalyticsLoggerFactory(module, contextProvider);
  }

  /**
   * Static so the component can ask the module for a logger without building a factory; a null
   * logger from the module becomes an exception here rather than reaching an injection site.
   */
  public static UserAnalyticsLogger userAnalyticsLogger(AnalyticModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.userAnalyticsLogger(context));
  }
}
