/*
 * Lets the component obtain IAddViewedCertificateUseCase lazily. get passes the stored module to
 * the static method, which calls ReviewAppModule.addViewedCertificateUseCase. That module method
 * is unscoped, so each get yields a new use case over the companion's current certificate store.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.feature_review_app_api.IAddViewedCertificateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IAddViewedCertificateUseCase; the module method takes nothing.
 */
public final class ReviewAppModule_AddViewedCertificateUseCaseFactory implements Factory<IAddViewedCertificateUseCase> {
  private final ReviewAppModule module;

  public ReviewAppModule_AddViewedCertificateUseCaseFactory(ReviewAppModule module) {
    this.module = module;
  }

  @Override
  public IAddViewedCertificateUseCase get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return addViewedCertificateUseCase(module);
  }

  /**
   * Only stores the module, so building the factory runs none of the module's code.
   */
  public static ReviewAppModule_AddViewedCertificateUseCaseFactory create(ReviewAppModule module) {
    return new ReviewAppModule_AddViewedCertificateUseCaseFactory(module);
  }

  public static IAddViewedCertificateUseCase addViewedCertificateUseCase(ReviewAppModule instance) {
    // A null from ReviewAppModule.addViewedCertificateUseCase is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.addViewedCertificateUseCase());
  }
}
