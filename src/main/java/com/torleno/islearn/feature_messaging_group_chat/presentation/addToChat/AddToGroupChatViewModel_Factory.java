/*
 * Supplies AddToGroupChatViewModel instances to Dagger from six injected providers. The
 * constructor and create() only store the providers, so nothing is resolved when the factory is
 * built. get() reads each provider once and hands the six values to newInstance, which calls the
 * view model constructor with them in the same order. Each get() therefore yields a new view
 * model, while whether its dependencies are shared with other view models depends on how their own
 * bindings are set up.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.addToChat;

import com.torleno.islearn.feature_messaging_common.domain.IChatListRefresher;
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IObserveChatRepository;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.AddMembersUseCase;
import com.torleno.islearn.feature_messaging_group_chat.navigation.IGroupChatNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToGroupChatViewModel_Factory implements Factory<AddToGroupChatViewModel> {
  /**
   * get() pulls a value from this provider on every call, so each view model starts from whatever
   * AddToGroupChatState the binding returns at that moment, not from one captured when the factory
   * was made.
   */
  private final Provider<AddToGroupChatState> initialStateProvider;

  private final Provider<IObserveChatRepository> repositoryProvider;

  private final Provider<IGroupChatNavigator> navigatorProvider;

  private final Provider<AddMembersUseCase> addMembersProvider;

  private final Provider<GroupChatItemsMapper> mapperProvider;

  private final Provider<IChatListRefresher> chatListRefresherProvider;

  public AddToGroupChatViewModel_Factory(Provider<AddToGroupChatState> initialStateProvider,
      Provider<IObserveChatRepository> repositoryProvider,
      Provider<IGroupChatNavigator> navigatorProvider,
      Provider<AddMembersUseCase> addMembersProvider,
      Provider<GroupChatItemsMapper> mapperProvider,
      Provider<IChatListRefresher> chatListRefresherProvider) {
    this.initialStateProvider = initialStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.addMembersProvider = addMembersProvider;
    this.mapperProvider = mapperProvider;
    this.chatListRefresherProvider = chatListRefresherProvider;
  }

  @Override
  public AddToGroupChatViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in constructor
    // order, and an exception from any of them stops the call before the view model is
    // constructed.
    return newInstance(initialStateProvider.get(), repositoryProvider.get(), navigatorProvider.get(), addMembersProvider.get(), mapperProvider.get(), chatListRefresherProvider.get());
  }

  public static AddToGroupChatViewModel_Factory create(
      Provider<AddToGroupChatState> initialStateProvider,
      Provider<IObserveChatRepository> repositoryProvider,
      Provider<IGroupChatNavigator> navigatorProvider,
      Provider<AddMembersUseCase> addMembersProvider,
      Provider<GroupChatItemsMapper> mapperProvider,
      Provider<IChatListRefresher> chatListRefresherProvider) {
    return new AddToGroupChatViewModel_Factory(initialStateProvider, repositoryProvider, navigatorProvider, addMembersProvider, mapperProvider, chatListRefresherProvider);
  }

  /**
   * Lets a caller that already holds the six objects build the view model without any Provider.
   * The arguments reach the constructor in the order received, so this parameter order has to stay
   * aligned with the constructor.
   */
  public static AddToGroupChatViewModel newInstance(AddToGroupChatState state,
      IObserveChatRepository repo, IGroupChatNavigator navigator, AddMembersUseCase amuc,
      GroupChatItemsMapper mapper, IChatListRefresher refresher) {
    return new AddToGroupChatViewModel(state, repo, navigator, amuc, mapper, refresher);
  }
}
