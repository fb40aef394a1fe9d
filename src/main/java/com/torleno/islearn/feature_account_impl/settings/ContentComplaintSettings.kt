/*
 * Stores whether content complaints are enabled and a Long size limit for a complaint, each under
 * its own preference key, and reset restores both.
 */
package com.torleno.islearn.feature_account_impl.settings

import android.content.Context
import com.torleno.islearn.coreutils.preferences.DelegatesExt
import com.torleno.islearn.feature_account_api.domain.settings.IContentComplaintSettings
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject

/** Kept in the app's preferences, so the account's answer holds until the next sign-in or sign-out. */
@FeatureScope
class ContentComplaintSettings @Inject constructor(context: Context) : IContentComplaintSettings {

    override var isEnabled: Boolean by DelegatesExt.preference(context, "contentComplaint_isEnabled", false)

    /**
     * 0L is the passed default and also the value reset writes.
     */
    override var maxComplaintSize: Long by DelegatesExt.preference(context, "contentComplaint_maxComplaintSize", 0L)

    /**
     * Mirrors the defaults above; a property added without a line here survives the reset.
     */
    override fun reset() {
        isEnabled = false
        maxComplaintSize = 0L
    }
}
