/*
 * Keeps the viewed certificates in a preferences data store and can wipe them.
 */
package com.torleno.islearn.feature_review_app_impl.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.torleno.islearn.feature_review_app_impl.domain.certificate.ICertificatePreferencesStore

/** The viewed certificates in their own preferences data store, apart from the review answer. */
class CertificatePreferencesStore(
    private val dataStore: DataStore<Preferences>,
) : ICertificatePreferencesStore {

    override suspend fun clear() {
        // Removes every key in one transaction; the call suspends until the emptied store is
        // written.
        dataStore.edit { it.clear() }
    }
}
