/*
 * Injects two dependencies into a ProfileFormFragment's fields: injectMembers takes one value from
 * each stored Provider and assigns it directly to the fragment's avatarChangerFragmentProvider and
 * insetsProvider fields. The providers are held from construction, so every injectMembers call
 * asks them again.
 */
package com.torleno.islearn.feature_new_employees_impl.ui.profileForm;

import com.torleno.islearn.coreui.ui.fragments.IInsetsProvider;
import com.torleno.islearn.feature_avatar_change_api.IAvatarChangeFragmentProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFormFragment_MembersInjector implements MembersInjector<ProfileFormFragment> {
  private final Provider<IAvatarChangeFragmentProvider> avatarChangerFragmentProvider;

  private final Provider<IInsetsProvider> insetsProvider;

  public ProfileFormFragment_MembersInjector(
      Provider<IAvatarChangeFragmentProvider> avatarChangerFragmentProvider,
      Provider<IInsetsProvider> insetsProvider) {
    this.avatarChangerFragmentProvider = avatarChangerFragmentProvider;
    this.insetsProvider = insetsProvider;
  }

  public static MembersInjector<ProfileFormFragment> create(
      Provider<IAvatarChangeFragmentProvider> avatarChangerFragmentProvider,
      Provider<IInsetsProvider> insetsProvider) {
    return new ProfileFormFragment_MembersInjector(avatarChangerFragmentProvider, insetsProvider);
  }

  @Override
  public void injectMembers(ProfileFormFragment instance) {
    // Each get() happens here, at injection time, not when the injector was built.
    injectAvatarChangerFragmentProvider(instance, avatarChangerFragmentProvider.get());
    injectInsetsProvider(instance, insetsProvider.get());
  }

  /**
   * Public static, so a caller can set this one field on an existing fragment without an injector
   * instance. It writes the fragment's field directly and overwrites any earlier value.
   */
  public static void injectAvatarChangerFragmentProvider(ProfileFormFragment instance,
      IAvatarChangeFragmentProvider avatarChangerFragmentProvider) {
    instance.avatarChangerFragmentProvider = avatarChangerFragmentProvider;
  }

  public static void injectInsetsProvider(ProfileFormFragment instance,
      IInsetsProvider insetsProvider) {
    instance.insetsProvider = insetsProvider;
  }
}
