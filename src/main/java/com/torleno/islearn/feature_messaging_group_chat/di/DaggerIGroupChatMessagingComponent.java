/*
 * Builds and wires the object graph for group chat messaging: a builder takes a module and an
 * outside dependencies object, and the component then creates one Provider per type, each from
 * providers already assigned. Screens get their store and view model objects through a class-keyed
 * ViewModel map handed to MultiViewModelFactory, while fragments and a dialog get fields set by
 * the inject methods. Nine providers are wrapped in DoubleCheck, so each of their objects is
 * created once, on first use, and shared for the component's life; the rest call their factory
 * again on every get. Everything from outside the feature is read on demand from
 * IGroupChatMessagingDependencies, through small adapter providers that reject null results.
 */
package com.torleno.islearn.feature_messaging_group_chat.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.torleno.islearn.corefeature.pager.Pager;
import com.torleno.islearn.coreremote.networkState.RequestWrapper;
import com.torleno.islearn.coreui.DeviceTypeProvider;
import com.torleno.islearn.coreui.ui.view.IImageLoader;
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle;
import com.torleno.islearn.feature_messaging_api.IChatOpener;
import com.torleno.islearn.feature_messaging_common.data.IGroupChatListLocalStorage;
import com.torleno.islearn.feature_messaging_common.domain.IChatListRefresher;
import com.torleno.islearn.feature_messaging_common.presentation.ChatMemberMapper;
import com.torleno.islearn.feature_messaging_group_chat.data.GroupChatDbMapper;
import com.torleno.islearn.feature_messaging_group_chat.data.GroupChatDbMapper_Factory;
import com.torleno.islearn.feature_messaging_group_chat.data.GroupChatGateway;
import com.torleno.islearn.feature_messaging_group_chat.data.GroupChatGateway_Factory;
import com.torleno.islearn.feature_messaging_group_chat.data.GroupChatMessagesRepository;
import com.torleno.islearn.feature_messaging_group_chat.data.GroupChatMessagesRepository_Factory;
import com.torleno.islearn.feature_messaging_group_chat.data.GroupChatRepository;
import com.torleno.islearn.feature_messaging_group_chat.data.GroupChatRepository_Factory;
import com.torleno.islearn.feature_messaging_group_chat.data.RepositoryCacheDecorator;
import com.torleno.islearn.feature_messaging_group_chat.data.RepositoryCacheDecorator_Factory;
import com.torleno.islearn.feature_messaging_group_chat.data.employeesPager.EmployeesPager;
import com.torleno.islearn.feature_messaging_group_chat.data.employeesPager.EmployeesPager_Factory;
import com.torleno.islearn.feature_messaging_group_chat.data.employeesPager.PossibleChatMembersDataSource;
import com.torleno.islearn.feature_messaging_group_chat.data.employeesPager.PossibleChatMembersDataSource_Factory;
import com.torleno.islearn.feature_messaging_group_chat.data.employeesPager.legacy.ParticipantListGateway;
import com.torleno.islearn.feature_messaging_group_chat.data.employeesPager.legacy.ParticipantListGateway_Factory;
import com.torleno.islearn.feature_messaging_group_chat.data.messagesPager.MessagesDataSource;
import com.torleno.islearn.feature_messaging_group_chat.data.messagesPager.MessagesDataSource_Factory;
import com.torleno.islearn.feature_messaging_group_chat.data.messagesPager.MessagesProvider;
import com.torleno.islearn.feature_messaging_group_chat.data.messagesPager.MessagesProvider_Factory;
import com.torleno.islearn.feature_messaging_group_chat.domain.JsonDataMapper;
import com.torleno.islearn.feature_messaging_group_chat.domain.JsonDataMapper_Factory;
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.IUnreadGroupChatCountProvider;
import com.torleno.islearn.feature_messaging_group_chat.domain.legacy.GetParticipantsLegacyUseCase;
import com.torleno.islearn.feature_messaging_group_chat.domain.legacy.GetParticipantsLegacyUseCase_Factory;
import com.torleno.islearn.feature_messaging_group_chat.domain.legacy.ParticipantsLegacyMapper;
import com.torleno.islearn.feature_messaging_group_chat.domain.legacy.ParticipantsLegacyMapper_Factory;
import com.torleno.islearn.feature_messaging_group_chat.domain.realtime.GroupChatRealtimeEventHandler;
import com.torleno.islearn.feature_messaging_group_chat.domain.realtime.GroupChatRealtimeEventHandler_Factory;
import com.torleno.islearn.feature_messaging_group_chat.domain.realtime.GroupChatRealtimeUpdater;
import com.torleno.islearn.feature_messaging_group_chat.domain.realtime.GroupChatRealtimeUpdater_Factory;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.AddMembersUseCase;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.AddMembersUseCase_Factory;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.ChangeOwnerUseCase;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.ChangeOwnerUseCase_Factory;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.ClearGroupChatDataUseCase;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.CreateChatUseCase;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.CreateChatUseCase_Factory;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.DeleteChatUseCase;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.DeleteChatUseCase_Factory;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.DeleteMessageUseCase;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.DeleteMessageUseCase_Factory;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.EditChatUseCase;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.EditChatUseCase_Factory;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.EditMessageUseCase;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.EditMessageUseCase_Factory;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.ExcludeMemberUseCase;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.ExcludeMemberUseCase_Factory;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.GetDashboardPossibleMembersUseCase;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.GetDashboardPossibleMembersUseCase_Factory;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.LeaveChatUseCase;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.LeaveChatUseCase_Factory;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.MarkMessagesAsReadUseCase;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.MarkMessagesAsReadUseCase_Factory;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.RefreshChatMembersUseCase;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.RefreshChatMembersUseCase_Factory;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.RefreshChatUseCase;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.RefreshChatUseCase_Factory;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.RefreshGroupChatMembersUseCase;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.RefreshGroupChatMembersUseCase_Factory;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.SendMessageUseCase;
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.SendMessageUseCase_Factory;
import com.torleno.islearn.feature_messaging_group_chat.navigation.IGroupChatNavigator;
import com.torleno.islearn.feature_messaging_group_chat.presentation.ChatMembersProvider;
import com.torleno.islearn.feature_messaging_group_chat.presentation.ChatMembersProvider_Factory;
import com.torleno.islearn.feature_messaging_group_chat.presentation.addToChat.AddToGroupChatState;
import com.torleno.islearn.feature_messaging_group_chat.presentation.addToChat.AddToGroupChatViewModel;
import com.torleno.islearn.feature_messaging_group_chat.presentation.addToChat.AddToGroupChatViewModel_Factory;
import com.torleno.islearn.feature_messaging_group_chat.presentation.addToChat.GroupChatItemsMapper_Factory;
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatExecutor;
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatExecutor_Factory;
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatReducer;
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatReducer_Factory;
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatState;
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatStore;
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatStore_Factory;
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ItemsMapper;
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ItemsMapper_Factory;
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.MessageMapper;
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.MessageMapper_Factory;
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.ActionsMapper;
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.ActionsMapper_Factory;
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.ChangeOwnerViewModel;
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.ChangeOwnerViewModel_Factory;
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.DeleteChatViewModel;
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.DeleteChatViewModel_Factory;
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.DeleteMessageViewModel;
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.DeleteMessageViewModel_Factory;
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.ExcludeMemberViewModel;
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.ExcludeMemberViewModel_Factory;
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.LeaveChatViewModel;
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.LeaveChatViewModel_Factory;
import com.torleno.islearn.feature_messaging_group_chat.presentation.creation.ChatNameMapper;
import com.torleno.islearn.feature_messaging_group_chat.presentation.creation.ChatNameMapper_Factory;
import com.torleno.islearn.feature_messaging_group_chat.presentation.creation.CreationExecutor;
import com.torleno.islearn.feature_messaging_group_chat.presentation.creation.CreationExecutor_Factory;
import com.torleno.islearn.feature_messaging_group_chat.presentation.creation.CreationReducer;
import com.torleno.islearn.feature_messaging_group_chat.presentation.creation.CreationReducer_Factory;
import com.torleno.islearn.feature_messaging_group_chat.presentation.creation.CreationState;
import com.torleno.islearn.feature_messaging_group_chat.presentation.creation.CreationStore;
import com.torleno.islearn.feature_messaging_group_chat.presentation.creation.CreationStore_Factory;
import com.torleno.islearn.feature_messaging_group_chat.presentation.creation.MaxSizeErrorStringMapper;
import com.torleno.islearn.feature_messaging_group_chat.presentation.creation.MaxSizeErrorStringMapper_Factory;
import com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection.EmployeeSelectionExecutor;
import com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection.EmployeeSelectionExecutor_Factory;
import com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection.EmployeeSelectionReducer_Factory;
import com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection.EmployeeSelectionState;
import com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection.EmployeeSelectionStore;
import com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection.EmployeeSelectionStore_Factory;
import com.torleno.islearn.feature_messaging_group_chat.presentation.info.ChatInfoExecutor;
import com.torleno.islearn.feature_messaging_group_chat.presentation.info.ChatInfoExecutor_Factory;
import com.torleno.islearn.feature_messaging_group_chat.presentation.info.ChatInfoReducer;
import com.torleno.islearn.feature_messaging_group_chat.presentation.info.ChatInfoReducer_Factory;
import com.torleno.islearn.feature_messaging_group_chat.presentation.info.ChatInfoState;
import com.torleno.islearn.feature_messaging_group_chat.presentation.info.ChatInfoStore;
import com.torleno.islearn.feature_messaging_group_chat.presentation.info.ChatInfoStore_Factory;
import com.torleno.islearn.feature_messaging_group_chat.presentation.info.ChatSummaryMapper;
import com.torleno.islearn.feature_messaging_group_chat.presentation.info.ChatSummaryMapper_Factory;
import com.torleno.islearn.feature_messaging_group_chat.ui.GroupChatFragmentProvider;
import com.torleno.islearn.feature_messaging_group_chat.ui.chat.GroupChatFragment;
import com.torleno.islearn.feature_messaging_group_chat.ui.chat.GroupChatFragment_MembersInjector;
import com.torleno.islearn.feature_messaging_group_chat.ui.creation.GroupChatCreationFragment;
import com.torleno.islearn.feature_messaging_group_chat.ui.creation.GroupChatCreationFragment_MembersInjector;
import com.torleno.islearn.feature_messaging_group_chat.ui.dialogs.ExcludeMemberDialog;
import com.torleno.islearn.feature_messaging_group_chat.ui.dialogs.ExcludeMemberDialog_MembersInjector;
import com.torleno.islearn.feature_messaging_group_chat.ui.employeeSelection.GroupChatEmployeeSelectionFragment;
import com.torleno.islearn.feature_messaging_group_chat.ui.employeeSelection.GroupChatEmployeeSelectionFragment_MembersInjector;
import com.torleno.islearn.feature_messaging_group_chat.ui.info.GroupChatInfoFragment;
import com.torleno.islearn.feature_messaging_group_chat.ui.info.GroupChatInfoFragment_MembersInjector;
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
 * Warnings are silenced because the wiring below passes many providers through raw Provider casts
 * so each fits the declared parameter type of the factory it goes to; such casts change only the
 * compile-time type and convert nothing at runtime.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerIGroupChatMessagingComponent {
  // The constructor is private, so this class is never instantiated; builder() is its only entry
  // point.
  private DaggerIGroupChatMessagingComponent() {
  }

  // Each call returns a fresh Builder. Two components built from separate builders share no scoped
  // objects, so each has its own repositories, executors and realtime updater.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Optional input; build() supplies a default GroupChatModule when this is still null.
     */
    private GroupChatModule groupChatModule;

    /**
     * Required input; build() fails when this was never set.
     */
    private IGroupChatMessagingDependencies iGroupChatMessagingDependencies;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException. A missing module can therefore only mean
     * this method was never called, and that case build() covers with a default.
     */
    public Builder groupChatModule(GroupChatModule groupChatModule) {
      this.groupChatModule = Preconditions.checkNotNull(groupChatModule);
      return this;
    }

    /**
     * Also rejects null immediately. Calling it twice keeps only the last value.
     */
    public Builder iGroupChatMessagingDependencies(
        IGroupChatMessagingDependencies iGroupChatMessagingDependencies) {
      this.iGroupChatMessagingDependencies = Preconditions.checkNotNull(iGroupChatMessagingDependencies);
      return this;
    }

    /**
     * Validates inputs and creates the component. Example:
     * builder().iGroupChatMessagingDependencies(deps).build() gets a new default GroupChatModule,
     * while builder().groupChatModule(m).build() throws IllegalStateException because the
     * dependencies were never set.
     */
    public IGroupChatMessagingComponent build() {
      // The module is built with its no-argument constructor, so it can be defaulted here; an
      // explicitly supplied module is kept as is.
      if (groupChatModule == null) {
        this.groupChatModule = new GroupChatModule();
      }
      // Throws IllegalStateException naming IGroupChatMessagingDependencies when it is null. There
      // is no default because every outside object reaches the feature through it.
      Preconditions.checkBuilderRequirement(iGroupChatMessagingDependencies, IGroupChatMessagingDependencies.class);
      return new IGroupChatMessagingComponentImpl(groupChatModule, iGroupChatMessagingDependencies);
    }
  }

  // Holds the wiring for one component instance. Every Provider field is assigned once, in
  // initialize, and the scoped ones keep their single object for as long as this instance lives.
  private static final class IGroupChatMessagingComponentImpl implements IGroupChatMessagingComponent {
    private final IGroupChatMessagingComponentImpl iGroupChatMessagingComponentImpl = this;

    /**
     * Provider fields are not final because they are assigned in initialize rather than directly
     * in the constructor; they are null until initialize has run.
     */
    private Provider<EmployeeSelectionState> employeeSelectionStateProvider;

    private Provider<IGroupChatNavigator> getFeatureNavigatorProvider;

    private Provider<ChatMemberMapper> chatMemberMapperProvider;

    private Provider<Context> getApplicationContextProvider;

    /**
     * Scoped: one ChatMembersProvider is shared by the employee selection executor, the creation
     * executor and the add-members and create-chat use cases, so all of them work on the same
     * object.
     */
    private Provider<ChatMembersProvider> chatMembersProvider;

    private Provider<RequestWrapper> getRequestWrapperProvider;

    private Provider<GroupChatGateway> groupChatGatewayProvider;

    private Provider<BoxStore> getBoxStoreProvider;

    private Provider<IUserProvider> getUserProvider;

    private Provider<GroupChatDbMapper> groupChatDbMapperProvider;

    private Provider<CoroutineContextProvider> coroutineContextProvider;

    /**
     * Scoped; the single message repository also feeds GroupChatRepository, MessagesProvider and
     * the edit and delete message use cases.
     */
    private Provider<GroupChatMessagesRepository> groupChatMessagesRepositoryProvider;

    /**
     * Scoped; this single GroupChatRepository is also handed out directly as
     * IGroupChatListLocalStorage and IUnreadGroupChatCountProvider, and used by most use cases.
     */
    private Provider<GroupChatRepository> groupChatRepositoryProvider;

    private Provider<AddMembersUseCase> addMembersUseCaseProvider;

    private Provider<PossibleChatMembersDataSource> possibleChatMembersDataSourceProvider;

    private Provider<ParticipantListGateway> participantListGatewayProvider;

    private Provider<GetParticipantsLegacyUseCase> getParticipantsLegacyUseCaseProvider;

    private Provider<GetDashboardPossibleMembersUseCase> getDashboardPossibleMembersUseCaseProvider;

    private Provider<EmployeesPager> employeesPagerProvider;

    private Provider<EmployeeSelectionExecutor> employeeSelectionExecutorProvider;

    private Provider<EmployeeSelectionStore> employeeSelectionStoreProvider;

    private Provider<CreationState> creationStateProvider;

    private Provider<CreateChatUseCase> createChatUseCaseProvider;

    private Provider<IChatOpener> getChatOpenerProvider;

    private Provider<DeviceTypeProvider> deviceTypeProvider;

    private Provider<ChatNameMapper> chatNameMapperProvider;

    /**
     * Scoped, unlike the other screen executors: every CreationStore made by this component
     * receives the same CreationExecutor.
     */
    private Provider<CreationExecutor> creationExecutorProvider;

    private Provider<MaxSizeErrorStringMapper> maxSizeErrorStringMapperProvider;

    private Provider<CreationReducer> creationReducerProvider;

    private Provider<CreationStore> creationStoreProvider;

    private Provider<ChatState> chatStateProvider;

    /**
     * Scoped wrapper around the shared GroupChatRepository, given to both the chat and the chat
     * info executors.
     */
    private Provider<RepositoryCacheDecorator> repositoryCacheDecoratorProvider;

    private Provider<ActionsMapper> actionsMapperProvider;

    private Provider<RefreshChatMembersUseCase> refreshChatMembersUseCaseProvider;

    private Provider<EditMessageUseCase> editMessageUseCaseProvider;

    private Provider<SendMessageUseCase> sendMessageUseCaseProvider;

    /**
     * Scoped; messagesDataSourceProvider and each ChatExecutor receive this one MessagesProvider.
     */
    private Provider<MessagesProvider> messagesProvider;

    private Provider<MessagesDataSource> messagesDataSourceProvider;

    /**
     * Not scoped: each ChatExecutor that is built asks the module for a pager again.
     */
    private Provider<Pager> provideMessagesPagerProvider;

    private Provider<RefreshGroupChatMembersUseCase> refreshGroupChatMembersUseCaseProvider;

    private Provider<RefreshChatUseCase> refreshChatUseCaseProvider;

    private Provider<IMessagingSubscription> getMessagingSubscriptionProvider;

    /**
     * Scoped; the chat executors and the realtime updater share one event handler.
     */
    private Provider<GroupChatRealtimeEventHandler> groupChatRealtimeEventHandlerProvider;

    /**
     * Not scoped, so each consumer calls the module again; the two scoped consumers keep whatever
     * scope they received first.
     */
    private Provider<CoroutineScope> coroutineScopeProvider;

    /**
     * Scoped, so the CoroutineScope it captured at its first creation is kept for the component's
     * lifetime.
     */
    private Provider<MarkMessagesAsReadUseCase> markMessagesAsReadUseCaseProvider;

    private Provider<Flow<Boolean>> getForegroundFlowProvider;

    /**
     * Not scoped: each ChatStore gets its own ChatExecutor.
     */
    private Provider<ChatExecutor> chatExecutorProvider;

    private Provider<MessageMapper> messageMapperProvider;

    private Provider<IEmptyListImageFeatureToggle> getEmptyListImageFeatureToggleProvider;

    private Provider<ItemsMapper> itemsMapperProvider;

    private Provider<ChatReducer> chatReducerProvider;

    private Provider<ChatStore> chatStoreProvider;

    private Provider<ChatInfoState> chatInfoStateProvider;

    private Provider<EditChatUseCase> editChatUseCaseProvider;

    private Provider<ChatInfoExecutor> chatInfoExecutorProvider;

    private Provider<ChatSummaryMapper> chatSummaryMapperProvider;

    private Provider<ChatInfoReducer> chatInfoReducerProvider;

    private Provider<ChatInfoStore> chatInfoStoreProvider;

    private Provider<LeaveChatUseCase> leaveChatUseCaseProvider;

    private Provider<LeaveChatViewModel> leaveChatViewModelProvider;

    private Provider<DeleteChatUseCase> deleteChatUseCaseProvider;

    private Provider<DeleteChatViewModel> deleteChatViewModelProvider;

    private Provider<ExcludeMemberUseCase> excludeMemberUseCaseProvider;

    private Provider<ExcludeMemberViewModel> excludeMemberViewModelProvider;

    private Provider<DeleteMessageUseCase> deleteMessageUseCaseProvider;

    private Provider<DeleteMessageViewModel> deleteMessageViewModelProvider;

    private Provider<ChangeOwnerUseCase> changeOwnerUseCaseProvider;

    private Provider<ChangeOwnerViewModel> changeOwnerViewModelProvider;

    private Provider<AddToGroupChatState> addToGroupChatStateProvider;

    private Provider<IChatListRefresher> getChatListRefresherProvider;

    private Provider<AddToGroupChatViewModel> addToGroupChatViewModelProvider;

    /**
     * Scoped; created on the first getGroupChatUpdatesListener call, not when the component is
     * built.
     */
    private Provider<GroupChatRealtimeUpdater> groupChatRealtimeUpdaterProvider;

    /**
     * Kept for the methods below that build objects directly instead of through the providers.
     */
    private final GroupChatModule groupChatModule;

    private final IGroupChatMessagingDependencies iGroupChatMessagingDependencies;

    /**
     * Both fields are stored before initialize runs. initialize reads only its parameters, but the
     * direct-construction helpers and the interface methods read these fields later.
     */
    private IGroupChatMessagingComponentImpl(GroupChatModule groupChatModuleParam,
        IGroupChatMessagingDependencies iGroupChatMessagingDependenciesParam) {
      this.iGroupChatMessagingDependencies = iGroupChatMessagingDependenciesParam;
      this.groupChatModule = groupChatModuleParam;
      // After this returns every provider field is set, yet no feature object exists: factories
      // and DoubleCheck build objects only when get is called.
      initialize(groupChatModuleParam, iGroupChatMessagingDependenciesParam);

    }

    /**
     * Builds a new ten-entry map on every call, but the values are the same provider fields, so
     * scoped objects behind them stay shared. The key type forces every store class listed here to
     * be a ViewModel subclass. The raw casts let a Provider<ChatStore> and the like stand as
     * Provider<ViewModel>; get still returns the specific subclass.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The builder is presized for the ten entries. Adding a screen means adding its provider in
      // initialize and a put call here.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(10).put(EmployeeSelectionStore.class, (Provider) employeeSelectionStoreProvider).put(CreationStore.class, (Provider) creationStoreProvider).put(ChatStore.class, (Provider) chatStoreProvider).put(ChatInfoStore.class, (Provider) chatInfoStoreProvider).put(LeaveChatViewModel.class, (Provider) leaveChatViewModelProvider).put(DeleteChatViewModel.class, (Provider) deleteChatViewModelProvider).put(ExcludeMemberViewModel.class, (Provider) excludeMemberViewModelProvider).put(DeleteMessageViewModel.class, (Provider) deleteMessageViewModelProvider).put(ChangeOwnerViewModel.class, (Provider) changeOwnerViewModelProvider).put(AddToGroupChatViewModel.class, (Provider) addToGroupChatViewModelProvider).build();
    }

    /**
     * Builds a new gateway on each call instead of going through groupChatGatewayProvider, so
     * objects made by these helpers never share a gateway. checkNotNullFromComponent throws
     * NullPointerException if the dependencies return a null RequestWrapper.
     */
    private GroupChatGateway groupChatGateway() {
      return new GroupChatGateway(Preconditions.checkNotNullFromComponent(iGroupChatMessagingDependencies.getRequestWrapper()));
    }

    /**
     * Used only by getEmployeesPager; pairs a fresh gateway with a fresh JsonDataMapper.
     */
    private PossibleChatMembersDataSource possibleChatMembersDataSource() {
      return new PossibleChatMembersDataSource(groupChatGateway(), new JsonDataMapper());
    }

    /**
     * The legacy participant gateway uses the same RequestWrapper dependency but is a separate
     * object.
     */
    private ParticipantListGateway participantListGateway() {
      return new ParticipantListGateway(Preconditions.checkNotNullFromComponent(iGroupChatMessagingDependencies.getRequestWrapper()));
    }

    /**
     * Used only by getEmployeesPager, together with a new ParticipantsLegacyMapper.
     */
    private GetParticipantsLegacyUseCase getParticipantsLegacyUseCase() {
      return new GetParticipantsLegacyUseCase(participantListGateway(), new ParticipantsLegacyMapper());
    }

    /**
     * Used only by getEmployeesPager; like possibleChatMembersDataSource it gets its own gateway
     * and mapper.
     */
    private GetDashboardPossibleMembersUseCase getDashboardPossibleMembersUseCase() {
      return new GetDashboardPossibleMembersUseCase(groupChatGateway(), new JsonDataMapper());
    }

    /**
     * Mixes fresh and shared objects: the gateway and mapper are new, but
     * groupChatRepositoryProvider.get() returns the one shared repository, creating it and the
     * message repository first if needed. The coroutine context provider comes straight from the
     * module method, bypassing coroutineContextProvider. Used only by
     * getRefreshGroupChatMembersUseCase.
     */
    private RefreshChatMembersUseCase refreshChatMembersUseCase() {
      return new RefreshChatMembersUseCase(groupChatGateway(), groupChatRepositoryProvider.get(), new JsonDataMapper(), GroupChatModule_CoroutineContextProviderFactory.coroutineContextProvider(groupChatModule));
    }

    /**
     * Called once per injection, and nothing here caches the result, so each fragment or dialog
     * gets whatever the module returns for the application context at that moment.
     */
    private IImageLoader iImageLoader() {
      return GroupChatModule_ImageLoaderFactory.imageLoader(groupChatModule, Preconditions.checkNotNullFromComponent(iGroupChatMessagingDependencies.getApplicationContext()));
    }

    /**
     * Assignment order is dependency order: each factory captures the provider fields it receives
     * at that moment, so moving a line above the assignment of a field it uses would hand that
     * factory null, and the failure would only show once get is called. Example: the
     * fourteen-argument chatExecutorProvider line must stay after messagesProvider,
     * provideMessagesPagerProvider, markMessagesAsReadUseCaseProvider and every other field it
     * takes.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final GroupChatModule groupChatModuleParam,
        final IGroupChatMessagingDependencies iGroupChatMessagingDependenciesParam) {
      // Module-provided state for the employee selection screen; unscoped, so each new store asks
      // the module again.
      this.employeeSelectionStateProvider = GroupChatModule_EmployeeSelectionStateFactory.create(groupChatModuleParam);
      // Adapter providers like this one call the dependencies object on every get rather than
      // reading it once here.
      this.getFeatureNavigatorProvider = new GetFeatureNavigatorProvider(iGroupChatMessagingDependenciesParam);
      this.getApplicationContextProvider = new GetApplicationContextProvider(iGroupChatMessagingDependenciesParam);
      this.chatMemberMapperProvider = GroupChatModule_ChatMemberMapperFactory.create(groupChatModuleParam, getApplicationContextProvider);
      // DoubleCheck wraps the factory so the first get creates the object under a lock and every
      // later get returns that same instance.
      this.chatMembersProvider = DoubleCheck.provider(ChatMembersProvider_Factory.create(chatMemberMapperProvider));
      this.getRequestWrapperProvider = new GetRequestWrapperProvider(iGroupChatMessagingDependenciesParam);
      this.groupChatGatewayProvider = GroupChatGateway_Factory.create(getRequestWrapperProvider);
      this.getBoxStoreProvider = new GetBoxStoreProvider(iGroupChatMessagingDependenciesParam);
      this.getUserProvider = new GetUserProviderProvider(iGroupChatMessagingDependenciesParam);
      this.groupChatDbMapperProvider = GroupChatDbMapper_Factory.create(getUserProvider);
      this.coroutineContextProvider = GroupChatModule_CoroutineContextProviderFactory.create(groupChatModuleParam);
      // The message repository comes before the chat repository because GroupChatRepository takes
      // it as an input. Both read the BoxStore dependency once, at their first creation.
      this.groupChatMessagesRepositoryProvider = DoubleCheck.provider(GroupChatMessagesRepository_Factory.create(getBoxStoreProvider, groupChatDbMapperProvider, coroutineContextProvider));
      this.groupChatRepositoryProvider = DoubleCheck.provider(GroupChatRepository_Factory.create(getBoxStoreProvider, groupChatDbMapperProvider, coroutineContextProvider, getUserProvider, (Provider) groupChatMessagesRepositoryProvider));
      // From here on many factories take the gateway and repository providers through raw casts.
      // The gateway is unscoped, so each use case gets its own gateway while all share the one
      // repository.
      this.addMembersUseCaseProvider = AddMembersUseCase_Factory.create((Provider) groupChatGatewayProvider, (Provider) groupChatRepositoryProvider, chatMembersProvider, coroutineContextProvider);
      // JsonDataMapper_Factory.create() is called again at each use site; the mapper has no scope,
      // so each consumer gets a new mapper.
      this.possibleChatMembersDataSourceProvider = PossibleChatMembersDataSource_Factory.create((Provider) groupChatGatewayProvider, JsonDataMapper_Factory.create());
      this.participantListGatewayProvider = ParticipantListGateway_Factory.create(getRequestWrapperProvider);
      this.getParticipantsLegacyUseCaseProvider = GetParticipantsLegacyUseCase_Factory.create((Provider) participantListGatewayProvider, ParticipantsLegacyMapper_Factory.create());
      this.getDashboardPossibleMembersUseCaseProvider = GetDashboardPossibleMembersUseCase_Factory.create((Provider) groupChatGatewayProvider, JsonDataMapper_Factory.create());
      // The pager receives three member sources: the new data source, the legacy participant use
      // case and the dashboard possible-members use case.
      this.employeesPagerProvider = EmployeesPager_Factory.create(possibleChatMembersDataSourceProvider, coroutineContextProvider, getParticipantsLegacyUseCaseProvider, getDashboardPossibleMembersUseCaseProvider);
      this.employeeSelectionExecutorProvider = EmployeeSelectionExecutor_Factory.create(getFeatureNavigatorProvider, chatMembersProvider, addMembersUseCaseProvider, employeesPagerProvider);
      // EmployeeSelectionReducer has no inputs, so its factory is created inline.
      this.employeeSelectionStoreProvider = EmployeeSelectionStore_Factory.create(employeeSelectionStateProvider, employeeSelectionExecutorProvider, EmployeeSelectionReducer_Factory.create());
      this.creationStateProvider = GroupChatModule_CreationStateFactory.create(groupChatModuleParam);
      // Chat creation takes the same gateway, repository and ChatMembersProvider inputs as adding
      // members, so both flows work on the shared repository and member provider.
      this.createChatUseCaseProvider = CreateChatUseCase_Factory.create((Provider) groupChatGatewayProvider, (Provider) groupChatRepositoryProvider, chatMembersProvider, coroutineContextProvider);
      this.getChatOpenerProvider = new GetChatOpenerProvider(iGroupChatMessagingDependenciesParam);
      this.deviceTypeProvider = GroupChatModule_DeviceTypeProviderFactory.create(groupChatModuleParam, getApplicationContextProvider);
      this.chatNameMapperProvider = ChatNameMapper_Factory.create(getUserProvider, getApplicationContextProvider);
      // Scoped executor; the chat opener and navigator it takes are read from the dependencies
      // once, when it is first created.
      this.creationExecutorProvider = DoubleCheck.provider(CreationExecutor_Factory.create(getFeatureNavigatorProvider, chatMembersProvider, createChatUseCaseProvider, getChatOpenerProvider, deviceTypeProvider, chatNameMapperProvider));
      // The max-size error mapper provider built here is reused later by the chat info reducer.
      this.maxSizeErrorStringMapperProvider = MaxSizeErrorStringMapper_Factory.create(getApplicationContextProvider);
      this.creationReducerProvider = CreationReducer_Factory.create(maxSizeErrorStringMapperProvider, getUserProvider);
      this.creationStoreProvider = CreationStore_Factory.create(creationStateProvider, creationExecutorProvider, creationReducerProvider);
      this.chatStateProvider = GroupChatModule_ChatStateFactory.create(groupChatModuleParam);
      // The decorator wraps the scoped repository and is scoped itself, so any state it keeps
      // lives as long as the component.
      this.repositoryCacheDecoratorProvider = DoubleCheck.provider(RepositoryCacheDecorator_Factory.create((Provider) groupChatRepositoryProvider));
      this.actionsMapperProvider = ActionsMapper_Factory.create(getUserProvider);
      // Provider counterpart of refreshChatMembersUseCase(); this path gets its mapper from a
      // factory and its coroutine context from coroutineContextProvider rather than calling the
      // module directly.
      this.refreshChatMembersUseCaseProvider = RefreshChatMembersUseCase_Factory.create((Provider) groupChatGatewayProvider, (Provider) groupChatRepositoryProvider, JsonDataMapper_Factory.create(), coroutineContextProvider);
      this.editMessageUseCaseProvider = EditMessageUseCase_Factory.create((Provider) groupChatGatewayProvider, (Provider) groupChatMessagesRepositoryProvider, coroutineContextProvider);
      this.sendMessageUseCaseProvider = SendMessageUseCase_Factory.create((Provider) groupChatGatewayProvider);
      // Message loading chains three layers: the scoped MessagesProvider reads the message
      // repository, MessagesDataSource combines it with the gateway, and the module turns the data
      // source into a Pager.
      this.messagesProvider = DoubleCheck.provider(MessagesProvider_Factory.create((Provider) groupChatMessagesRepositoryProvider, coroutineContextProvider));
      this.messagesDataSourceProvider = MessagesDataSource_Factory.create((Provider) groupChatGatewayProvider, JsonDataMapper_Factory.create(), (Provider) messagesProvider);
      this.provideMessagesPagerProvider = GroupChatModule_ProvideMessagesPagerFactory.create(groupChatModuleParam, messagesDataSourceProvider, coroutineContextProvider);
      // RefreshGroupChatMembersUseCase is built on the refresh-members provider, and
      // RefreshChatUseCase on it in turn, so this line must precede the next one.
      this.refreshGroupChatMembersUseCaseProvider = RefreshGroupChatMembersUseCase_Factory.create(refreshChatMembersUseCaseProvider, (Provider) groupChatRepositoryProvider, coroutineContextProvider);
      this.refreshChatUseCaseProvider = RefreshChatUseCase_Factory.create((Provider) groupChatGatewayProvider, (Provider) groupChatRepositoryProvider, JsonDataMapper_Factory.create(), refreshGroupChatMembersUseCaseProvider, coroutineContextProvider);
      this.getMessagingSubscriptionProvider = new GetMessagingSubscriptionProvider(iGroupChatMessagingDependenciesParam);
      // The realtime event handler needs only the messaging subscription; because it is scoped,
      // one handler serves both the chat executors and the realtime updater.
      this.groupChatRealtimeEventHandlerProvider = DoubleCheck.provider(GroupChatRealtimeEventHandler_Factory.create(getMessagingSubscriptionProvider));
      // The scope is built by the module from the coroutine context provider, on each get.
      this.coroutineScopeProvider = GroupChatModule_CoroutineScopeFactory.create(groupChatModuleParam, coroutineContextProvider);
      // Scoped use case that captures one CoroutineScope from the unscoped coroutineScopeProvider
      // at its first creation and keeps it afterwards.
      this.markMessagesAsReadUseCaseProvider = DoubleCheck.provider(MarkMessagesAsReadUseCase_Factory.create((Provider) groupChatGatewayProvider, refreshChatUseCaseProvider, coroutineScopeProvider));
      this.getForegroundFlowProvider = new GetForegroundFlowProvider(iGroupChatMessagingDependenciesParam);
      // The largest wiring point: each ChatExecutor gets new instances of its unscoped inputs,
      // such as a new Pager and new use cases, while the repository decorator, messages provider,
      // event handler and mark-as-read use case are the shared scoped ones.
      this.chatExecutorProvider = ChatExecutor_Factory.create(getFeatureNavigatorProvider, (Provider) repositoryCacheDecoratorProvider, deviceTypeProvider, actionsMapperProvider, refreshChatMembersUseCaseProvider, editMessageUseCaseProvider, sendMessageUseCaseProvider, provideMessagesPagerProvider, (Provider) messagesProvider, refreshChatUseCaseProvider, groupChatRealtimeEventHandlerProvider, markMessagesAsReadUseCaseProvider, getForegroundFlowProvider, coroutineContextProvider);
      this.messageMapperProvider = MessageMapper_Factory.create(getUserProvider, getApplicationContextProvider);
      this.getEmptyListImageFeatureToggleProvider = new GetEmptyListImageFeatureToggleProvider(iGroupChatMessagingDependenciesParam);
      // The items mapper reads the empty-list image toggle through its adapter provider each time
      // a mapper is created.
      this.itemsMapperProvider = ItemsMapper_Factory.create(getApplicationContextProvider, messageMapperProvider, getEmptyListImageFeatureToggleProvider);
      this.chatReducerProvider = ChatReducer_Factory.create(itemsMapperProvider);
      // Unscoped store: each instance gets new state from the module, a new executor and a new
      // reducer.
      this.chatStoreProvider = ChatStore_Factory.create(chatStateProvider, chatExecutorProvider, chatReducerProvider);
      this.chatInfoStateProvider = GroupChatModule_ChatInfoStateFactory.create(groupChatModuleParam);
      this.editChatUseCaseProvider = EditChatUseCase_Factory.create((Provider) groupChatGatewayProvider, (Provider) groupChatRepositoryProvider, coroutineContextProvider);
      // The info executor shares the repository decorator, action mapper and refresh-members path
      // with the chat executor but edits the chat through EditChatUseCase.
      this.chatInfoExecutorProvider = ChatInfoExecutor_Factory.create(getFeatureNavigatorProvider, refreshChatMembersUseCaseProvider, editChatUseCaseProvider, actionsMapperProvider, (Provider) repositoryCacheDecoratorProvider, deviceTypeProvider);
      this.chatSummaryMapperProvider = ChatSummaryMapper_Factory.create(getUserProvider, chatMemberMapperProvider);
      // The chat info reducer reuses the max-size error mapper and user provider of the creation
      // screen.
      this.chatInfoReducerProvider = ChatInfoReducer_Factory.create(chatSummaryMapperProvider, maxSizeErrorStringMapperProvider, getUserProvider);
      this.chatInfoStoreProvider = ChatInfoStore_Factory.create(chatInfoStateProvider, chatInfoExecutorProvider, chatInfoReducerProvider);
      // Each of the five single-action view models below wraps one use case built from the
      // gateway, a repository and the coroutine context; message deletion uses the message
      // repository, the other four the chat repository.
      this.leaveChatUseCaseProvider = LeaveChatUseCase_Factory.create((Provider) groupChatGatewayProvider, (Provider) groupChatRepositoryProvider, coroutineContextProvider);
      this.leaveChatViewModelProvider = LeaveChatViewModel_Factory.create(leaveChatUseCaseProvider);
      this.deleteChatUseCaseProvider = DeleteChatUseCase_Factory.create((Provider) groupChatGatewayProvider, (Provider) groupChatRepositoryProvider, coroutineContextProvider);
      this.deleteChatViewModelProvider = DeleteChatViewModel_Factory.create(deleteChatUseCaseProvider);
      this.excludeMemberUseCaseProvider = ExcludeMemberUseCase_Factory.create((Provider) groupChatGatewayProvider, (Provider) groupChatRepositoryProvider, coroutineContextProvider);
      this.excludeMemberViewModelProvider = ExcludeMemberViewModel_Factory.create(excludeMemberUseCaseProvider);
      this.deleteMessageUseCaseProvider = DeleteMessageUseCase_Factory.create((Provider) groupChatGatewayProvider, (Provider) groupChatMessagesRepositoryProvider, coroutineContextProvider);
      this.deleteMessageViewModelProvider = DeleteMessageViewModel_Factory.create(deleteMessageUseCaseProvider);
      this.changeOwnerUseCaseProvider = ChangeOwnerUseCase_Factory.create((Provider) groupChatGatewayProvider, (Provider) groupChatRepositoryProvider, coroutineContextProvider);
      this.changeOwnerViewModelProvider = ChangeOwnerViewModel_Factory.create(changeOwnerUseCaseProvider);
      this.addToGroupChatStateProvider = GroupChatModule_AddToGroupChatStateFactory.create(groupChatModuleParam);
      this.getChatListRefresherProvider = new GetChatListRefresherProvider(iGroupChatMessagingDependenciesParam);
      // The add-to-chat view model reads the shared repository, reuses the add-members use case
      // and refreshes the chat list through IChatListRefresher.
      this.addToGroupChatViewModelProvider = AddToGroupChatViewModel_Factory.create(addToGroupChatStateProvider, (Provider) groupChatRepositoryProvider, getFeatureNavigatorProvider, addMembersUseCaseProvider, GroupChatItemsMapper_Factory.create(), getChatListRefresherProvider);
      // The updater is wired last because it needs the scope, the repository, the refresh use
      // case, the event handler and the chat list refresher built above. It is the only scoped
      // provider here that no ViewModel reaches.
      this.groupChatRealtimeUpdaterProvider = DoubleCheck.provider(GroupChatRealtimeUpdater_Factory.create(coroutineScopeProvider, (Provider) groupChatRepositoryProvider, refreshChatUseCaseProvider, groupChatRealtimeEventHandlerProvider, getChatListRefresherProvider));
    }

    /**
     * Each call returns a new MultiViewModelFactory over a new map; the providers in that map, and
     * so the scoped objects, are shared across all factories from this component.
     */
    @Override
    public MultiViewModelFactory getViewModelFactory() {
      return new MultiViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Returns a new GroupChatFragmentProvider on each call; it takes no inputs from this
     * component.
     */
    @Override
    public GroupChatFragmentProvider getFragmentProvider() {
      return new GroupChatFragmentProvider();
    }

    /**
     * Builds a complete new EmployeesPager on every call from the direct-construction helpers, so
     * it shares no gateway or mapper with the pager that employeesPagerProvider creates for the
     * selection screen.
     */
    @Override
    public EmployeesPager getEmployeesPager() {
      return new EmployeesPager(possibleChatMembersDataSource(), GroupChatModule_CoroutineContextProviderFactory.coroutineContextProvider(groupChatModule), getParticipantsLegacyUseCase(), getDashboardPossibleMembersUseCase());
    }

    /**
     * A new use case on each call, but both repositories it receives are the shared scoped
     * instances, so it operates on the same data every screen of this component reads.
     */
    @Override
    public ClearGroupChatDataUseCase getClearGroupChatData() {
      return new ClearGroupChatDataUseCase(groupChatRepositoryProvider.get(), groupChatMessagesRepositoryProvider.get());
    }

    /**
     * Returns the scoped GroupChatRepository itself, typed as IGroupChatListLocalStorage.
     */
    @Override
    public IGroupChatListLocalStorage getGroupChatListLocalStorage() {
      return groupChatRepositoryProvider.get();
    }

    /**
     * The same object as getGroupChatListLocalStorage, typed for unread counts; the first call of
     * either creates the repository and the message repository it needs.
     */
    @Override
    public IUnreadGroupChatCountProvider getUnreadGroupChatCountProvider() {
      return groupChatRepositoryProvider.get();
    }

    /**
     * Built directly rather than through refreshGroupChatMembersUseCaseProvider; the result is new
     * on each call but works on the shared GroupChatRepository.
     */
    @Override
    public RefreshGroupChatMembersUseCase getRefreshGroupChatMembersUseCase() {
      return new RefreshGroupChatMembersUseCase(refreshChatMembersUseCase(), groupChatRepositoryProvider.get(), GroupChatModule_CoroutineContextProviderFactory.coroutineContextProvider(groupChatModule));
    }

    /**
     * The first call creates the updater and, through its inputs, the scoped repository and event
     * handler; later calls return that same instance.
     */
    @Override
    public GroupChatRealtimeUpdater getGroupChatUpdatesListener() {
      return groupChatRealtimeUpdaterProvider.get();
    }

    /**
     * The five inject overloads are chosen by static type, so the caller must pass the fragment or
     * dialog typed as its exact class.
     */
    @Override
    public void inject(GroupChatEmployeeSelectionFragment groupChatEmployeeSelectionFragment) {
      injectGroupChatEmployeeSelectionFragment(groupChatEmployeeSelectionFragment);
    }

    @Override
    public void inject(GroupChatCreationFragment groupChatCreationFragment) {
      injectGroupChatCreationFragment(groupChatCreationFragment);
    }

    @Override
    public void inject(GroupChatFragment groupChatFragment) {
      injectGroupChatFragment(groupChatFragment);
    }

    @Override
    public void inject(GroupChatInfoFragment groupChatInfoFragment) {
      injectGroupChatInfoFragment(groupChatInfoFragment);
    }

    @Override
    public void inject(ExcludeMemberDialog excludeMemberDialog) {
      injectExcludeMemberDialog(excludeMemberDialog);
    }

    /**
     * Sets the toggle and a fresh image loader. A null toggle from the dependencies throws
     * NullPointerException here, at injection time.
     */
    private GroupChatEmployeeSelectionFragment injectGroupChatEmployeeSelectionFragment(
        GroupChatEmployeeSelectionFragment instance) {
      GroupChatEmployeeSelectionFragment_MembersInjector.injectEmptyListImageFeatureToggle(instance, Preconditions.checkNotNullFromComponent(iGroupChatMessagingDependencies.getEmptyListImageFeatureToggle()));
      GroupChatEmployeeSelectionFragment_MembersInjector.injectImageLoader(instance, iImageLoader());
      return instance;
    }

    /**
     * The creation screen receives only the image loader.
     */
    private GroupChatCreationFragment injectGroupChatCreationFragment(
        GroupChatCreationFragment instance) {
      GroupChatCreationFragment_MembersInjector.injectImageLoader(instance, iImageLoader());
      return instance;
    }

    /**
     * The chat screen also receives the internal link handler, read straight from the
     * dependencies; as with the toggle, a null value throws at injection.
     */
    private GroupChatFragment injectGroupChatFragment(GroupChatFragment instance) {
      GroupChatFragment_MembersInjector.injectEmptyListImageFeatureToggle(instance, Preconditions.checkNotNullFromComponent(iGroupChatMessagingDependencies.getEmptyListImageFeatureToggle()));
      GroupChatFragment_MembersInjector.injectImageLoader(instance, iImageLoader());
      GroupChatFragment_MembersInjector.injectInternalLinkHandler(instance, Preconditions.checkNotNullFromComponent(iGroupChatMessagingDependencies.getInternalLinkHandler()));
      return instance;
    }

    /**
     * The info screen receives the toggle and image loader, with the same null check on the
     * toggle.
     */
    private GroupChatInfoFragment injectGroupChatInfoFragment(GroupChatInfoFragment instance) {
      GroupChatInfoFragment_MembersInjector.injectEmptyListImageFeatureToggle(instance, Preconditions.checkNotNullFromComponent(iGroupChatMessagingDependencies.getEmptyListImageFeatureToggle()));
      GroupChatInfoFragment_MembersInjector.injectImageLoader(instance, iImageLoader());
      return instance;
    }

    /**
     * The dialog receives only the image loader.
     */
    private ExcludeMemberDialog injectExcludeMemberDialog(ExcludeMemberDialog instance) {
      ExcludeMemberDialog_MembersInjector.injectImageLoader(instance, iImageLoader());
      return instance;
    }

    /**
     * Adapts the dependencies interface to Provider: get asks for the navigator again on every
     * call and throws NullPointerException if it is null, so each newly created executor or view
     * model reads the current value.
     */
    private static final class GetFeatureNavigatorProvider implements Provider<IGroupChatNavigator> {
      private final IGroupChatMessagingDependencies iGroupChatMessagingDependencies;

      GetFeatureNavigatorProvider(
          IGroupChatMessagingDependencies iGroupChatMessagingDependencies) {
        this.iGroupChatMessagingDependencies = iGroupChatMessagingDependencies;
      }

      @Override
      public IGroupChatNavigator get() {
        return Preconditions.checkNotNullFromComponent(iGroupChatMessagingDependencies.getFeatureNavigator());
      }
    }

    /**
     * Supplies the application context to the mappers and the device type provider, with the same
     * on-demand lookup and null check as the other adapters.
     */
    private static final class GetApplicationContextProvider implements Provider<Context> {
      private final IGroupChatMessagingDependencies iGroupChatMessagingDependencies;

      GetApplicationContextProvider(
          IGroupChatMessagingDependencies iGroupChatMessagingDependencies) {
        this.iGroupChatMessagingDependencies = iGroupChatMessagingDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(iGroupChatMessagingDependencies.getApplicationContext());
      }
    }

    /**
     * Request wrapper for the gateway factories; the direct-construction helpers bypass this class
     * and call the dependencies themselves.
     */
    private static final class GetRequestWrapperProvider implements Provider<RequestWrapper> {
      private final IGroupChatMessagingDependencies iGroupChatMessagingDependencies;

      GetRequestWrapperProvider(IGroupChatMessagingDependencies iGroupChatMessagingDependencies) {
        this.iGroupChatMessagingDependencies = iGroupChatMessagingDependencies;
      }

      @Override
      public RequestWrapper get() {
        return Preconditions.checkNotNullFromComponent(iGroupChatMessagingDependencies.getRequestWrapper());
      }
    }

    /**
     * BoxStore for both repositories; since both are scoped, it is requested at most once for
     * each.
     */
    private static final class GetBoxStoreProvider implements Provider<BoxStore> {
      private final IGroupChatMessagingDependencies iGroupChatMessagingDependencies;

      GetBoxStoreProvider(IGroupChatMessagingDependencies iGroupChatMessagingDependencies) {
        this.iGroupChatMessagingDependencies = iGroupChatMessagingDependencies;
      }

      @Override
      public BoxStore get() {
        return Preconditions.checkNotNullFromComponent(iGroupChatMessagingDependencies.getBoxStore());
      }
    }

    /**
     * The user provider is read by many mappers and by the repositories; each new unscoped
     * consumer triggers a fresh lookup.
     */
    private static final class GetUserProviderProvider implements Provider<IUserProvider> {
      private final IGroupChatMessagingDependencies iGroupChatMessagingDependencies;

      GetUserProviderProvider(IGroupChatMessagingDependencies iGroupChatMessagingDependencies) {
        this.iGroupChatMessagingDependencies = iGroupChatMessagingDependencies;
      }

      @Override
      public IUserProvider get() {
        return Preconditions.checkNotNullFromComponent(iGroupChatMessagingDependencies.getUserProvider());
      }
    }

    /**
     * Used only by the scoped creation executor, so the chat opener is read once per component.
     */
    private static final class GetChatOpenerProvider implements Provider<IChatOpener> {
      private final IGroupChatMessagingDependencies iGroupChatMessagingDependencies;

      GetChatOpenerProvider(IGroupChatMessagingDependencies iGroupChatMessagingDependencies) {
        this.iGroupChatMessagingDependencies = iGroupChatMessagingDependencies;
      }

      @Override
      public IChatOpener get() {
        return Preconditions.checkNotNullFromComponent(iGroupChatMessagingDependencies.getChatOpener());
      }
    }

    /**
     * Used only by the scoped realtime event handler, so the subscription is read once per
     * component.
     */
    private static final class GetMessagingSubscriptionProvider implements Provider<IMessagingSubscription> {
      private final IGroupChatMessagingDependencies iGroupChatMessagingDependencies;

      GetMessagingSubscriptionProvider(
          IGroupChatMessagingDependencies iGroupChatMessagingDependencies) {
        this.iGroupChatMessagingDependencies = iGroupChatMessagingDependencies;
      }

      @Override
      public IMessagingSubscription get() {
        return Preconditions.checkNotNullFromComponent(iGroupChatMessagingDependencies.getMessagingSubscription());
      }
    }

    /**
     * Requested again for each new ChatExecutor, since the executor is unscoped.
     */
    private static final class GetForegroundFlowProvider implements Provider<Flow<Boolean>> {
      private final IGroupChatMessagingDependencies iGroupChatMessagingDependencies;

      GetForegroundFlowProvider(
          IGroupChatMessagingDependencies iGroupChatMessagingDependencies) {
        this.iGroupChatMessagingDependencies = iGroupChatMessagingDependencies;
      }

      @Override
      public Flow<Boolean> get() {
        return Preconditions.checkNotNullFromComponent(iGroupChatMessagingDependencies.getForegroundFlow());
      }
    }

    /**
     * Feeds ItemsMapper creation; the inject methods call the dependencies directly instead of
     * going through this adapter.
     */
    private static final class GetEmptyListImageFeatureToggleProvider implements Provider<IEmptyListImageFeatureToggle> {
      private final IGroupChatMessagingDependencies iGroupChatMessagingDependencies;

      GetEmptyListImageFeatureToggleProvider(
          IGroupChatMessagingDependencies iGroupChatMessagingDependencies) {
        this.iGroupChatMessagingDependencies = iGroupChatMessagingDependencies;
      }

      @Override
      public IEmptyListImageFeatureToggle get() {
        return Preconditions.checkNotNullFromComponent(iGroupChatMessagingDependencies.getEmptyListImageFeatureToggle());
      }
    }

    /**
     * Chat list refresher for the add-to-chat view model and the scoped realtime updater; the
     * updater reads it once, at its creation.
     */
    private static final class GetChatListRefresherProvider implements Provider<IChatListRefresher> {
      private final IGroupChatMessagingDependencies iGroupChatMessagingDependencies;

      GetChatListRefresherProvider(
          IGroupChatMessagingDependencies iGroupChatMessagingDependencies) {
        this.iGroupChatMessagingDependencies = iGroupChatMessagingDependencies;
      }

      @Override
      public IChatListRefresher get() {
        return Preconditions.checkNotNullFromComponent(iGroupChatMessagingDependencies.getChatListRefresher());
      }
    }
  }
}
