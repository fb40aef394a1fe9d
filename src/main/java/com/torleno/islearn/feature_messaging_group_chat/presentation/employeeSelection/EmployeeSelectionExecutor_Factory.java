/*
 * Builds EmployeeSelectionExecutor objects from four dependencies: the navigator, the chat members
 * provider, the add-members use case and the employees pager. The constructor stores the four
 * providers once. Each get() call resolves all four in that order and hands them to newInstance,
 * which calls the executor constructor. create() only wraps providers and resolves nothing, while
 * newInstance skips providers entirely for callers that already hold the instances.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection;

import com.torleno.islearn.feature_messaging_group_chat.data.employeesPager.EmployeesPager;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.AddMembersUseCase;
import com.torleno.islearn.feature_messaging_group_chat.navigation.IGroupChatNavigator;
import com.torleno.islearn.feature_messaging_group_chat.presentation.ChatMembersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeSelectionExecutor_Factory implements Factory<EmployeeSelectionExecutor> {
  private final Provider<IGroupChatNavigator> navigatorProvider;

  /**
   * Holds a Provider of ChatMembersProvider. In newInstance the same name refers to the resolved
   * ChatMembersProvider instance itself, not to a Provider.
   */
  private final Provider<ChatMembersProvider> chatMembersProvider;

  private final Provider<AddMembersUseCase> addMembersProvider;

  private final Provider<EmployeesPager> pagerProvider;

  public EmployeeSelectionExecutor_Factory(Provider<IGroupChatNavigator> navigatorProvider,
      Provider<ChatMembersProvider> chatMembersProvider,
      Provider<AddMembersUseCase> addMembersProvider, Provider<EmployeesPager> pagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.chatMembersProvider = chatMembersProvider;
    this.addMembersProvider = addMembersProvider;
    this.pagerProvider = pagerProvider;
  }

  @Override
  public EmployeeSelectionExecutor get() {
    // Calls every provider's get() on each call, so a fresh executor is built every time. A null
    // provider passed to the constructor shows up here as a NullPointerException, not when the
    // factory is constructed.
    return newInstance(navigatorProvider.get(), chatMembersProvider.get(), addMembersProvider.get(), pagerProvider.get());
  }

  public static EmployeeSelectionExecutor_Factory create(
      Provider<IGroupChatNavigator> navigatorProvider,
      Provider<ChatMembersProvider> chatMembersProvider,
      Provider<AddMembersUseCase> addMembersProvider, Provider<EmployeesPager> pagerProvider) {
    return new EmployeeSelectionExecutor_Factory(navigatorProvider, chatMembersProvider, addMembersProvider, pagerProvider);
  }

  public static EmployeeSelectionExecutor newInstance(IGroupChatNavigator navigator,
      ChatMembersProvider chatMembersProvider, AddMembersUseCase addMembersUseCase,
      EmployeesPager pager) {
    return new EmployeeSelectionExecutor(navigator, chatMembersProvider, addMembersUseCase, pager);
  }
}
