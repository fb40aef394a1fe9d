/*
 * Fills four fields of a CourseInfoFragment: an audio player event provider factory, an audio
 * player fragment provider, an app store navigator and an internal link handler. injectMembers
 * draws one value from each Provider held since construction and passes it to the matching static
 * setter. The course info component skips the Providers and calls those setters directly with
 * values from its dependencies. Fields are always set in the same order.
 */
package com.torleno.islearn.feature_info_course.ui;

import com.torleno.islearn.coreutils.IAppStoreNavigator;
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler;
import com.torleno.islearn.feature_audio_player.IAudioPlayerEventProviderFactory;
import com.torleno.islearn.feature_audio_player.IAudioPlayerFragmentProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseInfoFragment_MembersInjector implements MembersInjector<CourseInfoFragment> {
  // Kept for the injector's lifetime; injectMembers makes one get() call per field each time it
  // runs.
  private final Provider<IAudioPlayerEventProviderFactory> audioPlayerEventProviderFactoryProvider;

  private final Provider<IAudioPlayerFragmentProvider> audioPlayerFragmentProvider;

  private final Provider<IAppStoreNavigator> appStoreNavigatorProvider;

  private final Provider<ITextViewInternalLinkHandler> internalLinkHandlerProvider;

  public CourseInfoFragment_MembersInjector(
      Provider<IAudioPlayerEventProviderFactory> audioPlayerEventProviderFactoryProvider,
      Provider<IAudioPlayerFragmentProvider> audioPlayerFragmentProvider,
      Provider<IAppStoreNavigator> appStoreNavigatorProvider,
      Provider<ITextViewInternalLinkHandler> internalLinkHandlerProvider) {
    this.audioPlayerEventProviderFactoryProvider = audioPlayerEventProviderFactoryProvider;
    this.audioPlayerFragmentProvider = audioPlayerFragmentProvider;
    this.appStoreNavigatorProvider = appStoreNavigatorProvider;
    this.internalLinkHandlerProvider = internalLinkHandlerProvider;
  }

  // create only wraps the constructor and returns the result typed as MembersInjector.
  public static MembersInjector<CourseInfoFragment> create(
      Provider<IAudioPlayerEventProviderFactory> audioPlayerEventProviderFactoryProvider,
      Provider<IAudioPlayerFragmentProvider> audioPlayerFragmentProvider,
      Provider<IAppStoreNavigator> appStoreNavigatorProvider,
      Provider<ITextViewInternalLinkHandler> internalLinkHandlerProvider) {
    return new CourseInfoFragment_MembersInjector(audioPlayerEventProviderFactoryProvider, audioPlayerFragmentProvider, appStoreNavigatorProvider, internalLinkHandlerProvider);
  }

  // Values from the Providers get no null check here, unlike the component's direct path, which
  // checks each value with checkNotNullFromComponent; a null is written into the field as it is.
  @Override
  public void injectMembers(CourseInfoFragment instance) {
    injectAudioPlayerEventProviderFactory(instance, audioPlayerEventProviderFactoryProvider.get());
    injectAudioPlayerFragmentProvider(instance, audioPlayerFragmentProvider.get());
    injectAppStoreNavigator(instance, appStoreNavigatorProvider.get());
    injectInternalLinkHandler(instance, internalLinkHandlerProvider.get());
  }

  // Each static setter writes straight into a field of the fragment without checks. That needs the
  // field to be visible from this package, and it overwrites any earlier value.
  public static void injectAudioPlayerEventProviderFactory(CourseInfoFragment instance,
      IAudioPlayerEventProviderFactory audioPlayerEventProviderFactory) {
    instance.audioPlayerEventProviderFactory = audioPlayerEventProviderFactory;
  }

  public static void injectAudioPlayerFragmentProvider(CourseInfoFragment instance,
      IAudioPlayerFragmentProvider audioPlayerFragmentProvider) {
    instance.audioPlayerFragmentProvider = audioPlayerFragmentProvider;
  }

  public static void injectAppStoreNavigator(CourseInfoFragment instance,
      IAppStoreNavigator appStoreNavigator) {
    instance.appStoreNavigator = appStoreNavigator;
  }

  public static void injectInternalLinkHandler(CourseInfoFragment instance,
      ITextViewInternalLinkHandler internalLinkHandler) {
    instance.internalLinkHandler = internalLinkHandler;
  }
}
