package com.torleno.islearn.di.modules

import android.content.Context
import com.torleno.islearn.coreobjectbox.db.MyObjectBox
import com.torleno.islearn.coreobjectbox.migration.ObjectBoxMigration
import dagger.Module
import dagger.Provides
import io.objectbox.BoxStore
import javax.inject.Singleton

/**
 * The app's store and what is built on it. The content files migration (its factory is
 * ObjectBoxModule_ContentFilesMigrationFactory) joins here with corecontent's
 * ContentFilesMigrationHelper.
 */
@Module
class ObjectBoxModule {

    /** The app's one store, kept in the app's files folder. */
    @Provides
    @Singleton
    fun boxStore(context: Context): BoxStore = MyObjectBox.builder()
        .androidContext(context.applicationContext)
        .build()

    @Provides
    @Singleton
    fun objectBoxMigration(context: Context, boxStore: BoxStore): ObjectBoxMigration =
        ObjectBoxMigration(context, boxStore)
}
