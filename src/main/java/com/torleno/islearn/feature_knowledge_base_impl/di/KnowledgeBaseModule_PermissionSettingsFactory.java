/*
 * Adapts KnowledgeBaseModule.permissionSettings to Dagger's Factory contract. create() captures
 * the module and a Context provider. Each get() pulls a Context and goes through the static
 * permissionSettings, which the component can also call directly when it already holds a Context.
 */
package com.torleno.islearn.feature_knowledge_base_impl.di;

import android.content.Context;
import com.torleno.islearn.coreutils.permissions.PermissionsSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the PermissionsSettings that KnowledgeBaseModule.permissionSettings builds, anew on each get().
 */
public final class KnowledgeBaseModule_PermissionSettingsFactory implements Factory<PermissionsSettings> {
  private final KnowledgeBaseModule module;

  private final Provider<Context> contextProvider;

  public KnowledgeBaseModule_PermissionSettingsFactory(KnowledgeBaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionsSettings get() {
    return permissionSettings(module, contextProvider.get());
  }

  public static KnowledgeBaseModule_PermissionSettingsFactory create(KnowledgeBaseModule module, Provider<Context> contextProvider) {
    return new KnowledgeBaseModule_PermissionSettingsFactory(module, contextProvider);
  }

  public static PermissionsSettings permissionSettings(KnowledgeBaseModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null
    // PermissionsSettings never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.permissionSettings(context));
  }
}
