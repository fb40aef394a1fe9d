/*
 * Supplies IUserLeaveStatusUiMapper to the Dagger graph from a module and a Context provider set
 * at construction. Each get resolves a Context, and the static userLeaveStatusUiMapper passes it
 * to UtilsModule.userLeaveStatusUiMapper and checks the result.
 */
package com.torleno.islearn.di.modules;

import android.content.Context;

import com.torleno.islearn.feature_public_profile_api.ui.IUserLeaveStatusUiMapper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IUserLeaveStatusUiMapper, built from the application Context.
 */
public final class UtilsModule_UserLeaveStatusUiMapperFactory implements Factory<IUserLeaveStatusUiMapper> {
  private final UtilsModule module;

  /**
   * Held as a provider, so the Context is looked up on each get rather than at construction.
   */
  private final Provider<Context> contextProvider;

  public UtilsModule_UserLeaveStatusUiMapperFactory(UtilsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IUserLeaveStatusUiMapper get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return userLeaveStatusUiMapper(module, contextProvider.get());
  }

  /**
   * Adds nothing to the constructor; both take the same module and provider.
   */
  public static UtilsModule_UserLeaveStatusUiMapperFactory create(UtilsModule module, Provider<Context> contextProvider) {
    return new UtilsModule_UserLeaveStatusUiMapperFactory(module, contextProvider);
  }

  /**
   * Runs directly with a Context in hand; no factory is needed.
   */
  public static IUserLeaveStatusUiMapper userLeaveStatusUiMapper(UtilsModule instance, Context context) {
    // A null from UtilsModule.userLeaveStatusUiMapper is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.userLeaveStatusUiMapper(context));
  }
}
