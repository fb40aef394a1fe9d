/*
 * Fills four dependency fields of a LearningPathInfoFragment from Dagger Providers. The
 * constructor, or create, stores one Provider per dependency. injectMembers then calls each
 * Provider's get once and passes the value to the matching static inject method, which assigns the
 * fragment's field directly. Because the static methods assign fields rather than calling setters,
 * those fields must be non-private and visible from this package. The static methods can also be
 * called on their own to set a single field.
 */
package com.torleno.islearn.feature_info_learning_path.ui;

import com.torleno.islearn.coreutils.IAppStoreNavigator;
import com.torleno.islearn.feature_audio_player.IAudioPlayerEventProviderFactory;
import com.torleno.islearn.feature_audio_player.IAudioPlayerFragmentProvider;
import com.torleno.islearn.feature_course_reviews_api.IReviewsListComponentProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearningPathInfoFragment_MembersInjector implements MembersInjector<LearningPathInfoFragment> {
  private final Provider<IReviewsListComponentProvider> reviewsRootComponentProvider;

  private final Provider<IAudioPlayerEventProviderFactory> audioPlayerEventProviderFactoryProvider;

  private final Provider<IAudioPlayerFragmentProvider> audioPlayerFragmentProvider;

  private final Provider<IAppStoreNavigator> appStoreNavigatorProvider;

  public LearningPathInfoFragment_MembersInjector(
      Provider<IReviewsListComponentProvider> reviewsRootComponentProvider,
      Provider<IAudioPlayerEventProviderFactory> audioPlayerEventProviderFactoryProvider,
      Provider<IAudioPlayerFragmentProvider> audioPlayerFragmentProvider,
      Provider<IAppStoreNavigator> appStoreNavigatorProvider) {
    this.reviewsRootComponentProvider = reviewsRootComponentProvider;
    this.audioPlayerEventProviderFactoryProvider = audioPlayerEventProviderFactoryProvider;
    this.audioPlayerFragmentProvider = audioPlayerFragmentProvider;
    this.appStoreNavigatorProvider = appStoreNavigatorProvider;
  }

  /**
   * Gives the same result as the constructor but is typed as the MembersInjector interface, so
   * callers depend only on that.
   */
  public static MembersInjector<LearningPathInfoFragment> create(
      Provider<IReviewsListComponentProvider> reviewsRootComponentProvider,
      Provider<IAudioPlayerEventProviderFactory> audioPlayerEventProviderFactoryProvider,
      Provider<IAudioPlayerFragmentProvider> audioPlayerFragmentProvider,
      Provider<IAppStoreNavigator> appStoreNavigatorProvider) {
    return new LearningPathInfoFragment_MembersInjector(reviewsRootComponentProvider, audioPlayerEventProviderFactoryProvider, audioPlayerFragmentProvider, appStoreNavigatorProvider);
  }

  @Override
  public void injectMembers(LearningPathInfoFragment instance) {
    injectReviewsRootComponentProvider(instance, reviewsRootComponentProvider.get());
    injectAudioPlayerEventProviderFactory(instance, audioPlayerEventProviderFactoryProvider.get());
    injectAudioPlayerFragmentProvider(instance, audioPlayerFragmentProvider.get());
    injectAppStoreNavigator(instance, appStoreNavigatorProvider.get());
  }

  /**
   * Assigns without any check, so a null argument simply clears the field.
   */
  public static void injectReviewsRootComponentProvider(LearningPathInfoFragment instance,
      IReviewsListComponentProvider reviewsRootComponentProvider) {
    instance.reviewsRootComponentProvider = reviewsRootComponentProvider;
  }

  public static void injectAudioPlayerEventProviderFactory(LearningPathInfoFragment instance,
      IAudioPlayerEventProviderFactory audioPlayerEventProviderFactory) {
    instance.audioPlayerEventProviderFactory = audioPlayerEventProviderFactory;
  }

  public static void injectAudioPlayerFragmentProvider(LearningPathInfoFragment instance,
      IAudioPlayerFragmentProvider audioPlayerFragmentProvider) {
    instance.audioPlayerFragmentProvider = audioPlayerFragmentProvider;
  }

  public static void injectAppStoreNavigator(LearningPathInfoFragment instance,
      IAppStoreNavigator appStoreNavigator) {
    // Together with the three methods above, this is the only place in this class where the
    // fragment's state changes.
    instance.appStoreNavigator = appStoreNavigator;
  }
}
