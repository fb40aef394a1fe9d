/*
 * Stores the account's gamification flag under its own preference key, with false passed as the
 * default, and gives IGamificationSettings a reset that clears it.
 */
package com.torleno.islearn.feature_account_impl.settings

import android.content.Context
import com.torleno.islearn.coreutils.preferences.DelegatesExt
import com.torleno.islearn.feature_account_api.domain.settings.IGamificationSettings
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject

/** Kept in the app's preferences, so the account's answer holds until the next sign-in or sign-out. */
@FeatureScope
class GamificationSettings @Inject constructor(context: Context) : IGamificationSettings {

    override var gamificationIsEnabled: Boolean by DelegatesExt.preference(context, "gamification_gamificationIsEnabled", false)

    /**
     * Writes false, the same value passed as the default, so a reset flag reads as if it were
     * never set.
     */
    override fun reset() {
        gamificationIsEnabled = false
    }
}
