/*
 * Stores the account's avatar rules: an on/off flag and three Long limits on file size and on the
 * largest and smallest side. Each sits under its own preference key, and reset writes every one
 * back to its default.
 */
package com.torleno.islearn.feature_account_impl.settings

import android.content.Context
import com.torleno.islearn.coreutils.preferences.DelegatesExt
import com.torleno.islearn.feature_account_api.domain.settings.IAvatarSettings
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject

/** Kept in the app's preferences, so the account's answer holds until the next sign-in or sign-out. */
@FeatureScope
class AvatarSettings @Inject constructor(context: Context) : IAvatarSettings {

    override var isEnabled: Boolean by DelegatesExt.preference(context, "avatar_isEnabled", false)

    override var maxFileSize: Long by DelegatesExt.preference(context, "avatar_maxFileSize", 0L)

    override var maxSideSize: Long by DelegatesExt.preference(context, "avatar_maxSideSize", 0L)

    override var minSideSize: Long by DelegatesExt.preference(context, "avatar_minSideSize", 0L)

    /**
     * Writes back the same values passed as defaults above, so keep the two in step; a new
     * property needs a line here too, or it outlives the reset.
     */
    override fun reset() {
        isEnabled = false
        maxFileSize = 0L
        maxSideSize = 0L
        minSideSize = 0L
    }
}
