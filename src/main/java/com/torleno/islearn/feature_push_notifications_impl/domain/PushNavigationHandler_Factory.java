/*
 * Builds PushNavigationHandler objects for Dagger. The factory holds fourteen javax.inject
 * providers, one per dependency. Each call to get() pulls one value from every provider and hands
 * them, in constructor order, to newInstance, which calls the handler's constructor. Nothing is
 * cached here, so every get() yields a new handler object; whether the objects passed into it are
 * shared or fresh is decided by the providers supplied to create or the constructor.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain;

import android.content.Context;

import com.torleno.islearn.corefeature.IAppLaunchMethodStorage;
import com.torleno.islearn.corefeature.IMainMenuItemsNavigator;
import com.torleno.islearn.corefeature.INavigateToAudioContentUseCase;
import com.torleno.islearn.corefeature.INavigateToContentUseCase;
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;
import com.torleno.islearn.feature_knowledge_base_api.IKnowledgeBaseCommentsPushHandler;
import com.torleno.islearn.feature_notifications_new_api.INotificationInfoPushHandler;
import com.torleno.islearn.feature_on_the_job_training_api.INavigateToJobTrainingSessionUseCase;
import com.torleno.islearn.feature_push_notifications_impl.domain.factory.PushNotificationFactory;
import com.torleno.islearn.feature_push_notifications_impl.navigation.IPushNotificationNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * dagger.internal.Factory extends javax.inject.Provider, so this factory can be used wherever a
 * Provider<PushNavigationHandler> is expected, including as an argument to other factories.
 */
public final class PushNavigationHandler_Factory implements Factory<PushNavigationHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<PushNotificationFactory> notificationFactoryProvider;

  private final Provider<IPushNotificationNavigator> navigatorProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<IAppLaunchMethodStorage> appLaunchMethodStorageProvider;

  /**
   * Unlike the other fields, the name lacks a type prefix; its get() returns the IUserProvider
   * that newInstance passes as the sixth constructor argument.
   */
  private final Provider<IUserProvider> userProvider;

  private final Provider<INotificationInfoPushHandler> notificationInfoPushHandlerProvider;

  private final Provider<INavigateToContentUseCase> navigateToContentProvider;

  private final Provider<INavigateToAudioContentUseCase> navigateToAudioContentProvider;

  private final Provider<IMainMenuItemsNavigator> mainMenuItemsNavigatorProvider;

  private final Provider<PushNotificationHandleController> pushNotificationHandleControllerProvider;

  private final Provider<NotificationTypeMapper> notificationTypeMapperProvider;

  private final Provider<INavigateToJobTrainingSessionUseCase> navigateToJobTrainingSessionProvider;

  private final Provider<IKnowledgeBaseCommentsPushHandler> knowledgeBaseCommentsPushHandlerProvider;

  /**
   * Only stores the providers: none is called or null-checked here, so a null provider surfaces as
   * a NullPointerException the first time get() dereferences it.
   */
  public PushNavigationHandler_Factory(Provider<Context> contextProvider,
      Provider<PushNotificationFactory> notificationFactoryProvider,
      Provider<IPushNotificationNavigator> navigatorProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<IAppLaunchMethodStorage> appLaunchMethodStorageProvider,
      Provider<IUserProvider> userProvider,
      Provider<INotificationInfoPushHandler> notificationInfoPushHandlerProvider,
      Provider<INavigateToContentUseCase> navigateToContentProvider,
      Provider<INavigateToAudioContentUseCase> navigateToAudioContentProvider,
      Provider<IMainMenuItemsNavigator> mainMenuItemsNavigatorProvider,
      Provider<PushNotificationHandleController> pushNotificationHandleControllerProvider,
      Provider<NotificationTypeMapper> notificationTypeMapperProvider,
      Provider<INavigateToJobTrainingSessionUseCase> navigateToJobTrainingSessionProvider,
      Provider<IKnowledgeBaseCommentsPushHandler> knowledgeBaseCommentsPushHandlerProvider) {
    this.contextProvider = contextProvider;
    this.notificationFactoryProvider = notificationFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.appLaunchMethodStorageProvider = appLaunchMethodStorageProvider;
    this.userProvider = userProvider;
    this.notificationInfoPushHandlerProvider = notificationInfoPushHandlerProvider;
    this.navigateToContentProvider = navigateToContentProvider;
    this.navigateToAudioContentProvider = navigateToAudioContentProvider;
    this.mainMenuItemsNavigatorProvider = mainMenuItemsNavigatorProvider;
    this.pushNotificationHandleControllerProvider = pushNotificationHandleControllerProvider;
    this.notificationTypeMapperProvider = notificationTypeMapperProvider;
    this.navigateToJobTrainingSessionProvider = navigateToJobTrainingSessionProvider;
    this.knowledgeBaseCommentsPushHandlerProvider = knowledgeBaseCommentsPushHandlerProvider;
  }

  @Override
  public PushNavigationHandler get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, from
    // contextProvider through knowledgeBaseCommentsPushHandlerProvider. If any get() throws, the
    // providers after it are not called and no handler is built.
    return newInstance(contextProvider.get(), notificationFactoryProvider.get(), navigatorProvider.get(), analyticsLoggerProvider.get(), appLaunchMethodStorageProvider.get(), userProvider.get(), notificationInfoPushHandlerProvider.get(), navigateToContentProvider.get(), navigateToAudioContentProvider.get(), mainMenuItemsNavigatorProvider.get(), pushNotificationHandleControllerProvider.get(), notificationTypeMapperProvider.get(), navigateToJobTrainingSessionProvider.get(), knowledgeBaseCommentsPushHandlerProvider.get());
  }

  /**
   * Static entry point that does no more than the constructor. Two calls with the same providers
   * give two independent factories that share those providers.
   */
  public static PushNavigationHandler_Factory create(Provider<Context> contextProvider,
      Provider<PushNotificationFactory> notificationFactoryProvider,
      Provider<IPushNotificationNavigator> navigatorProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<IAppLaunchMethodStorage> appLaunchMethodStorageProvider,
      Provider<IUserProvider> userProvider,
      Provider<INotificationInfoPushHandler> notificationInfoPushHandlerProvider,
      Provider<INavigateToContentUseCase> navigateToContentProvider,
      Provider<INavigateToAudioContentUseCase> navigateToAudioContentProvider,
      Provider<IMainMenuItemsNavigator> mainMenuItemsNavigatorProvider,
      Provider<PushNotificationHandleController> pushNotificationHandleControllerProvider,
      Provider<NotificationTypeMapper> notificationTypeMapperProvider,
      Provider<INavigateToJobTrainingSessionUseCase> navigateToJobTrainingSessionProvider,
      Provider<IKnowledgeBaseCommentsPushHandler> knowledgeBaseCommentsPushHandlerProvider) {
    return new PushNavigationHandler_Factory(contextProvider, notificationFactoryProvider, navigatorProvider, analyticsLoggerProvider, appLaunchMethodStorageProvider, userProvider, notificationInfoPushHandlerProvider, navigateToContentProvider, navigateToAudioContentProvider, mainMenuItemsNavigatorProvider, pushNotificationHandleControllerProvider, notificationTypeMapperProvider, navigateToJobTrainingSessionProvider, knowledgeBaseCommentsPushHandlerProvider);
  }

  /**
   * Builds a handler straight from already resolved dependencies, bypassing the providers; get()
   * routes through here so construction happens in one place.
   */
  public static PushNavigationHandler newInstance(Context context,
      PushNotificationFactory notificationFactory, IPushNotificationNavigator navigator,
      IAnalyticsLogger analyticsLogger, IAppLaunchMethodStorage appLaunchMethodStorage,
      IUserProvider userProvider, INotificationInfoPushHandler notificationInfoPushHandler,
      INavigateToContentUseCase navigateToContentUseCase,
      INavigateToAudioContentUseCase navigateToAudioContentUseCase,
      IMainMenuItemsNavigator mainMenuItemsNavigator,
      PushNotificationHandleController pushNotificationHandleController,
      NotificationTypeMapper notificationTypeMapper,
      INavigateToJobTrainingSessionUseCase navigateToJobTrainingSessionUseCase,
      IKnowledgeBaseCommentsPushHandler knowledgeBaseCommentsPushHandler) {
    // Arguments are positional, so their order must match the parameter list of the
    // PushNavigationHandler constructor.
    return new PushNavigationHandler(context, notificationFactory, navigator, analyticsLogger, appLaunchMethodStorage, userProvider, notificationInfoPushHandler, navigateToContentUseCase, navigateToAudioContentUseCase, mainMenuItemsNavigator, pushNotificationHandleController, notificationTypeMapper, navigateToJobTrainingSessionUseCase, knowledgeBaseCommentsPushHandler);
  }
}
