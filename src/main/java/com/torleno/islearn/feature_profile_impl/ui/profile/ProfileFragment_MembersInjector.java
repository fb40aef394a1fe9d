/*
 * Sets three fields of a ProfileFragment: the review-app view model, the review-app view and the
 * avatar-changer provider. The constructor and create only store the three Provider objects.
 * injectMembers calls get() on each, in that fixed order, and passes each value to a matching
 * static setter that assigns the fragment's field. Each setter can also be used alone to put a
 * chosen value into one field.
 */
package com.torleno.islearn.feature_profile_impl.ui.profile;

import com.torleno.islearn.feature_avatar_change_api.IAvatarChangeFragmentProvider;
import com.torleno.islearn.feature_review_app_api.IReviewAppView;
import com.torleno.islearn.feature_review_app_api.IReviewAppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<IReviewAppViewModel> mReviewAppViewModelProvider;

  private final Provider<IReviewAppView> mReviewAppViewProvider;

  private final Provider<IAvatarChangeFragmentProvider> avatarChangerFragmentProvider;

  public ProfileFragment_MembersInjector(
      Provider<IReviewAppViewModel> mReviewAppViewModelProvider,
      Provider<IReviewAppView> mReviewAppViewProvider,
      Provider<IAvatarChangeFragmentProvider> avatarChangerFragmentProvider) {
    this.mReviewAppViewModelProvider = mReviewAppViewModelProvider;
    this.mReviewAppViewProvider = mReviewAppViewProvider;
    this.avatarChangerFragmentProvider = avatarChangerFragmentProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<IReviewAppViewModel> mReviewAppViewModelProvider,
      Provider<IReviewAppView> mReviewAppViewProvider,
      Provider<IAvatarChangeFragmentProvider> avatarChangerFragmentProvider) {
    // Static factory equal to calling the constructor; the providers are kept, not called.
    return new ProfileFragment_MembersInjector(mReviewAppViewModelProvider, mReviewAppViewProvider, avatarChangerFragmentProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Fields are set one after another: if a get() call throws, the fields after it in this order
    // stay unset.
    injectMReviewAppViewModel(instance, mReviewAppViewModelProvider.get());
    injectMReviewAppView(instance, mReviewAppViewProvider.get());
    injectAvatarChangerFragmentProvider(instance, avatarChangerFragmentProvider.get());
  }

  public static void injectMReviewAppViewModel(ProfileFragment instance,
      IReviewAppViewModel mReviewAppViewModel) {
    // Plain field assignment with no check, so a null argument is stored as null.
    instance.mReviewAppViewModel = mReviewAppViewModel;
  }

  public static void injectMReviewAppView(ProfileFragment instance, IReviewAppView mReviewAppView) {
    instance.mReviewAppView = mReviewAppView;
  }

  public static void injectAvatarChangerFragmentProvider(ProfileFragment instance,
      IAvatarChangeFragmentProvider avatarChangerFragmentProvider) {
    // Like the other setters, this writes straight into a field the fragment exposes to this
    // package.
    instance.avatarChangerFragmentProvider = avatarChangerFragmentProvider;
  }
}
