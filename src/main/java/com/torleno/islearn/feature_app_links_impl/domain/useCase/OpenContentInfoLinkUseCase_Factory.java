/*
 * Supplies the content link opener from two navigation providers. get() reads them in constructor
 * order, content then training, and builds a new object each time.
 */
package com.torleno.islearn.feature_app_links_impl.domain.useCase;

import com.torleno.islearn.corefeature.INavigateToContentUseCase;
import com.torleno.islearn.corefeature.INavigateToTrainingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new OpenContentInfoLinkUseCase on every get(), with the providers resolved in argument order.
 */
public final class OpenContentInfoLinkUseCase_Factory implements Factory<OpenContentInfoLinkUseCase> {
  /**
   * Stored unread; a provider is asked for its value only when get() runs.
   */
  private final Provider<INavigateToContentUseCase> navigateToContentProvider;

  private final Provider<INavigateToTrainingUseCase> navigateToTrainingProvider;

  public OpenContentInfoLinkUseCase_Factory(Provider<INavigateToContentUseCase> navigateToContentProvider, Provider<INavigateToTrainingUseCase> navigateToTrainingProvider) {
    this.navigateToContentProvider = navigateToContentProvider;
    this.navigateToTrainingProvider = navigateToTrainingProvider;
  }

  @Override
  public OpenContentInfoLinkUseCase get() {
    // Each call reads both providers again.
    return newInstance(navigateToContentProvider.get(), navigateToTrainingProvider.get());
  }

  /**
   * Wraps the two providers; nothing is resolved here.
   */
  public static OpenContentInfoLinkUseCase_Factory create(Provider<INavigateToContentUseCase> navigateToContentProvider, Provider<INavigateToTrainingUseCase> navigateToTrainingProvider) {
    return new OpenContentInfoLinkUseCase_Factory(navigateToContentProvider, navigateToTrainingProvider);
  }

  /**
   * Direct construction from ready instances.
   */
  public static OpenContentInfoLinkUseCase newInstance(INavigateToContentUseCase navigateToContent, INavigateToTrainingUseCase navigateToTraining) {
    return new OpenContentInfoLinkUseCase(navigateToContent, navigateToTraining);
  }
}
