/*
 * Round-trips each kind of account authorization through AuthorizationPreferences and checks that
 * clear signs out. Every read builds a new preferences object over the application context, so a
 * value read back must come from what was stored and not from an earlier instance's fields.
 */
package com.torleno.islearn.feature_account_impl.storage

import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AuthorizationPreferencesTest {

    /** A fresh instance each time, as after a restart. */
    private fun preferences() = AuthorizationPreferences(RuntimeEnvironment.getApplication())

    @Test
    fun eachKindOfCredentialsIsKeptAloneAndClearSignsOut() {
        val kinds = listOf(
            LearnAccountAuthorization.TokenAuth("access", "refresh", 3600, hasSavedPassword = true),
            LearnAccountAuthorization.Classic("ann@example.com", "md5"),
            LearnAccountAuthorization.OpenIdConnect("oidc-token"),
            LearnAccountAuthorization.TokenAuth("access-2", "refresh-2", 60, hasSavedPassword = false),
        )
        // Each kind replaces the one before it entirely: no token or password of an earlier
        // sign-in is read back with it.
        for (authorization in kinds) {
            // The last entry is a token sign-in without a saved password, stored right after an
            // OpenID Connect one. A flag or token left over from an earlier entry would show up as
            // a mismatch.
            preferences().authorization = authorization
            assertEquals(authorization, preferences().authorization)
        }

        preferences().apply {
            accountUrl = "https://a.example.com"
            login = "ann"
        }
        // The address and login are set first, so clear is seen resetting them, and they read back
        // empty, as well as the authorization.
        preferences().clear()
        assertEquals(LearnAccountAuthorization.None, preferences().authorization)
        assertEquals("", preferences().accountUrl)
        assertEquals("", preferences().login)
    }
}
