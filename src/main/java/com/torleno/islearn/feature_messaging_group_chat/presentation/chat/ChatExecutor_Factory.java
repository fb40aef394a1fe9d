/*
 * Builds ChatExecutor instances for Dagger from fourteen providers, among them a navigator, a chat
 * repository, a pager, several chat use cases, a realtime event handler, a Boolean flow and a
 * coroutine context provider. The factory only keeps the providers. get() resolves all fourteen,
 * each once per call, and passes them by position to newInstance, which invokes the ChatExecutor
 * constructor. Because resolution happens inside every get(), each call produces a separate
 * ChatExecutor. Whether the executors share the underlying dependencies is decided by the bindings
 * behind the providers, not by this class.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.chat;

import com.torleno.islearn.corefeature.pager.Pager;
import com.torleno.islearn.coreui.DeviceTypeProvider;
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.IMessagesProvider;
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IObserveChatRepository;
import com.torleno.islearn.feature_messaging_group_chat.domain.realtime.GroupChatRealtimeEventHandler;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.EditMessageUseCase;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.MarkMessagesAsReadUseCase;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.RefreshChatMembersUseCase;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.RefreshChatUseCase;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.SendMessageUseCase;
import com.torleno.islearn.feature_messaging_group_chat.navigation.IGroupChatNavigator;
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.ActionsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

public final class ChatExecutor_Factory implements Factory<ChatExecutor> {
  private final Provider<IGroupChatNavigator> navigatorProvider;

  private final Provider<IObserveChatRepository> repositoryProvider;

  private final Provider<DeviceTypeProvider> deviceTypeProvider;

  private final Provider<ActionsMapper> actionsMapperProvider;

  private final Provider<RefreshChatMembersUseCase> refreshChatMembersProvider;

  private final Provider<EditMessageUseCase> editMessageProvider;

  private final Provider<SendMessageUseCase> sendMessageProvider;

  private final Provider<Pager> pagerProvider;

  private final Provider<IMessagesProvider> messagesProvider;

  private final Provider<RefreshChatUseCase> refreshChatProvider;

  private final Provider<GroupChatRealtimeEventHandler> realtimeEventProvider;

  private final Provider<MarkMessagesAsReadUseCase> markMessagesAsReadProvider;

  /**
   * Dagger keys this binding on the full generic type Flow<Boolean>, so a second unqualified
   * Flow<Boolean> binding in the same graph would clash with it.
   */
  private final Provider<Flow<Boolean>> foregroundFlowProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * Stores the providers without calling them, so building the factory never creates any of the
   * fourteen dependencies; that happens only in get().
   */
  public ChatExecutor_Factory(Provider<IGroupChatNavigator> navigatorProvider,
      Provider<IObserveChatRepository> repositoryProvider,
      Provider<DeviceTypeProvider> deviceTypeProvider,
      Provider<ActionsMapper> actionsMapperProvider,
      Provider<RefreshChatMembersUseCase> refreshChatMembersProvider,
      Provider<EditMessageUseCase> editMessageProvider,
      Provider<SendMessageUseCase> sendMessageProvider, Provider<Pager> pagerProvider,
      Provider<IMessagesProvider> messagesProvider,
      Provider<RefreshChatUseCase> refreshChatProvider,
      Provider<GroupChatRealtimeEventHandler> realtimeEventProvider,
      Provider<MarkMessagesAsReadUseCase> markMessagesAsReadProvider,
      Provider<Flow<Boolean>> foregroundFlowProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.navigatorProvider = navigatorProvider;
    this.repositoryProvider = repositoryProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.actionsMapperProvider = actionsMapperProvider;
    this.refreshChatMembersProvider = refreshChatMembersProvider;
    this.editMessageProvider = editMessageProvider;
    this.sendMessageProvider = sendMessageProvider;
    this.pagerProvider = pagerProvider;
    this.messagesProvider = messagesProvider;
    this.refreshChatProvider = refreshChatProvider;
    this.realtimeEventProvider = realtimeEventProvider;
    this.markMessagesAsReadProvider = markMessagesAsReadProvider;
    this.foregroundFlowProvider = foregroundFlowProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public ChatExecutor get() {
    // The fourteen provider.get() calls run left to right in constructor parameter order. If any
    // of them throws, the remaining ones are not called and no ChatExecutor is created.
    return newInstance(navigatorProvider.get(), repositoryProvider.get(), deviceTypeProvider.get(), actionsMapperProvider.get(), refreshChatMembersProvider.get(), editMessageProvider.get(), sendMessageProvider.get(), pagerProvider.get(), messagesProvider.get(), refreshChatProvider.get(), realtimeEventProvider.get(), markMessagesAsReadProvider.get(), foregroundFlowProvider.get(), coroutineContextProvider.get());
  }

  /**
   * Does the same as the constructor: it wraps the given providers without resolving any of them.
   */
  public static ChatExecutor_Factory create(Provider<IGroupChatNavigator> navigatorProvider,
      Provider<IObserveChatRepository> repositoryProvider,
      Provider<DeviceTypeProvider> deviceTypeProvider,
      Provider<ActionsMapper> actionsMapperProvider,
      Provider<RefreshChatMembersUseCase> refreshChatMembersProvider,
      Provider<EditMessageUseCase> editMessageProvider,
      Provider<SendMessageUseCase> sendMessageProvider, Provider<Pager> pagerProvider,
      Provider<IMessagesProvider> messagesProvider,
      Provider<RefreshChatUseCase> refreshChatProvider,
      Provider<GroupChatRealtimeEventHandler> realtimeEventProvider,
      Provider<MarkMessagesAsReadUseCase> markMessagesAsReadProvider,
      Provider<Flow<Boolean>> foregroundFlowProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new ChatExecutor_Factory(navigatorProvider, repositoryProvider, deviceTypeProvider, actionsMapperProvider, refreshChatMembersProvider, editMessageProvider, sendMessageProvider, pagerProvider, messagesProvider, refreshChatProvider, realtimeEventProvider, markMessagesAsReadProvider, foregroundFlowProvider, coroutineContextProvider);
  }

  /**
   * Forwards already resolved dependencies unchanged to the ChatExecutor constructor. The position
   * of each parameter, not its name, decides which constructor slot it fills, so reordering here
   * must match the constructor exactly.
   */
  public static ChatExecutor newInstance(IGroupChatNavigator navigator,
      IObserveChatRepository repository, DeviceTypeProvider deviceTypeProvider,
      ActionsMapper actionsMapper, RefreshChatMembersUseCase refreshChatMembersUseCase,
      EditMessageUseCase editMessageUseCase, SendMessageUseCase sendMessageUseCase, Pager pager,
      IMessagesProvider messagesProvider, RefreshChatUseCase refreshChatUseCase,
      GroupChatRealtimeEventHandler realtimeEventHandler,
      MarkMessagesAsReadUseCase markMessagesAsReadUseCase, Flow<Boolean> foregroundFlow,
      CoroutineContextProvider coroutineContextProvider) {
    return new ChatExecutor(navigator, repository, deviceTypeProvider, actionsMapper, refreshChatMembersUseCase, editMessageUseCase, sendMessageUseCase, pager, messagesProvider, refreshChatUseCase, realtimeEventHandler, markMessagesAsReadUseCase, foregroundFlow, coroutineContextProvider);
  }
}
