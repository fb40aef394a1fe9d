/*
 * Provides GetVersionedChatListUseCase objects to Dagger from four providers: the
 * conversation-list gateway, the current-user provider, a DataMapper and the group-chat-member
 * refresh use case. get() reads each provider once per call and forwards the values to
 * newInstance, which calls the use case constructor, so each get() returns a separate use case.
 * create() only wraps the providers in a new factory and builds nothing until get() is called.
 */
package com.torleno.islearn.feature_messaging_impl.data;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_messaging_common.domain.IRefreshGroupChatMembersUseCase;
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.IConversationListGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetVersionedChatListUseCase_Factory implements Factory<GetVersionedChatListUseCase> {
  private final Provider<IConversationListGateway> gatewayProvider;

  // Holds a Provider of an IUserProvider; its get() returns the IUserProvider itself, and that
  // object is what the use case receives.
  private final Provider<IUserProvider> userProvider;

  private final Provider<DataMapper> dataMapperProvider;

  private final Provider<IRefreshGroupChatMembersUseCase> refreshGroupChatMembersProvider;

  public GetVersionedChatListUseCase_Factory(Provider<IConversationListGateway> gatewayProvider,
      Provider<IUserProvider> userProvider, Provider<DataMapper> dataMapperProvider,
      Provider<IRefreshGroupChatMembersUseCase> refreshGroupChatMembersProvider) {
    this.gatewayProvider = gatewayProvider;
    this.userProvider = userProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.refreshGroupChatMembersProvider = refreshGroupChatMembersProvider;
  }

  @Override
  public GetVersionedChatListUseCase get() {
    // Values are resolved left to right in the constructor's parameter order. If any provider
    // throws, the call stops before newInstance runs.
    return newInstance(gatewayProvider.get(), userProvider.get(), dataMapperProvider.get(), refreshGroupChatMembersProvider.get());
  }

  public static GetVersionedChatListUseCase_Factory create(
      Provider<IConversationListGateway> gatewayProvider, Provider<IUserProvider> userProvider,
      Provider<DataMapper> dataMapperProvider,
      Provider<IRefreshGroupChatMembersUseCase> refreshGroupChatMembersProvider) {
    return new GetVersionedChatListUseCase_Factory(gatewayProvider, userProvider, dataMapperProvider, refreshGroupChatMembersProvider);
  }

  // Lets callers that already hold all four dependencies build the use case without going through
  // providers.
  public static GetVersionedChatListUseCase newInstance(IConversationListGateway gateway,
      IUserProvider userProvider, DataMapper dataMapper,
      IRefreshGroupChatMembersUseCase refreshGroupChatMembers) {
    return new GetVersionedChatListUseCase(gateway, userProvider, dataMapper, refreshGroupChatMembers);
  }
}
