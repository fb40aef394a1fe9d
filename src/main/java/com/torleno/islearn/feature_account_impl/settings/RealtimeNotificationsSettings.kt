/*
 * Keeps a RealtimeNotificationsVersion in preferences as its enum name and converts the name back
 * into an entry on every read.
 */
package com.torleno.islearn.feature_account_impl.settings

import android.content.Context
import com.torleno.islearn.coreutils.preferences.DelegatesExt
import com.torleno.islearn.feature_account_api.domain.account.RealtimeNotificationsVersion
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject

/**
 * The realtime server version the account prefers, kept in the app's preferences; UNDEFINED
 * until an account's features are saved.
 */
@FeatureScope
class RealtimeNotificationsSettings @Inject constructor(context: Context) {

    private var mVersion: String by DelegatesExt.preference(context, "realtimeNotifications_version", "")

    /**
     * The stored name is matched exactly against the entry names, and a stored name with no
     * matching entry reads as UNDEFINED. Renaming an entry therefore makes values written under
     * the old name read as UNDEFINED.
     */
    var version: RealtimeNotificationsVersion
        get() = RealtimeNotificationsVersion.entries.firstOrNull { it.name == mVersion } ?: RealtimeNotificationsVersion.UNDEFINED
        set(value) {
            mVersion = value.name
        }
}
