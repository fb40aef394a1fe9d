/*
 * Dagger factory for SearchLearningFilterContentUseCase, whose only dependency is the coroutine
 * context provider. get() resolves that provider and calls newInstance each time, so every request
 * gets a new use case; since the use case holds no data between calls, separate instances behave
 * alike.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learningFilters;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link SearchLearningFilterContentUseCase} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class SearchLearningFilterContentUseCase_Factory implements Factory<SearchLearningFilterContentUseCase> {
  private final Provider<CoroutineContextProvider> coroutineContextProviderProvider;

  public SearchLearningFilterContentUseCase_Factory(Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    this.coroutineContextProviderProvider = coroutineContextProviderProvider;
  }

  @Override
  public SearchLearningFilterContentUseCase get() {
    return newInstance(coroutineContextProviderProvider.get());
  }

  // Static entry for components; it takes the provider unresolved, so the provider is read only at
  // get().
  public static SearchLearningFilterContentUseCase_Factory create(Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    return new SearchLearningFilterContentUseCase_Factory(coroutineContextProviderProvider);
  }

  public static SearchLearningFilterContentUseCase newInstance(CoroutineContextProvider coroutineContextProvider) {
    return new SearchLearningFilterContentUseCase(coroutineContextProvider);
  }
}
