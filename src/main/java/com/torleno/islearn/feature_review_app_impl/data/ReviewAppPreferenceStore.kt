/*
 * Reads and writes the review answer flag in a preferences data store.
 */
package com.torleno.islearn.feature_review_app_impl.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.torleno.islearn.feature_review_app_impl.domain.common.IReviewAppPreferenceStore
import com.torleno.islearn.feature_review_app_impl.domain.common.ReviewAppPreferences
import kotlinx.coroutines.flow.first

/** The review request's preferences in the app's preferences data store; nothing stored reads as unanswered. */
class ReviewAppPreferenceStore(
    private val dataStore: DataStore<Preferences>,
) : IReviewAppPreferenceStore {

    override suspend fun getPreferences(): ReviewAppPreferences {
        // first() takes the current snapshot once instead of observing later changes.
        val preferences = dataStore.data.first()
        return ReviewAppPreferences(isAnswered = preferences[IS_ANSWERED] ?: false)
    }

    override suspend fun setAnswered() {
        // Only ever writes true, so once answered, the flag never goes back to false through this
        // class.
        dataStore.edit { it[IS_ANSWERED] = true }
    }

    internal companion object {
        /**
         * This is the name stored in the file; renaming it would make every user read as
         * unanswered again.
         */
        val IS_ANSWERED = booleanPreferencesKey("review_app_is_answered")
    }
}
