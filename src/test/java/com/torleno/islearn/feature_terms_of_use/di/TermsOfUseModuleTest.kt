/*
 * Checks that an acceptance flag written through one DataStore from the terms-of-use module is
 * read back through a second one from the same provider. The test calls the generated Dagger
 * factory directly, as the injector would.
 */
package com.torleno.islearn.feature_terms_of_use.di

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
class TermsOfUseModuleTest {

    @Test
    fun acceptanceWrittenThroughOneStoreIsReadThroughTheNext() = runBlocking {
        val context: Context = RuntimeEnvironment.getApplication()
        // The factory gets a fresh module and a Provider that returns Robolectric's application,
        // the context the store is built on.
        val factory = TermsOfUseModule_ProvideTermsOfUseAcceptanceDataStoreFactory.create(TermsOfUseModule(), Provider { context })
        val accepted = booleanPreferencesKey("accepted")

        // edit suspends until the write has finished, so the read below always runs after it.
        factory.get().edit { it[accepted] = true }

        // The factory builds anew on every get(): the next caller must still see the acceptance.
        assertEquals(true, factory.get().data.first()[accepted])
    }
}
