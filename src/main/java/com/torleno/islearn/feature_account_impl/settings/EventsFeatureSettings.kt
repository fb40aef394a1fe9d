/*
 * Stores two event flags for the account, one for the feature as a whole and one for its catalog,
 * each under its own preference key with false passed as the default.
 */
package com.torleno.islearn.feature_account_impl.settings

import android.content.Context
import com.torleno.islearn.coreutils.preferences.DelegatesExt
import com.torleno.islearn.feature_account_api.domain.settings.IEventsFeatureSettings
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject

/** Kept in the app's preferences, so the account's answer holds until the next sign-in or sign-out. */
@FeatureScope
class EventsFeatureSettings @Inject constructor(context: Context) : IEventsFeatureSettings {

    override var isEnabled: Boolean by DelegatesExt.preference(context, "events_isEnabled", false)

    override var isCatalogEnabled: Boolean by DelegatesExt.preference(context, "events_isCatalogEnabled", false)

    /**
     * Clears both flags to the defaults above; a new flag must be listed here as well or it
     * survives the reset.
     */
    override fun reset() {
        isEnabled = false
        isCatalogEnabled = false
    }
}
