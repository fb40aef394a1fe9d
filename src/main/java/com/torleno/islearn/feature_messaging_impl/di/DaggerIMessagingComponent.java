/*
 * Wires the messaging feature's object graph. A Builder collects an optional MessagingModule and a
 * required IMessagingDependencies, then build() passes both to IMessagingComponentImpl, whose
 * constructor runs initialize() once to fill every Provider field in dependency order. Host-owned
 * objects are pulled lazily through small adapter classes that call the dependencies interface on
 * each get(). Repositories, caches, realtime handlers, the Cicerone storage and ChatOpener are
 * wrapped in DoubleCheck, so each has a single instance per component. The public getters, the
 * ViewModel factory map and the inject methods all read from these same providers, so a repository
 * returned by a getter is the one the view models and handlers use.
 */
package com.torleno.islearn.feature_messaging_impl.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.torleno.islearn.core_ui_kit.IUIContextProvider;
import com.torleno.islearn.corefeature.ciceroneNavigation.FeatureNavigator_Factory;
import com.torleno.islearn.corefeature.ciceroneNavigation.IFeatureNavigatorFactory;
import com.torleno.islearn.corefeature.ciceroneNavigation.IFeatureNavigatorFactory_Impl;
import com.torleno.islearn.corefeature.ciceroneNavigation.LocalCiceroneStorage;
import com.torleno.islearn.corefeature.ciceroneNavigation.LocalCiceroneStorage_Factory;
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider;
import com.torleno.islearn.coreremote.networkState.RequestWrapper;
import com.torleno.islearn.coreui.DeviceTypeProvider;
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.coreutils.time.IThreeTenDateProvider;
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;
import com.torleno.islearn.feature_messaging_common.data.IGroupChatListLocalStorage;
import com.torleno.islearn.feature_messaging_common.domain.IEmployeesPager;
import com.torleno.islearn.feature_messaging_common.domain.IMessagingUpdatesListener;
import com.torleno.islearn.feature_messaging_common.domain.IRefreshGroupChatMembersUseCase;
import com.torleno.islearn.feature_messaging_common.presentation.ChatMemberMapper;
import com.torleno.islearn.feature_messaging_impl.app.MessagingUpdater;
import com.torleno.islearn.feature_messaging_impl.app.MessagingUpdater_Factory;
import com.torleno.islearn.feature_messaging_impl.app.messagingConnection.MessagingRealtimeHandler;
import com.torleno.islearn.feature_messaging_impl.app.messagingConnection.MessagingRealtimeHandler_Factory;
import com.torleno.islearn.feature_messaging_impl.app.messagingConnection.notificationHandler.LegacyMessagingRealtimeNotificationsHandler;
import com.torleno.islearn.feature_messaging_impl.app.messagingConnection.notificationHandler.LegacyMessagingRealtimeNotificationsHandler_Factory;
import com.torleno.islearn.feature_messaging_impl.app.messagingConnection.notificationHandler.MessagingRealtimeNotificationsHandler;
import com.torleno.islearn.feature_messaging_impl.app.messagingConnection.notificationHandler.MessagingRealtimeNotificationsHandler_Factory;
import com.torleno.islearn.feature_messaging_impl.app.messagingConnection.notificationHandler.MessagingRefreshProducer;
import com.torleno.islearn.feature_messaging_impl.app.messagingConnection.notificationHandler.MessagingRefreshProducer_Factory;
import com.torleno.islearn.feature_messaging_impl.app.messagingSubscription.LegacyGetRealTimeServiceCredentialsUseCase;
import com.torleno.islearn.feature_messaging_impl.app.messagingSubscription.LegacyGetRealTimeServiceCredentialsUseCase_Factory;
import com.torleno.islearn.feature_messaging_impl.data.ConversationListRepository;
import com.torleno.islearn.feature_messaging_impl.data.ConversationListRepository_Factory;
import com.torleno.islearn.feature_messaging_impl.data.DataMapper;
import com.torleno.islearn.feature_messaging_impl.data.DataMapper_Factory;
import com.torleno.islearn.feature_messaging_impl.data.GetVersionedChatListUseCase;
import com.torleno.islearn.feature_messaging_impl.data.GetVersionedChatListUseCase_Factory;
import com.torleno.islearn.feature_messaging_impl.data.GroupChatListRepository;
import com.torleno.islearn.feature_messaging_impl.data.GroupChatListRepository_Factory;
import com.torleno.islearn.feature_messaging_impl.data.MessagingGateway;
import com.torleno.islearn.feature_messaging_impl.data.MessagingGateway_Factory;
import com.torleno.islearn.feature_messaging_impl.data.MessagingRepository;
import com.torleno.islearn.feature_messaging_impl.data.MessagingRepository_Factory;
import com.torleno.islearn.feature_messaging_impl.data.ObjectBoxConversationLocalStorage;
import com.torleno.islearn.feature_messaging_impl.data.ObjectBoxConversationLocalStorage_Factory;
import com.torleno.islearn.feature_messaging_impl.data.centrifugo.LegacyCentrifugoGateway_Factory;
import com.torleno.islearn.feature_messaging_impl.data.conversationList.ChatListInMemoryCache;
import com.torleno.islearn.feature_messaging_impl.data.conversationList.ChatListInMemoryCache_Factory;
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.GetChatListUseCase;
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.GetChatListUseCase_Factory;
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.RefreshConversationListUseCase;
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.RefreshConversationListUseCase_Factory;
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.conversation.DeleteConversationUseCase;
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.conversation.DeleteConversationUseCase_Factory;
import com.torleno.islearn.feature_messaging_impl.navigation.IConversationNavigator;
import com.torleno.islearn.feature_messaging_impl.presentation.conversationList.ChatListState;
import com.torleno.islearn.feature_messaging_impl.presentation.conversationList.ChatListViewModel;
import com.torleno.islearn.feature_messaging_impl.presentation.conversationList.ChatListViewModel_Factory;
import com.torleno.islearn.feature_messaging_impl.presentation.conversationList.ItemsMapper;
import com.torleno.islearn.feature_messaging_impl.presentation.conversationList.ItemsMapper_Factory;
import com.torleno.islearn.feature_messaging_impl.presentation.conversationList.LastMessageTextMapper;
import com.torleno.islearn.feature_messaging_impl.presentation.conversationList.LastMessageTextMapper_Factory;
import com.torleno.islearn.feature_messaging_impl.presentation.participantList.ChatOpener;
import com.torleno.islearn.feature_messaging_impl.presentation.participantList.ChatOpener_Factory;
import com.torleno.islearn.feature_messaging_impl.presentation.participantList.ParticipantListExecutor;
import com.torleno.islearn.feature_messaging_impl.presentation.participantList.ParticipantListExecutor_Factory;
import com.torleno.islearn.feature_messaging_impl.presentation.participantList.ParticipantListReducer;
import com.torleno.islearn.feature_messaging_impl.presentation.participantList.ParticipantListReducer_Factory;
import com.torleno.islearn.feature_messaging_impl.presentation.participantList.ParticipantListState;
import com.torleno.islearn.feature_messaging_impl.presentation.participantList.ParticipantListStore;
import com.torleno.islearn.feature_messaging_impl.presentation.participantList.ParticipantListStore_Factory;
import com.torleno.islearn.feature_messaging_impl.ui.MessagingFragment;
import com.torleno.islearn.feature_messaging_impl.ui.MessagingFragment_MembersInjector;
import com.torleno.islearn.feature_messaging_impl.ui.conversationList.ChatListFragment;
import com.torleno.islearn.feature_messaging_impl.ui.conversationList.ChatListFragment_MembersInjector;
import com.torleno.islearn.feature_messaging_impl.ui.participants.ParticipantListFragment;
import com.torleno.islearn.feature_messaging_impl.ui.participants.ParticipantListFragment_MembersInjector;
import com.torleno.islearn.feature_realtime_notifications_api.IMessagingSubscription;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import ispring.islearn.core_dagger2.MultiViewModelFactory;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Holds no state of its own. The private constructor leaves builder() as the only way in, so a
 * component can only come from Builder.build().
 */
public final class DaggerIMessagingComponent {
  private DaggerIMessagingComponent() {
  }

  /**
   * Returns a fresh Builder on each call. Two separately built components never share their
   * DoubleCheck instances, so each has its own repositories, in-memory chat list cache and
   * realtime handler.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every Provider field is assigned once in initialize() and never reassigned. A
   * DoubleCheck-wrapped field creates its object on the first get() and then keeps returning it.
   * Fields without that wrapper are not memoized by this component, so their get() may build a new
   * object each time.
   */
  private static final class IMessagingComponentImpl implements IMessagingComponent {
    private final IMessagingComponentImpl iMessagingComponentImpl = this;

    /**
     * Kept after construction because several getters and the inject methods call the host
     * dependencies directly rather than through a provider field. Each such call repeats the null
     * check.
     */
    private final IMessagingDependencies iMessagingDependencies;

    /**
     * Comes from MessagingModule and is not memoized here; each ChatListViewModel built by its
     * provider asks the module factory again.
     */
    private Provider<ChatListState> conversationListStateProvider;

    private Provider<IUserProvider> getUserProvider;

    private Provider<INetworkStateProvider> getNetworkStateProvider;

    private Provider<IAnalyticsLogger> getAnalyticsLoggerProvider;

    private Provider<RequestWrapper> getRequestWrapperProvider;

    /**
     * Not wrapped in DoubleCheck, so this component does not memoize the gateway. The same
     * provider object is handed to ConversationListRepository, GetVersionedChatListUseCase and
     * MessagingRepository.
     */
    private Provider<MessagingGateway> messagingGatewayProvider;

    private Provider<BoxStore> getBoxStoreProvider;

    private Provider<ObjectBoxConversationLocalStorage> objectBoxConversationLocalStorageProvider;

    /**
     * Memoized cache shared by ConversationListRepository, ChatListViewModel and
     * ParticipantListReducer. All three receive the same provider and therefore the same cache
     * within one component.
     */
    private Provider<ChatListInMemoryCache> chatListInMemoryCacheProvider;

    private Provider<ConversationListRepository> conversationListRepositoryProvider;

    private Provider<IGroupChatListLocalStorage> getGroupChatListLocalStorageProvider;

    private Provider<GroupChatListRepository> groupChatListRepositoryProvider;

    private Provider<IRefreshGroupChatMembersUseCase> getRefreshGroupChatMembersUseCaseProvider;

    private Provider<GetVersionedChatListUseCase> getVersionedChatListUseCaseProvider;

    private Provider<CoroutineContextProvider> getCoroutineContextProvider;

    /**
     * Built by MessagingModule from the host's CoroutineContextProvider. Unlike
     * MessagingRepository, MessagingUpdater and the realtime handlers that receive it, it is not
     * wrapped in DoubleCheck here.
     */
    private Provider<CoroutineScope> coroutineScopeProvider;

    private Provider<MessagingRepository> messagingRepositoryProvider;

    private Provider<IThreeTenDateProvider> currentDateProvider;

    private Provider<GetChatListUseCase> getChatListUseCaseProvider;

    private Provider<Flow<Boolean>> getForegroundFlowProvider;

    private Provider<DeleteConversationUseCase> deleteConversationUseCaseProvider;

    private Provider<IMessagingSubscription> getMessagingSubscriptionProvider;

    private Provider<MessagingRealtimeNotificationsHandler> messagingRealtimeNotificationsHandlerProvider;

    private Provider<MessagingUpdater> messagingUpdaterProvider;

    private Provider<IMessagingUpdatesListener> getGroupChatUpdatesListenerProvider;

    private Provider<LegacyGetRealTimeServiceCredentialsUseCase> legacyGetRealTimeServiceCredentialsUseCaseProvider;

    private Provider<LegacyMessagingRealtimeNotificationsHandler> legacyMessagingRealtimeNotificationsHandlerProvider;

    private Provider<MessagingRefreshProducer> messagingRefreshProducerProvider;

    private Provider<MessagingRealtimeHandler> messagingRealtimeHandlerProvider;

    private Provider<IEmployeesPager> getEmployeesPagerProvider;

    /**
     * Holds the host's feature navigator, typed as IConversationNavigator, which is the form
     * ChatListViewModel and ParticipantListExecutor receive.
     */
    private Provider<IConversationNavigator> getFeatureNavigatorProvider;

    /**
     * Typed as the concrete factory class rather than a Provider because
     * IFeatureNavigatorFactory_Impl.create takes it in that form.
     */
    private FeatureNavigator_Factory featureNavigatorProvider;

    private Provider<LocalCiceroneStorage> localCiceroneStorageProvider;

    private Provider<Context> getApplicationContextProvider;

    private Provider<IUIContextProvider> getUiContextProvider;

    private Provider<LastMessageTextMapper> lastMessageTextMapperProvider;

    private Provider<ItemsMapper> itemsMapperProvider;

    private Provider<DeviceTypeProvider> deviceTypeProvider;

    /**
     * Memoized, so ChatListViewModel, ParticipantListExecutor and getChatOpener() all reach one
     * ChatOpener instance.
     */
    private Provider<ChatOpener> chatOpenerProvider;

    private Provider<RefreshConversationListUseCase> refreshConversationListUseCaseProvider;

    private Provider<ChatListViewModel> chatListViewModelProvider;

    private Provider<ParticipantListState> participantListStateProvider;

    private Provider<ParticipantListExecutor> participantListExecutorProvider;

    private Provider<ChatMemberMapper> chatMemberMapperProvider;

    private Provider<ParticipantListReducer> participantListReducerProvider;

    private Provider<ParticipantListStore> participantListStoreProvider;

    /**
     * Used only when injecting MessagingFragment.
     */
    private Provider<IFeatureNavigatorFactory> iFeatureNavigatorFactoryProvider;

    /**
     * Stores the dependencies before calling initialize(), so the field is already set for the
     * getters and inject methods. The module is used only during initialize() and is not kept.
     */
    private IMessagingComponentImpl(MessagingModule messagingModuleParam,
        IMessagingDependencies iMessagingDependenciesParam) {
      this.iMessagingDependencies = iMessagingDependenciesParam;
      initialize(messagingModuleParam, iMessagingDependenciesParam);

    }

    /**
     * Assignment order follows dependencies because each factory receives the provider objects
     * themselves; reading a field before its own assignment would pass null into a factory. For
     * example, messagingRepositoryProvider needs conversationListRepositoryProvider,
     * groupChatListRepositoryProvider, getVersionedChatListUseCaseProvider and
     * coroutineScopeProvider, and all of them are assigned above it. The raw (Provider) casts let
     * a provider of a concrete class stand where a factory parameter is declared with another
     * type, which is why unchecked warnings are suppressed. The adapters and DoubleCheck wrappers
     * only store references, so the host dependencies are first queried when something calls
     * get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MessagingModule messagingModuleParam,
        final IMessagingDependencies iMessagingDependenciesParam) {
      this.conversationListStateProvider = MessagingModule_ConversationListStateFactory.create(messagingModuleParam);
      this.getUserProvider = new GetUserProviderProvider(iMessagingDependenciesParam);
      this.getNetworkStateProvider = new GetNetworkStateProviderProvider(iMessagingDependenciesParam);
      this.getAnalyticsLoggerProvider = new GetAnalyticsLoggerProvider(iMessagingDependenciesParam);
      this.getRequestWrapperProvider = new GetRequestWrapperProvider(iMessagingDependenciesParam);
      // DataMapper_Factory.create() supplies the mapper provider inline. The same call is repeated
      // for GetVersionedChatListUseCase below, so the two consumers do not share a provider
      // object.
      this.messagingGatewayProvider = MessagingGateway_Factory.create(getUserProvider, getNetworkStateProvider, getAnalyticsLoggerProvider, getRequestWrapperProvider, DataMapper_Factory.create());
      this.getBoxStoreProvider = new GetBoxStoreProvider(iMessagingDependenciesParam);
      // DoubleCheck makes the first get() build the ObjectBox-backed storage from the host
      // BoxStore and every later get() return that instance. getMessagingLocalStorage() and
      // ConversationListRepository both see it.
      this.objectBoxConversationLocalStorageProvider = DoubleCheck.provider(ObjectBoxConversationLocalStorage_Factory.create(getBoxStoreProvider));
      this.chatListInMemoryCacheProvider = DoubleCheck.provider(ChatListInMemoryCache_Factory.create());
      // Memoized repository combining the unscoped gateway, the shared ObjectBox storage and the
      // shared in-memory cache. getConversationListRepository(), DeleteConversationUseCase and
      // MessagingRepository all use this one instance.
      this.conversationListRepositoryProvider = DoubleCheck.provider(ConversationListRepository_Factory.create((Provider) messagingGatewayProvider, (Provider) objectBoxConversationLocalStorageProvider, chatListInMemoryCacheProvider));
      this.getGroupChatListLocalStorageProvider = new GetGroupChatListLocalStorageProvider(iMessagingDependenciesParam);
      // Memoized, built from the host's group chat list storage and user provider;
      // MessagingRepository is its consumer here.
      this.groupChatListRepositoryProvider = DoubleCheck.provider(GroupChatListRepository_Factory.create(getGroupChatListLocalStorageProvider, getUserProvider));
      this.getRefreshGroupChatMembersUseCaseProvider = new GetRefreshGroupChatMembersUseCaseProvider(iMessagingDependenciesParam);
      // Not memoized. It combines the gateway, the user provider, a DataMapper and the host's
      // group chat member refresh use case, and feeds only MessagingRepository.
      this.getVersionedChatListUseCaseProvider = GetVersionedChatListUseCase_Factory.create((Provider) messagingGatewayProvider, getUserProvider, DataMapper_Factory.create(), getRefreshGroupChatMembersUseCaseProvider);
      this.getCoroutineContextProvider = new GetCoroutineContextProviderProvider(iMessagingDependenciesParam);
      // Must be assigned before messagingRepositoryProvider, messagingUpdaterProvider,
      // messagingRefreshProducerProvider and messagingRealtimeHandlerProvider, since all four take
      // it.
      this.coroutineScopeProvider = MessagingModule_CoroutineScopeFactory.create(messagingModuleParam, getCoroutineContextProvider);
      // Memoized, so getMessagingRepository(), GetChatListUseCase, RefreshConversationListUseCase
      // and LegacyGetRealTimeServiceCredentialsUseCase all reach one repository. That repository
      // joins the conversation and group chat repositories, the gateway, the versioned chat list
      // use case and the coroutine scope.
      this.messagingRepositoryProvider = DoubleCheck.provider(MessagingRepository_Factory.create(conversationListRepositoryProvider, groupChatListRepositoryProvider, (Provider) messagingGatewayProvider, getVersionedChatListUseCaseProvider, coroutineScopeProvider));
      this.currentDateProvider = MessagingModule_CurrentDateProviderFactory.create(messagingModuleParam);
      // Unscoped use case over the shared repository, the module's date provider and the host's
      // coroutine context provider. Only ChatListViewModel consumes it.
      this.getChatListUseCaseProvider = GetChatListUseCase_Factory.create(messagingRepositoryProvider, currentDateProvider, getCoroutineContextProvider);
      this.getForegroundFlowProvider = new GetForegroundFlowProvider(iMessagingDependenciesParam);
      this.deleteConversationUseCaseProvider = DeleteConversationUseCase_Factory.create(conversationListRepositoryProvider, getCoroutineContextProvider);
      // Assigned before messagingUpdaterProvider and chatListViewModelProvider, which both take
      // it. It is not memoized, so each consumer may hold its own use case object over the same
      // MessagingRepository.
      this.refreshConversationListUseCaseProvider = RefreshConversationListUseCase_Factory.create(messagingRepositoryProvider, getCoroutineContextProvider);
      this.getMessagingSubscriptionProvider = new GetMessagingSubscriptionProvider(iMessagingDependenciesParam);
      // Memoized handler built only from the host's messaging subscription; MessagingUpdater is
      // its consumer.
      this.messagingRealtimeNotificationsHandlerProvider = DoubleCheck.provider(MessagingRealtimeNotificationsHandler_Factory.create(getMessagingSubscriptionProvider));
      // Memoized updater tying together the coroutine scope, the list refresh use case and the
      // notification handler. It is shared by getMessagingUpdater() and MessagingRealtimeHandler.
      this.messagingUpdaterProvider = DoubleCheck.provider(MessagingUpdater_Factory.create(coroutineScopeProvider, refreshConversationListUseCaseProvider, messagingRealtimeNotificationsHandlerProvider));
      this.getGroupChatUpdatesListenerProvider = new GetGroupChatUpdatesListenerProvider(iMessagingDependenciesParam);
      this.legacyGetRealTimeServiceCredentialsUseCaseProvider = LegacyGetRealTimeServiceCredentialsUseCase_Factory.create(getCoroutineContextProvider, messagingRepositoryProvider);
      // Memoized legacy handler built from the legacy credentials use case, a gateway provider
      // created inline and not memoized by this component, the analytics logger and the coroutine
      // context provider.
      this.legacyMessagingRealtimeNotificationsHandlerProvider = DoubleCheck.provider(LegacyMessagingRealtimeNotificationsHandler_Factory.create(legacyGetRealTimeServiceCredentialsUseCaseProvider, (Provider) LegacyCentrifugoGateway_Factory.create(), getAnalyticsLoggerProvider, getCoroutineContextProvider));
      this.messagingRefreshProducerProvider = DoubleCheck.provider(MessagingRefreshProducer_Factory.create(coroutineScopeProvider));
      // Assigned last among the realtime pieces because it takes the updater, the refresh producer
      // and the legacy handler, plus the host's user provider, coroutine scope, group chat
      // listener, subscription and foreground flow. Memoization makes
      // getMessagingConnectionTypeHandler() return this single handler on every call.
      this.messagingRealtimeHandlerProvider = DoubleCheck.provider(MessagingRealtimeHandler_Factory.create(getUserProvider, coroutineScopeProvider, (Provider) messagingUpdaterProvider, getGroupChatUpdatesListenerProvider, getMessagingSubscriptionProvider, getForegroundFlowProvider, messagingRefreshProducerProvider, legacyMessagingRealtimeNotificationsHandlerProvider));
      this.getEmployeesPagerProvider = new GetEmployeesPagerProvider(iMessagingDependenciesParam);
      this.getFeatureNavigatorProvider = new GetFeatureNavigatorProvider(iMessagingDependenciesParam);
      // Memoized before FeatureNavigator_Factory receives it, so that factory is always given the
      // same storage provider.
      this.localCiceroneStorageProvider = DoubleCheck.provider(LocalCiceroneStorage_Factory.create());
      this.featureNavigatorProvider = FeatureNavigator_Factory.create(localCiceroneStorageProvider);
      this.getApplicationContextProvider = new GetApplicationContextProvider(iMessagingDependenciesParam);
      this.getUiContextProvider = new GetUiContextProviderProvider(iMessagingDependenciesParam);
      // Not memoized. The last-message text mapper uses the application context, the user provider
      // and the host UI context provider, and feeds ItemsMapper.
      this.lastMessageTextMapperProvider = LastMessageTextMapper_Factory.create(getApplicationContextProvider, getUserProvider, getUiContextProvider);
      this.itemsMapperProvider = ItemsMapper_Factory.create(lastMessageTextMapperProvider);
      // Device type comes from MessagingModule using the application context. It is not memoized
      // here and is passed to both ChatListViewModel and ParticipantListExecutor.
      this.deviceTypeProvider = MessagingModule_DeviceTypeProviderFactory.create(messagingModuleParam, getApplicationContextProvider);
      this.chatOpenerProvider = DoubleCheck.provider(ChatOpener_Factory.create());
      // Unscoped, so every get() may build a new ChatListViewModel. Within it, the in-memory cache
      // and ChatOpener are the memoized instances, while the use cases, mappers and state come
      // from non-memoized providers.
      this.chatListViewModelProvider = ChatListViewModel_Factory.create(conversationListStateProvider, getChatListUseCaseProvider, getForegroundFlowProvider, deleteConversationUseCaseProvider, getAnalyticsLoggerProvider, getFeatureNavigatorProvider, chatListInMemoryCacheProvider, itemsMapperProvider, deviceTypeProvider, chatOpenerProvider, refreshConversationListUseCaseProvider);
      this.participantListStateProvider = MessagingModule_ParticipantListStateFactory.create(messagingModuleParam);
      // The executor receives the host navigator, the shared ChatOpener, the device type, the host
      // employees pager and the user provider.
      this.participantListExecutorProvider = ParticipantListExecutor_Factory.create(getFeatureNavigatorProvider, chatOpenerProvider, deviceTypeProvider, getEmployeesPagerProvider, getUserProvider);
      this.chatMemberMapperProvider = MessagingModule_ChatMemberMapperFactory.create(messagingModuleParam, getApplicationContextProvider);
      // The reducer reads the same memoized in-memory cache as the chat list, alongside the
      // module's chat member mapper.
      this.participantListReducerProvider = ParticipantListReducer_Factory.create(chatMemberMapperProvider, chatListInMemoryCacheProvider);
      // Unscoped store built from the module's participant list state, the executor and the
      // reducer. getViewModelFactory() exposes it through its map as a ViewModel.
      this.participantListStoreProvider = ParticipantListStore_Factory.create(participantListStateProvider, participantListExecutorProvider, participantListReducerProvider);
      // Wraps the navigator factory as an IFeatureNavigatorFactory provider; only
      // MessagingFragment injection reads it.
      this.iFeatureNavigatorFactoryProvider = IFeatureNavigatorFactory_Impl.create(featureNavigatorProvider);
    }

    /**
     * Builds a new map on every call with exactly two entries, keyed by ChatListViewModel.class
     * and ParticipantListStore.class. The raw casts widen the concrete providers to
     * Provider<ViewModel>. Adding a view model means adding a put here and raising the size hint
     * given to newMapBuilder.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(ChatListViewModel.class, (Provider) chatListViewModelProvider).put(ParticipantListStore.class, (Provider) participantListStoreProvider).build();
    }

    @Override
    public MultiViewModelFactory getViewModelFactory() {
      // Each call wraps a newly built map in a new MultiViewModelFactory. The providers inside are
      // the same fields, so separate factories differ only as wrappers.
      return new MultiViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public MessagingRepository getMessagingRepository() {
      // Returns the memoized repository, the same one used by the chat list use cases and the
      // legacy credentials use case.
      return messagingRepositoryProvider.get();
    }

    @Override
    public ConversationListRepository getConversationListRepository() {
      // Returns the memoized repository that DeleteConversationUseCase and MessagingRepository
      // also hold.
      return conversationListRepositoryProvider.get();
    }

    @Override
    public MessagingRealtimeHandler getMessagingConnectionTypeHandler() {
      // Returns the memoized MessagingRealtimeHandler. The first call to any path that needs it
      // builds the whole realtime chain, including the updater and the legacy handler.
      return messagingRealtimeHandlerProvider.get();
    }

    @Override
    public ObjectBoxConversationLocalStorage getMessagingLocalStorage() {
      // Same instance ConversationListRepository holds.
      return objectBoxConversationLocalStorageProvider.get();
    }

    @Override
    public DeleteConversationUseCase getDeleteConversationUseCase() {
      // Builds a new use case on every call instead of using deleteConversationUseCaseProvider,
      // but passes it the shared repository. The coroutine context provider is re-read from the
      // host, and a null from the host throws NullPointerException.
      return new DeleteConversationUseCase(conversationListRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(iMessagingDependencies.getCoroutineContextProvider()));
    }

    @Override
    public MessagingGateway getMessagingGateway() {
      // Creates a new gateway with a new DataMapper on every call, reading the four host objects
      // directly. The result is a separate object from any gateway the providers build for the
      // repositories.
      return new MessagingGateway(Preconditions.checkNotNullFromComponent(iMessagingDependencies.getUserProvider()), Preconditions.checkNotNullFromComponent(iMessagingDependencies.getNetworkStateProvider()), Preconditions.checkNotNullFromComponent(iMessagingDependencies.getAnalyticsLogger()), Preconditions.checkNotNullFromComponent(iMessagingDependencies.getRequestWrapper()), new DataMapper());
    }

    @Override
    public MessagingUpdater getMessagingUpdater() {
      // Returns the memoized updater shared with MessagingRealtimeHandler.
      return messagingUpdaterProvider.get();
    }

    @Override
    public ChatOpener getChatOpener() {
      // Returns the memoized ChatOpener, the same one the chat list and participant list code
      // receives.
      return chatOpenerProvider.get();
    }

    @Override
    public RefreshConversationListUseCase getChatListRefresher() {
      // Like getDeleteConversationUseCase(), this makes a new use case per call over the shared
      // MessagingRepository instead of reusing refreshConversationListUseCaseProvider.
      return new RefreshConversationListUseCase(messagingRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(iMessagingDependencies.getCoroutineContextProvider()));
    }

    @Override
    public void inject(ChatListFragment chatListFragment) {
      // Delegates to the private injector. The fragment is injected in place, and the returned
      // reference is not needed here.
      injectChatListFragment(chatListFragment);
    }

    @Override
    public void inject(ParticipantListFragment participantListFragment) {
      injectParticipantListFragment(participantListFragment);
    }

    @Override
    public void inject(MessagingFragment messagingFragment) {
      injectMessagingFragment(messagingFragment);
    }

    /**
     * Only the empty-list image toggle is injected. It is read from the host at injection time, so
     * each fragment injected later asks the host again.
     */
    private ChatListFragment injectChatListFragment(ChatListFragment instance) {
      ChatListFragment_MembersInjector.injectEmptyListImageFeatureToggle(instance, Preconditions.checkNotNullFromComponent(iMessagingDependencies.getEmptyListImageFeatureToggle()));
      return instance;
    }

    /**
     * Same single-field injection as the chat list fragment, with the same host toggle getter and
     * the same null check.
     */
    private ParticipantListFragment injectParticipantListFragment(ParticipantListFragment instance) {
      ParticipantListFragment_MembersInjector.injectEmptyListImageFeatureToggle(instance, Preconditions.checkNotNullFromComponent(iMessagingDependencies.getEmptyListImageFeatureToggle()));
      return instance;
    }

    /**
     * The navigator factory comes from a non-memoized provider, so each injection makes a fresh
     * get(). The group chat fragment provider is read from the host each time, and a null from the
     * host throws NullPointerException.
     */
    private MessagingFragment injectMessagingFragment(MessagingFragment instance) {
      MessagingFragment_MembersInjector.injectFeatureNavigatorFactory(instance, iFeatureNavigatorFactoryProvider.get());
      MessagingFragment_MembersInjector.injectGroupChatFragmentProvider(instance, Preconditions.checkNotNullFromComponent(iMessagingDependencies.getGroupChatFragmentProvider()));
      return instance;
    }

    /**
     * Adapts one IMessagingDependencies getter to Provider without caching. Each get() asks the
     * host again and throws NullPointerException if the host returns null. The other nested
     * adapters below repeat this pattern for their own getters.
     */
    private static final class GetUserProviderProvider implements Provider<IUserProvider> {
      private final IMessagingDependencies iMessagingDependencies;

      GetUserProviderProvider(IMessagingDependencies iMessagingDependenciesParam) {
        this.iMessagingDependencies = iMessagingDependenciesParam;
      }

      @Override
      public IUserProvider get() {
        return Preconditions.checkNotNullFromComponent(iMessagingDependencies.getUserProvider());
      }
    }

    private static final class GetNetworkStateProviderProvider implements Provider<INetworkStateProvider> {
      private final IMessagingDependencies iMessagingDependencies;

      GetNetworkStateProviderProvider(IMessagingDependencies iMessagingDependenciesParam) {
        this.iMessagingDependencies = iMessagingDependenciesParam;
      }

      @Override
      public INetworkStateProvider get() {
        return Preconditions.checkNotNullFromComponent(iMessagingDependencies.getNetworkStateProvider());
      }
    }

    private static final class GetAnalyticsLoggerProvider implements Provider<IAnalyticsLogger> {
      private final IMessagingDependencies iMessagingDependencies;

      GetAnalyticsLoggerProvider(IMessagingDependencies iMessagingDependenciesParam) {
        this.iMessagingDependencies = iMessagingDependenciesParam;
      }

      @Override
      public IAnalyticsLogger get() {
        return Preconditions.checkNotNullFromComponent(iMessagingDependencies.getAnalyticsLogger());
      }
    }

    private static final class GetRequestWrapperProvider implements Provider<RequestWrapper> {
      private final IMessagingDependencies iMessagingDependencies;

      GetRequestWrapperProvider(IMessagingDependencies iMessagingDependenciesParam) {
        this.iMessagingDependencies = iMessagingDependenciesParam;
      }

      @Override
      public RequestWrapper get() {
        return Preconditions.checkNotNullFromComponent(iMessagingDependencies.getRequestWrapper());
      }
    }

    /**
     * Its only consumer is the memoized ObjectBox storage, so under normal use the host BoxStore
     * is requested when that storage is first built.
     */
    private static final class GetBoxStoreProvider implements Provider<BoxStore> {
      private final IMessagingDependencies iMessagingDependencies;

      GetBoxStoreProvider(IMessagingDependencies iMessagingDependenciesParam) {
        this.iMessagingDependencies = iMessagingDependenciesParam;
      }

      @Override
      public BoxStore get() {
        return Preconditions.checkNotNullFromComponent(iMessagingDependencies.getBoxStore());
      }
    }

    private static final class GetGroupChatListLocalStorageProvider implements Provider<IGroupChatListLocalStorage> {
      private final IMessagingDependencies iMessagingDependencies;

      GetGroupChatListLocalStorageProvider(IMessagingDependencies iMessagingDependenciesParam) {
        this.iMessagingDependencies = iMessagingDependenciesParam;
      }

      @Override
      public IGroupChatListLocalStorage get() {
        return Preconditions.checkNotNullFromComponent(iMessagingDependencies.getGroupChatListLocalStorage());
      }
    }

    private static final class GetRefreshGroupChatMembersUseCaseProvider implements Provider<IRefreshGroupChatMembersUseCase> {
      private final IMessagingDependencies iMessagingDependencies;

      GetRefreshGroupChatMembersUseCaseProvider(IMessagingDependencies iMessagingDependenciesParam) {
        this.iMessagingDependencies = iMessagingDependenciesParam;
      }

      @Override
      public IRefreshGroupChatMembersUseCase get() {
        return Preconditions.checkNotNullFromComponent(iMessagingDependencies.getRefreshGroupChatMembersUseCase());
      }
    }

    private static final class GetCoroutineContextProviderProvider implements Provider<CoroutineContextProvider> {
      private final IMessagingDependencies iMessagingDependencies;

      GetCoroutineContextProviderProvider(IMessagingDependencies iMessagingDependenciesParam) {
        this.iMessagingDependencies = iMessagingDependenciesParam;
      }

      @Override
      public CoroutineContextProvider get() {
        return Preconditions.checkNotNullFromComponent(iMessagingDependencies.getCoroutineContextProvider());
      }
    }

    /**
     * Supplies the host's foreground Flow<Boolean> to both ChatListViewModel and
     * MessagingRealtimeHandler.
     */
    private static final class GetForegroundFlowProvider implements Provider<Flow<Boolean>> {
      private final IMessagingDependencies iMessagingDependencies;

      GetForegroundFlowProvider(IMessagingDependencies iMessagingDependenciesParam) {
        this.iMessagingDependencies = iMessagingDependenciesParam;
      }

      @Override
      public Flow<Boolean> get() {
        return Preconditions.checkNotNullFromComponent(iMessagingDependencies.getForegroundFlow());
      }
    }

    /**
     * Shared by two memoized consumers, the notification handler and MessagingRealtimeHandler,
     * each built from it separately.
     */
    private static final class GetMessagingSubscriptionProvider implements Provider<IMessagingSubscription> {
      private final IMessagingDependencies iMessagingDependencies;

      GetMessagingSubscriptionProvider(IMessagingDependencies iMessagingDependenciesParam) {
        this.iMessagingDependencies = iMessagingDependenciesParam;
      }

      @Override
      public IMessagingSubscription get() {
        return Preconditions.checkNotNullFromComponent(iMessagingDependencies.getMessagingSubscription());
      }
    }

    private static final class GetGroupChatUpdatesListenerProvider implements Provider<IMessagingUpdatesListener> {
      private final IMessagingDependencies iMessagingDependencies;

      GetGroupChatUpdatesListenerProvider(IMessagingDependencies iMessagingDependenciesParam) {
        this.iMessagingDependencies = iMessagingDependenciesParam;
      }

      @Override
      public IMessagingUpdatesListener get() {
        return Preconditions.checkNotNullFromComponent(iMessagingDependencies.getGroupChatUpdatesListener());
      }
    }

    private static final class GetEmployeesPagerProvider implements Provider<IEmployeesPager> {
      private final IMessagingDependencies iMessagingDependencies;

      GetEmployeesPagerProvider(IMessagingDependencies iMessagingDependenciesParam) {
        this.iMessagingDependencies = iMessagingDependenciesParam;
      }

      @Override
      public IEmployeesPager get() {
        return Preconditions.checkNotNullFromComponent(iMessagingDependencies.getEmployeesPager());
      }
    }

    /**
     * Returns the host's feature navigator under the IConversationNavigator type.
     */
    private static final class GetFeatureNavigatorProvider implements Provider<IConversationNavigator> {
      private final IMessagingDependencies iMessagingDependencies;

      GetFeatureNavigatorProvider(IMessagingDependencies iMessagingDependenciesParam) {
        this.iMessagingDependencies = iMessagingDependenciesParam;
      }

      @Override
      public IConversationNavigator get() {
        return Preconditions.checkNotNullFromComponent(iMessagingDependencies.getFeatureNavigator());
      }
    }

    /**
     * The application context feeds the last-message text mapper, the module's device type and the
     * chat member mapper.
     */
    private static final class GetApplicationContextProvider implements Provider<Context> {
      private final IMessagingDependencies iMessagingDependencies;

      GetApplicationContextProvider(IMessagingDependencies iMessagingDependenciesParam) {
        this.iMessagingDependencies = iMessagingDependenciesParam;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(iMessagingDependencies.getApplicationContext());
      }
    }

    private static final class GetUiContextProviderProvider implements Provider<IUIContextProvider> {
      private final IMessagingDependencies iMessagingDependencies;

      GetUiContextProviderProvider(IMessagingDependencies iMessagingDependenciesParam) {
        this.iMessagingDependencies = iMessagingDependenciesParam;
      }

      @Override
      public IUIContextProvider get() {
        return Preconditions.checkNotNullFromComponent(iMessagingDependencies.getUiContextProvider());
      }
    }
  }

  /**
   * Collects the two inputs for a component. Only iMessagingDependencies is required; the module
   * has a default.
   */
  public static final class Builder {
    private MessagingModule messagingModule;

    private IMessagingDependencies iMessagingDependencies;

    private Builder() {
    }

    /**
     * Optional. A null argument fails immediately with NullPointerException, and if this is never
     * called, build() falls back to a new MessagingModule().
     */
    public Builder messagingModule(MessagingModule messagingModule) {
      this.messagingModule = Preconditions.checkNotNull(messagingModule);
      return this;
    }

    /**
     * Required before build(). A null argument fails immediately with NullPointerException rather
     * than later during injection.
     */
    public Builder iMessagingDependencies(IMessagingDependencies iMessagingDependencies) {
      this.iMessagingDependencies = Preconditions.checkNotNull(iMessagingDependencies);
      return this;
    }

    /**
     * May be called more than once. Each call creates a new component with its own memoized
     * instances while reusing this builder's module and dependencies objects. Calling it without
     * iMessagingDependencies throws IllegalStateException.
     */
    public IMessagingComponent build() {
      // The default module is stored on the builder, so later build() calls on the same builder
      // reuse that module instance.
      if (messagingModule == null) {
        this.messagingModule = new MessagingModule();
      }
      Preconditions.checkBuilderRequirement(iMessagingDependencies, IMessagingDependencies.class);
      return new IMessagingComponentImpl(messagingModule, iMessagingDependencies);
    }
  }
}
