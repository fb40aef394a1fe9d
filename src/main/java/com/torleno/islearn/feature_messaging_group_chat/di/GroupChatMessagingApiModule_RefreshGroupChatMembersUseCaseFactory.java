/*
 * Dagger factory that supplies IRefreshGroupChatMembersUseCase from
 * GroupChatMessagingApiModule.refreshGroupChatMembersUseCase(). The stored module is the only
 * state, and both the factory's get() and the static helper route to the same module method.
 */
package com.torleno.islearn.feature_messaging_group_chat.di;

import com.torleno.islearn.feature_messaging_common.domain.IRefreshGroupChatMembersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupChatMessagingApiModule_RefreshGroupChatMembersUseCaseFactory implements Factory<IRefreshGroupChatMembersUseCase> {
  private final GroupChatMessagingApiModule module;

  public GroupChatMessagingApiModule_RefreshGroupChatMembersUseCaseFactory(
      GroupChatMessagingApiModule module) {
    this.module = module;
  }

  @Override
  public IRefreshGroupChatMembersUseCase get() {
    return refreshGroupChatMembersUseCase(module);
  }

  public static GroupChatMessagingApiModule_RefreshGroupChatMembersUseCaseFactory create(
      GroupChatMessagingApiModule module) {
    return new GroupChatMessagingApiModule_RefreshGroupChatMembersUseCaseFactory(module);
  }

  public static IRefreshGroupChatMembersUseCase refreshGroupChatMembersUseCase(
      GroupChatMessagingApiModule instance) {
    // The module method runs on each call, and this factory caches nothing. If the module returns
    // null, checkNotNullFromProvides throws rather than letting null be injected.
    return Preconditions.checkNotNullFromProvides(instance.refreshGroupChatMembersUseCase());
  }
}
