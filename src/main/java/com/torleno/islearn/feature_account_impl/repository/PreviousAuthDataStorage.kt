/*
 * Keeps a most-recent-first list of account URLs as one newline-joined string preference in the
 * injected DataStore. getUrls splits the string and drops blanks. add moves a URL to the front
 * without duplicating it, and remove drops it; each runs inside one atomic edit.
 */
package com.torleno.islearn.feature_account_impl.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/**
 * The addresses of the accounts signed in to before, newest first, so the first screen offers
 * them again after a sign-out.
 */
class PreviousAuthDataStorage @Inject constructor(
    private val context: Context,
    private val dataStore: DataStore<Preferences>,
) {

    /**
     * An unset key or an empty string yields an empty list.
     */
    suspend fun getUrls(): List<String> =
        dataStore.data.first()[URLS_KEY]?.split(SEPARATOR)?.filter { it.isNotEmpty() }.orEmpty()

    suspend fun add(url: String) {
        dataStore.edit { preferences ->
            val urls = listOf(url) + preferences[URLS_KEY]?.split(SEPARATOR).orEmpty().filter { it.isNotEmpty() && it != url }
            preferences[URLS_KEY] = urls.joinToString(SEPARATOR)
        }
    }

    suspend fun remove(url: String) {
        dataStore.edit { preferences ->
            val urls = preferences[URLS_KEY]?.split(SEPARATOR).orEmpty().filter { it.isNotEmpty() && it != url }
            preferences[URLS_KEY] = urls.joinToString(SEPARATOR)
        }
    }

    private companion object {
        val URLS_KEY = stringPreferencesKey("previous_account_urls")
        const val SEPARATOR = "\n"
    }
}
