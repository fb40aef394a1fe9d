/*
 * Keeps the start page as a raw string under a preference key and wraps that string in a new
 * StartPage on every read.
 */
package com.torleno.islearn.feature_account_impl.settings

import android.content.Context
import com.torleno.islearn.coreutils.preferences.DelegatesExt
import com.torleno.islearn.feature_account_api.domain.settings.IStartPageSettings
import com.torleno.islearn.feature_account_api.domain.account.StartPage
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject

/** Kept in the app's preferences, so the account's answer holds until the next sign-in or sign-out. */
@FeatureScope
class StartPageSettings @Inject constructor(context: Context) : IStartPageSettings {

    private var mStartPage: String by DelegatesExt.preference(context, "startPage_startPage", "")

    override var startPage: StartPage
        get() = StartPage(mStartPage)
        set(value) {
            mStartPage = value.value
        }

    /**
     * Reset writes, through the setter, the same string the delegate uses as its fallback, so
     * after a reset the value reads the same as one that was never written.
     */
    override fun reset() {
        startPage = StartPage("")
    }
}
