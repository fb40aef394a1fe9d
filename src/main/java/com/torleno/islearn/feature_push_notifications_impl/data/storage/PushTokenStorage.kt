/*
 * Two string preferences, both empty by default. PushNotificationsRepository keeps the rule that
 * the uid is cleared whenever it writes a new token.
 */
package com.torleno.islearn.feature_push_notifications_impl.data.storage

import android.content.Context
import com.torleno.islearn.coreutils.preferences.DelegatesExt
import javax.inject.Inject

/**
 * The device's push token as the push service last handed it, and the user it was registered for
 * on the learning server (empty when for no one), so a token is sent once per user and change.
 */
class PushTokenStorage @Inject constructor(context: Context) {

    var token: String by DelegatesExt.preference(context, "push_token", "")

    var registeredForUserUid: String by DelegatesExt.preference(context, "push_token_registered_for", "")
}
