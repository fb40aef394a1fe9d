/*
 * Performs field injection for MaterialInfoFragment: it keeps a provider of PermissionsSettings,
 * and each injectMembers call takes a value from it and writes it to the fragment's
 * mPermissionSettings.
 */
package com.torleno.islearn.feature_knowledge_base_impl.ui.info;

import com.torleno.islearn.coreutils.permissions.PermissionsSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the field-injected permission settings into a MaterialInfoFragment that was created elsewhere, since
 * fragments are instantiated by the platform rather than by the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaterialInfoFragment_MembersInjector implements MembersInjector<MaterialInfoFragment> {
  private final Provider<PermissionsSettings> mPermissionSettingsProvider;

  public MaterialInfoFragment_MembersInjector(
      Provider<PermissionsSettings> mPermissionSettingsProvider) {
    this.mPermissionSettingsProvider = mPermissionSettingsProvider;
  }

  public static MembersInjector<MaterialInfoFragment> create(
      Provider<PermissionsSettings> mPermissionSettingsProvider) {
    return new MaterialInfoFragment_MembersInjector(mPermissionSettingsProvider);
  }

  @Override
  public void injectMembers(MaterialInfoFragment instance) {
    // The provider is asked again on every call, so whether instances share one value depends on
    // how the provider is scoped.
    injectMPermissionSettings(instance, mPermissionSettingsProvider.get());
  }

  public static void injectMPermissionSettings(MaterialInfoFragment instance,
      PermissionsSettings mPermissionSettings) {
    // A direct field write, possible because the Kotlin lateinit property exposes a public backing
    // field.
    instance.mPermissionSettings = mPermissionSettings;
  }
}
