/*
 * Stores the new employees flag and the profile form status for the account. The status goes into
 * a String preference as its enum constant's name and is mapped back on each read, with DISABLED
 * as the fallback.
 */
package com.torleno.islearn.feature_account_impl.settings

import android.content.Context
import com.torleno.islearn.coreutils.preferences.DelegatesExt
import com.torleno.islearn.feature_account_api.domain.settings.INewEmployeesSettings
import com.torleno.islearn.feature_account_api.domain.account.ProfileFormStatus
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject

/** Kept in the app's preferences, so the account's answer holds until the next sign-in or sign-out. */
@FeatureScope
class NewEmployeeSettings @Inject constructor(context: Context) : INewEmployeesSettings {

    override var isEnabled: Boolean by DelegatesExt.preference(context, "newEmployees_isEnabled", false)

    /**
     * The passed default is empty and matches no constant, so the getter returns DISABLED until a
     * status is written.
     */
    private var mFormStatus: String by DelegatesExt.preference(context, "newEmployees_formStatus", "")

    /**
     * A name that matches no entry yields DISABLED rather than throwing, so renaming a
     * ProfileFormStatus constant makes stored values read as DISABLED.
     */
    override var formStatus: ProfileFormStatus
        get() = ProfileFormStatus.entries.firstOrNull { it.name == mFormStatus } ?: ProfileFormStatus.DISABLED
        set(value) {
            mFormStatus = value.name
        }

    override fun reset() {
        isEnabled = false
        // Stores the name of DISABLED, which reads the same as the empty default.
        formStatus = ProfileFormStatus.DISABLED
    }
}
