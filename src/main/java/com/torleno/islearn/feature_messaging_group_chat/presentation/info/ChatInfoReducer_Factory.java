/*
 * Builds ChatInfoReducer objects from a ChatSummaryMapper, a MaxSizeErrorStringMapper taken from
 * the creation package, and an IUserProvider. Each get() resolves the three providers in that
 * order and passes them to newInstance, which constructs a new reducer.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.info;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_messaging_group_chat.presentation.creation.MaxSizeErrorStringMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatInfoReducer_Factory implements Factory<ChatInfoReducer> {
  private final Provider<ChatSummaryMapper> mapperProvider;

  private final Provider<MaxSizeErrorStringMapper> errorStringMapperProvider;

  /**
   * Holds a Provider of IUserProvider, while the newInstance parameter with the same name is the
   * resolved IUserProvider. ChatSummaryMapper_Factory keeps a field with this same name and type.
   */
  private final Provider<IUserProvider> userProvider;

  public ChatInfoReducer_Factory(Provider<ChatSummaryMapper> mapperProvider,
      Provider<MaxSizeErrorStringMapper> errorStringMapperProvider,
      Provider<IUserProvider> userProvider) {
    this.mapperProvider = mapperProvider;
    this.errorStringMapperProvider = errorStringMapperProvider;
    this.userProvider = userProvider;
  }

  @Override
  public ChatInfoReducer get() {
    // Nothing is cached, so two get() calls yield two separate reducers.
    return newInstance(mapperProvider.get(), errorStringMapperProvider.get(), userProvider.get());
  }

  public static ChatInfoReducer_Factory create(Provider<ChatSummaryMapper> mapperProvider,
      Provider<MaxSizeErrorStringMapper> errorStringMapperProvider,
      Provider<IUserProvider> userProvider) {
    return new ChatInfoReducer_Factory(mapperProvider, errorStringMapperProvider, userProvider);
  }

  public static ChatInfoReducer newInstance(ChatSummaryMapper mapper,
      MaxSizeErrorStringMapper maxSizeErrorStringMapper, IUserProvider userProvider) {
    return new ChatInfoReducer(mapper, maxSizeErrorStringMapper, userProvider);
  }
}
