/*
 * Keeps the trainings self-unenroll flag under a preference key through DelegatesExt and lets
 * callers set it back to off with reset.
 */
package com.torleno.islearn.feature_account_impl.settings

import android.content.Context
import com.torleno.islearn.coreutils.preferences.DelegatesExt
import com.torleno.islearn.feature_account_api.domain.settings.ITrainingsSettings
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject

/** Kept in the app's preferences, so the account's answer holds until the next sign-in or sign-out. */
@FeatureScope
class TrainingsSettings @Inject constructor(context: Context) : ITrainingsSettings {

    override var isSelfUnenrollEnabled: Boolean by DelegatesExt.preference(context, "trainings_isSelfUnenrollEnabled", false)

    /**
     * Reset writes false, the same value the delegate falls back to, so a reset flag reads like
     * one that was never set.
     */
    override fun reset() {
        isSelfUnenrollEnabled = false
    }
}
