/*
 * Stores three birthday feature flags for the account (widget, congratulations and custom greeting
 * card), each under its own preference key with false passed as the default.
 */
package com.torleno.islearn.feature_account_impl.settings

import android.content.Context
import com.torleno.islearn.coreutils.preferences.DelegatesExt
import com.torleno.islearn.feature_account_api.domain.settings.IBirthdaysSettings
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject

/** Kept in the app's preferences, so the account's answer holds until the next sign-in or sign-out. */
@FeatureScope
class BirthdaysSettings @Inject constructor(context: Context) : IBirthdaysSettings {

    override var isWidgetEnabled: Boolean by DelegatesExt.preference(context, "birthdays_isWidgetEnabled", false)

    override var isCongratulationsEnabled: Boolean by DelegatesExt.preference(context, "birthdays_isCongratulationsEnabled", false)

    override var isCustomGreetingCardEnabled: Boolean by DelegatesExt.preference(context, "birthdays_isCustomGreetingCardEnabled", false)

    /**
     * Sets all three flags back to false, matching the defaults above. A flag added as a property
     * but not listed here keeps its old value across a reset, so add both together.
     */
    override fun reset() {
        isWidgetEnabled = false
        isCongratulationsEnabled = false
        isCustomGreetingCardEnabled = false
    }
}
