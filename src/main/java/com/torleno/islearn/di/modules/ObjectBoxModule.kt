/*
 * Provides the one store and the two migration helpers built on it. All three are scoped, so both
 * helpers work on the same store instance that the rest of the component uses.
 */
package com.torleno.islearn.di.modules

import android.content.Context
import com.torleno.islearn.corecontent.repository.content.ContentFilesMigrationHelper
import com.torleno.islearn.coreobjectbox.db.MyObjectBox
import com.torleno.islearn.coreobjectbox.migration.ObjectBoxMigration
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import dagger.Module
import dagger.Provides
import io.objectbox.BoxStore
import javax.inject.Singleton

/** The app's store and the migrations built on it. */
@Module
class ObjectBoxModule {

    /** The app's one store, kept in the app's files folder. */
    @Provides
    @Singleton
    fun boxStore(context: Context): BoxStore = MyObjectBox.builder()
        .androidContext(context.applicationContext)
        .build()

    /**
     * Takes the store as a parameter, so asking for this migration first builds the store if no
     * one has yet.
     */
    @Provides
    @Singleton
    fun objectBoxMigration(context: Context, boxStore: BoxStore): ObjectBoxMigration =
        ObjectBoxMigration(context, boxStore)

    @Provides
    @Singleton
    fun contentFilesMigration(
        context: Context,
        analyticsLogger: IAnalyticsLogger,
        boxStore: BoxStore,
    ): ContentFilesMigrationHelper = ContentFilesMigrationHelper(context, analyticsLogger, boxStore)
}
