/*
 * Fills the avatar change fragment's one injected field from the graph; the fragment's component
 * calls this from onAttach.
 */
package com.torleno.islearn.feature_avatar_change_impl.ui;

import com.torleno.islearn.coreutils.permissions.PermissionsSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvatarChangeFragment_MembersInjector implements MembersInjector<AvatarChangeFragment> {
  private final Provider<PermissionsSettings> permissionSettingsProvider;

  public AvatarChangeFragment_MembersInjector(Provider<PermissionsSettings> permissionSettingsProvider) {
    this.permissionSettingsProvider = permissionSettingsProvider;
  }

  public static MembersInjector<AvatarChangeFragment> create(
      Provider<PermissionsSettings> permissionSettingsProvider) {
    return new AvatarChangeFragment_MembersInjector(permissionSettingsProvider);
  }

  @Override
  public void injectMembers(AvatarChangeFragment instance) {
    // A value is taken from the provider on every injection, so whether the settings are shared
    // depends on that provider.
    injectPermissionSettings(instance, permissionSettingsProvider.get());
  }

  public static void injectPermissionSettings(AvatarChangeFragment instance,
      PermissionsSettings permissionSettings) {
    // Writes the lateinit field directly; reading it before this runs throws.
    instance.permissionSettings = permissionSettings;
  }
}
