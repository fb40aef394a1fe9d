/*
 * Exposes the supervisor dashboard flag, which lives under a preference key through a DelegatesExt
 * delegate rather than in this object.
 */
package com.torleno.islearn.feature_account_impl.settings

import android.content.Context
import com.torleno.islearn.coreutils.preferences.DelegatesExt
import com.torleno.islearn.feature_account_api.domain.settings.ISupervisorDashboardSettings
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject

/** Kept in the app's preferences, so the account's answer holds until the next sign-in or sign-out. */
@FeatureScope
class SupervisorDashboardSettings @Inject constructor(context: Context) : ISupervisorDashboardSettings {

    /**
     * Renaming the key would orphan any value stored under the old one.
     */
    override var isEnabled: Boolean by DelegatesExt.preference(context, "supervisorDashboard_isEnabled", false)
}
