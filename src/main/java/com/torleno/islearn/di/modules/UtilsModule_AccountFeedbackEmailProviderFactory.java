/*
 * Turns UtilsModule.accountFeedbackEmailProvider into a Provider that the Dagger graph can call.
 * The constructor or create binds one module, get hands that module to the static
 * accountFeedbackEmailProvider, and that static method makes the module call and checks its
 * result.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.feature_account_api.domain.account.IAccountFeedbackEmailProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IAccountFeedbackEmailProvider; the module method takes nothing.
 */
public final class UtilsModule_AccountFeedbackEmailProviderFactory implements Factory<IAccountFeedbackEmailProvider> {
  /**
   * Kept by reference from construction on, so every get calls the same module object.
   */
  private final UtilsModule module;

  public UtilsModule_AccountFeedbackEmailProviderFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public IAccountFeedbackEmailProvider get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return accountFeedbackEmailProvider(module);
  }

  public static UtilsModule_AccountFeedbackEmailProviderFactory create(UtilsModule module) {
    return new UtilsModule_AccountFeedbackEmailProviderFactory(module);
  }

  /**
   * Static, so a caller that already holds a module can get a checked value without building a
   * factory.
   */
  public static IAccountFeedbackEmailProvider accountFeedbackEmailProvider(UtilsModule instance) {
    // A null from UtilsModule.accountFeedbackEmailProvider is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.accountFeedbackEmailProvider());
  }
}
