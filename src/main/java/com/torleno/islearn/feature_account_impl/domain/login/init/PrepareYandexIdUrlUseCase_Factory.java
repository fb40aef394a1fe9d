/*
 * Supplies PrepareYandexIdUrlUseCase, which needs no dependencies. get and newInstance build one
 * with the no-argument constructor each time, and create returns a new factory rather than a
 * shared one.
 */
package com.torleno.islearn.feature_account_impl.domain.login.init;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Dagger factory for PrepareYandexIdUrlUseCase; each get builds a new instance, scoping is left to whoever wraps it. */
public final class PrepareYandexIdUrlUseCase_Factory implements Factory<PrepareYandexIdUrlUseCase> {
  public PrepareYandexIdUrlUseCase_Factory() {
  }

  @Override
  public PrepareYandexIdUrlUseCase get() {
    return newInstance();
  }

  public static PrepareYandexIdUrlUseCase_Factory create() {
    return new PrepareYandexIdUrlUseCase_Factory();
  }

  public static PrepareYandexIdUrlUseCase newInstance() {
    return new PrepareYandexIdUrlUseCase();
  }
}
