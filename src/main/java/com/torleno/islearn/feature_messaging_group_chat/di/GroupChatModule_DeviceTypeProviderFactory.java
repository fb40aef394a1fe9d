/*
 * Dagger factory that builds a DeviceTypeProvider from
 * GroupChatModule.deviceTypeProvider(Context). It keeps the module and a Provider for Context,
 * resolves the Context in get(), and passes both to the static helper.
 */
package com.torleno.islearn.feature_messaging_group_chat.di;

import android.content.Context;

import com.torleno.islearn.coreui.DeviceTypeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupChatModule_DeviceTypeProviderFactory implements Factory<DeviceTypeProvider> {
  private final GroupChatModule module;

  private final Provider<Context> contextProvider;

  public GroupChatModule_DeviceTypeProviderFactory(GroupChatModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceTypeProvider get() {
    // The Context is looked up again on every call, so the resulting DeviceTypeProvider reflects
    // the Context the graph supplies at request time.
    return deviceTypeProvider(module, contextProvider.get());
  }

  public static GroupChatModule_DeviceTypeProviderFactory create(GroupChatModule module,
      Provider<Context> contextProvider) {
    return new GroupChatModule_DeviceTypeProviderFactory(module, contextProvider);
  }

  public static DeviceTypeProvider deviceTypeProvider(GroupChatModule instance, Context context) {
    // If the module returns null, checkNotNullFromProvides throws here.
    return Preconditions.checkNotNullFromProvides(instance.deviceTypeProvider(context));
  }
}
