/*
 * Provides the Preferences DataStore that keeps the terms of use acceptance. The store is created
 * on the first request, and every later request gets that same store, whichever module instance
 * asks.
 */
package com.torleno.islearn.feature_terms_of_use.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import dagger.Module
import dagger.Provides
import java.io.File

@Module
class TermsOfUseModule {

    /**
     * The acceptance is kept in the app's own files, so it outlives the process and a user who
     * accepted is not asked again after a restart. One store serves the whole process: the
     * factory asks again on every get(), and two stores over one file refuse to work.
     */
    @Provides
    fun provideTermsOfUseAcceptanceDataStore(context: Context): DataStore<Preferences> =
        synchronized(TermsOfUseModule) {
            // The lock is the companion object, which all module instances share, so two threads
            // asking at once cannot both create a store.
            acceptanceStore ?: PreferenceDataStoreFactory.create {
                // Resolves to <filesDir>/datastore/terms_of_use_acceptance.preferences_pb under
                // the application context.
                File(context.applicationContext.filesDir, "datastore/$ACCEPTANCE_STORE_NAME.preferences_pb")
            }.also { acceptanceStore = it }
        }

    private companion object {
        const val ACCEPTANCE_STORE_NAME = "terms_of_use_acceptance"

        /**
         * Null until the first provide call; it is read and written only inside the lock above.
         */
        var acceptanceStore: DataStore<Preferences>? = null
    }
}
