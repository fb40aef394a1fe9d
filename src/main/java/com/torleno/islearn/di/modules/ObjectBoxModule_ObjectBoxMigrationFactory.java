/*
 * Provides an ObjectBoxMigration from ObjectBoxModule.objectBoxMigration, given the application
 * Context and the BoxStore. It has the same shape as the content-files migration factory but
 * without the analytics logger. get() resolves both providers on each call and delegates to the
 * static objectBoxMigration, whose non-null check turns a null module result into a
 * NullPointerException.
 */
package com.torleno.islearn.di.modules;

import android.content.Context;

import com.torleno.islearn.coreobjectbox.migration.ObjectBoxMigration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class ObjectBoxModule_ObjectBoxMigrationFactory implements Factory<ObjectBoxMigration> {
  private final ObjectBoxModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<BoxStore> boxStoreProvider;

  public ObjectBoxModule_ObjectBoxMigrationFactory(ObjectBoxModule module,
      Provider<Context> applicationContextProvider, Provider<BoxStore> boxStoreProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public ObjectBoxMigration get() {
    // The BoxStore is requested after the context, and each get() calls the module method again
    // instead of reusing an earlier result.
    return objectBoxMigration(module, applicationContextProvider.get(), boxStoreProvider.get());
  }

  public static ObjectBoxModule_ObjectBoxMigrationFactory create(ObjectBoxModule module,
      Provider<Context> applicationContextProvider, Provider<BoxStore> boxStoreProvider) {
    return new ObjectBoxModule_ObjectBoxMigrationFactory(module, applicationContextProvider, boxStoreProvider);
  }

  public static ObjectBoxMigration objectBoxMigration(ObjectBoxModule instance,
      Context applicationContext, BoxStore boxStore) {
    return Preconditions.checkNotNullFromProvides(instance.objectBoxMigration(applicationContext, boxStore));
  }
}
