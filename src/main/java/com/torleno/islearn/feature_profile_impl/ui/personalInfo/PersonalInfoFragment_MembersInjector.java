/*
 * Sets two fields of a PersonalInfoFragment from injected providers. The two Provider objects are
 * stored at construction, through the constructor or create, without being called. injectMembers
 * then calls get() on each and hands the result to a static setter that writes the matching
 * fragment field. The static setters can also be called on their own to set one field with a given
 * value.
 */
package com.torleno.islearn.feature_profile_impl.ui.personalInfo;

import com.torleno.islearn.feature_avatar_change_api.IAvatarChangeFragmentProvider;
import com.torleno.islearn.feature_public_profile_api.ui.IUserLeaveStatusUiMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInfoFragment_MembersInjector implements MembersInjector<PersonalInfoFragment> {
  private final Provider<IAvatarChangeFragmentProvider> avatarChangerFragmentProvider;

  private final Provider<IUserLeaveStatusUiMapper> userLeaveStatusUiMapperProvider;

  public PersonalInfoFragment_MembersInjector(
      Provider<IAvatarChangeFragmentProvider> avatarChangerFragmentProvider,
      Provider<IUserLeaveStatusUiMapper> userLeaveStatusUiMapperProvider) {
    this.avatarChangerFragmentProvider = avatarChangerFragmentProvider;
    this.userLeaveStatusUiMapperProvider = userLeaveStatusUiMapperProvider;
  }

  /**
   * Returns the same injector the constructor builds, so no dependency is looked up until
   * injectMembers runs.
   */
  public static MembersInjector<PersonalInfoFragment> create(
      Provider<IAvatarChangeFragmentProvider> avatarChangerFragmentProvider,
      Provider<IUserLeaveStatusUiMapper> userLeaveStatusUiMapperProvider) {
    return new PersonalInfoFragment_MembersInjector(avatarChangerFragmentProvider, userLeaveStatusUiMapperProvider);
  }

  @Override
  public void injectMembers(PersonalInfoFragment instance) {
    // get() is called again on every injection, so whether two fragments share one instance
    // depends on the provider.
    injectAvatarChangerFragmentProvider(instance, avatarChangerFragmentProvider.get());
    injectUserLeaveStatusUiMapper(instance, userLeaveStatusUiMapperProvider.get());
  }

  public static void injectAvatarChangerFragmentProvider(PersonalInfoFragment instance,
      IAvatarChangeFragmentProvider avatarChangerFragmentProvider) {
    // Writes the field directly, so the fragment must declare it non-private and reachable from
    // this package.
    instance.avatarChangerFragmentProvider = avatarChangerFragmentProvider;
  }

  public static void injectUserLeaveStatusUiMapper(PersonalInfoFragment instance,
      IUserLeaveStatusUiMapper userLeaveStatusUiMapper) {
    instance.userLeaveStatusUiMapper = userLeaveStatusUiMapper;
  }
}
