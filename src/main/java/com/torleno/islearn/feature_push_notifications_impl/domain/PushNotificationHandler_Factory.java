/*
 * Supplies PushNotificationHandler objects through Dagger. Five providers are stored by the
 * constructor or by create. get() resolves each of them in turn and passes the results to
 * newInstance, which calls the handler constructor. No instance is kept, so every get() call
 * builds a separate handler around whatever its providers return at that moment.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain;

import android.content.Context;

import com.torleno.islearn.feature_push_notifications_api.IAppLauncherIntentProvider;
import com.torleno.islearn.feature_push_notifications_impl.data.debug.PushNotificationDebugStorage;
import com.torleno.islearn.feature_push_notifications_impl.domain.factory.PushNotificationFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationHandler_Factory implements Factory<PushNotificationHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<IAppLauncherIntentProvider> applicationIntentProvider;

  private final Provider<PushNotificationFactory> notificationFactoryProvider;

  private final Provider<PushNotificationHandleController> pushNotificationHandleControllerProvider;

  private final Provider<PushNotificationDebugStorage> pushNotificationDebugStorageProvider;

  public PushNotificationHandler_Factory(Provider<Context> contextProvider,
      Provider<IAppLauncherIntentProvider> applicationIntentProvider,
      Provider<PushNotificationFactory> notificationFactoryProvider,
      Provider<PushNotificationHandleController> pushNotificationHandleControllerProvider,
      Provider<PushNotificationDebugStorage> pushNotificationDebugStorageProvider) {
    this.contextProvider = contextProvider;
    this.applicationIntentProvider = applicationIntentProvider;
    this.notificationFactoryProvider = notificationFactoryProvider;
    this.pushNotificationHandleControllerProvider = pushNotificationHandleControllerProvider;
    this.pushNotificationDebugStorageProvider = pushNotificationDebugStorageProvider;
  }

  @Override
  public PushNotificationHandler get() {
    // Providers are resolved left to right, context first and debug storage last. An exception
    // from one stops the rest, and no handler is returned.
    return newInstance(contextProvider.get(), applicationIntentProvider.get(), notificationFactoryProvider.get(), pushNotificationHandleControllerProvider.get(), pushNotificationDebugStorageProvider.get());
  }

  /**
   * Returns a new factory on every call. It neither checks nor calls the providers, so a null
   * provider only fails later inside get().
   */
  public static PushNotificationHandler_Factory create(Provider<Context> contextProvider,
      Provider<IAppLauncherIntentProvider> applicationIntentProvider,
      Provider<PushNotificationFactory> notificationFactoryProvider,
      Provider<PushNotificationHandleController> pushNotificationHandleControllerProvider,
      Provider<PushNotificationDebugStorage> pushNotificationDebugStorageProvider) {
    return new PushNotificationHandler_Factory(contextProvider, applicationIntentProvider, notificationFactoryProvider, pushNotificationHandleControllerProvider, pushNotificationDebugStorageProvider);
  }

  public static PushNotificationHandler newInstance(Context context,
      IAppLauncherIntentProvider applicationIntent, PushNotificationFactory notificationFactory,
      PushNotificationHandleController pushNotificationHandleController,
      PushNotificationDebugStorage pushNotificationDebugStorage) {
    // Positional arguments; this order must match the parameters of the PushNotificationHandler
    // constructor.
    return new PushNotificationHandler(context, applicationIntent, notificationFactory, pushNotificationHandleController, pushNotificationDebugStorage);
  }
}
