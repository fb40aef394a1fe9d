/*
 * Holds one feature-scoped boolean whose get and set go through DelegatesExt.preference with the
 * Context given at construction.
 */
package com.torleno.islearn.feature_account_impl.repository

import android.content.Context
import com.torleno.islearn.coreutils.preferences.DelegatesExt
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject

/**
 * Whether the app resets a forgotten password itself; where it is off, the account's own site is
 * opened instead. Kept in the preferences, off until turned on.
 */
@FeatureScope
class ResetPasswordFeatureToggle @Inject constructor(context: Context) {

    /**
     * Renaming this key would orphan values already saved under it.
     */
    var isEnabled: Boolean by DelegatesExt.preference(context, "reset_password_in_app", false)
}
