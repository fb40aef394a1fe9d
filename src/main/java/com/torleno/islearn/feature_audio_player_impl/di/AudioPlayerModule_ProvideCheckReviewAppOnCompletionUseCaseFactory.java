/*
 * Supplies CheckReviewAppOnCompletionUseCase to Dagger by delegating to AudioPlayerModule's
 * provider method. The factory holds the module and two providers. Each get() asks both providers
 * for a value and passes them, with the module, to the static helper, which calls the module
 * method and rejects a null result. create builds the same factory as the constructor, and the
 * static helper can also be called directly with ready values.
 */
package com.torleno.islearn.feature_audio_player_impl.di;

import com.torleno.islearn.corecontent.domain.CheckReviewAppOnCompletionUseCase;
import com.torleno.islearn.corecontent.domain.content.IContentRepository;
import com.torleno.islearn.feature_review_app_api.ISetIsAfterCompletedCourseUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AudioPlayerModule_ProvideCheckReviewAppOnCompletionUseCaseFactory implements Factory<CheckReviewAppOnCompletionUseCase> {
  // Module whose provideCheckReviewAppOnCompletionUseCase method builds the result; it is held so
  // get() can call it on every request.
  private final AudioPlayerModule module;

  private final Provider<IContentRepository> contentRepositoryProvider;

  private final Provider<ISetIsAfterCompletedCourseUseCase> setIsAfterCompletedCourseProvider;

  public AudioPlayerModule_ProvideCheckReviewAppOnCompletionUseCaseFactory(
      AudioPlayerModule module, Provider<IContentRepository> contentRepositoryProvider,
      Provider<ISetIsAfterCompletedCourseUseCase> setIsAfterCompletedCourseProvider) {
    this.module = module;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.setIsAfterCompletedCourseProvider = setIsAfterCompletedCourseProvider;
  }

  @Override
  public CheckReviewAppOnCompletionUseCase get() {
    // Both providers are queried on every get(), so no use case is cached in this factory; whether
    // the dependencies are shared depends on their own bindings.
    return provideCheckReviewAppOnCompletionUseCase(module, contentRepositoryProvider.get(), setIsAfterCompletedCourseProvider.get());
  }

  public static AudioPlayerModule_ProvideCheckReviewAppOnCompletionUseCaseFactory create(
      AudioPlayerModule module, Provider<IContentRepository> contentRepositoryProvider,
      Provider<ISetIsAfterCompletedCourseUseCase> setIsAfterCompletedCourseProvider) {
    return new AudioPlayerModule_ProvideCheckReviewAppOnCompletionUseCaseFactory(module, contentRepositoryProvider, setIsAfterCompletedCourseProvider);
  }

  public static CheckReviewAppOnCompletionUseCase provideCheckReviewAppOnCompletionUseCase(
      AudioPlayerModule instance, IContentRepository contentRepository,
      ISetIsAfterCompletedCourseUseCase setIsAfterCompletedCourseUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckReviewAppOnCompletionUseCase(contentRepository, setIsAfterCompletedCourseUseCase));
  }
}
