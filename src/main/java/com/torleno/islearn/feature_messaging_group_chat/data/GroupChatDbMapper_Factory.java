/*
 * Builds a GroupChatDbMapper for the dependency graph. get() asks the stored Provider for an
 * IUserProvider on every call and passes it to newInstance, which constructs a new mapper; the
 * static helpers let callers wire or build it directly.
 */
package com.torleno.islearn.feature_messaging_group_chat.data;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupChatDbMapper_Factory implements Factory<GroupChatDbMapper> {
  private final Provider<IUserProvider> userProvider;

  public GroupChatDbMapper_Factory(Provider<IUserProvider> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public GroupChatDbMapper get() {
    // The user provider is resolved here rather than in the constructor, so whatever the Provider
    // returns at call time is what the mapper receives.
    return newInstance(userProvider.get());
  }

  public static GroupChatDbMapper_Factory create(Provider<IUserProvider> userProvider) {
    return new GroupChatDbMapper_Factory(userProvider);
  }

  public static GroupChatDbMapper newInstance(IUserProvider userProvider) {
    return new GroupChatDbMapper(userProvider);
  }
}
