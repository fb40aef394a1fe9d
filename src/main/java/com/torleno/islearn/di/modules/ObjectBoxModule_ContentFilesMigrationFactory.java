/*
 * Provides a ContentFilesMigrationHelper built by ObjectBoxModule.contentFilesMigration from the
 * application Context, an IAnalyticsLogger and an ObjectBox BoxStore. Construction only stores the
 * three providers, and nothing is resolved until get(), which pulls each dependency and passes it
 * to the static contentFilesMigration. That static method can also be called directly by code that
 * already holds the three objects, and it applies the same non-null check.
 */
package com.torleno.islearn.di.modules;

import android.content.Context;

import com.torleno.islearn.corecontent.repository.content.ContentFilesMigrationHelper;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class ObjectBoxModule_ContentFilesMigrationFactory implements Factory<ContentFilesMigrationHelper> {
  private final ObjectBoxModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<BoxStore> boxStoreProvider;

  public ObjectBoxModule_ContentFilesMigrationFactory(ObjectBoxModule module,
      Provider<Context> applicationContextProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<BoxStore> boxStoreProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public ContentFilesMigrationHelper get() {
    // Resolves context, then analytics logger, then box store, left to right, on every call;
    // nothing is memoised in this class, so each get() repeats the module call.
    return contentFilesMigration(module, applicationContextProvider.get(), analyticsLoggerProvider.get(), boxStoreProvider.get());
  }

  public static ObjectBoxModule_ContentFilesMigrationFactory create(ObjectBoxModule module,
      Provider<Context> applicationContextProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<BoxStore> boxStoreProvider) {
    return new ObjectBoxModule_ContentFilesMigrationFactory(module, applicationContextProvider, analyticsLoggerProvider, boxStoreProvider);
  }

  public static ContentFilesMigrationHelper contentFilesMigration(ObjectBoxModule instance,
      Context applicationContext, IAnalyticsLogger analyticsLogger, BoxStore boxStore) {
    return Preconditions.checkNotNullFromProvides(instance.contentFilesMigration(applicationContext, analyticsLogger, boxStore));
  }
}
