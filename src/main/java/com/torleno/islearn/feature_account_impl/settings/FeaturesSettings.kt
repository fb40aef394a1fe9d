/*
 * Exposes one stored flag, isGossipAnalyticsEnabled, through IFeaturesSettings, and every access
 * goes through a preference delegate.
 */
package com.torleno.islearn.feature_account_impl.settings

import android.content.Context
import com.torleno.islearn.coreutils.preferences.DelegatesExt
import com.torleno.islearn.feature_account_api.domain.settings.IFeaturesSettings
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject

/** Kept in the app's preferences, so the account's answer holds until the next sign-in or sign-out. */
@FeatureScope
class FeaturesSettings @Inject constructor(context: Context) : IFeaturesSettings {

    /**
     * Kept under its own key with false passed as the default; this class defines no reset.
     */
    override var isGossipAnalyticsEnabled: Boolean by DelegatesExt.preference(context, "features_isGossipAnalyticsEnabled", false)
}
