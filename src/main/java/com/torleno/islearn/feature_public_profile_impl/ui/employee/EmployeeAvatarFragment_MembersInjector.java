/*
 * Dagger's members injector for the avatar page; it fills the navigator field from its provider
 * when the component injects the fragment.
 */
package com.torleno.islearn.feature_public_profile_impl.ui.employee;

import com.torleno.islearn.feature_public_profile_impl.navigation.IPublicProfileNavigator;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Writes straight into EmployeeAvatarFragment fields, so renaming them or making them private breaks this class.
 */
public final class EmployeeAvatarFragment_MembersInjector implements MembersInjector<EmployeeAvatarFragment> {
  /**
   * Kept for injectMembers.
   */
  private final Provider<IPublicProfileNavigator> navigatorProvider;

  public EmployeeAvatarFragment_MembersInjector(Provider<IPublicProfileNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<EmployeeAvatarFragment> create(Provider<IPublicProfileNavigator> navigatorProvider) {
    return new EmployeeAvatarFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(EmployeeAvatarFragment instance) {
    // The provider is asked on each injection, not when the injector is built.
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes the field directly and can be called without an injector instance.
   */
  public static void injectNavigator(EmployeeAvatarFragment instance, IPublicProfileNavigator navigator) {
    instance.navigator = navigator;
  }
}
