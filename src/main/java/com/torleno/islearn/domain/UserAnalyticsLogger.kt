/*
 * Attaches the signed-in user's id to analytics and crash reports, and the account id as an
 * analytics user property; call setUser on each sign-in.
 */
package com.torleno.islearn.domain

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.torleno.islearn.feature_account_api.domain.account.LearnUser

/**
 * Tells the analytics and crash services who uses the app, so events and errors sent after a
 * sign-in are told apart by user and account; a signed-out user has no id.
 */
class UserAnalyticsLogger(private val context: Context) {

    fun setUser(user: LearnUser) {
        val userId = user.uid?.value
        FirebaseAnalytics.getInstance(context).setUserId(userId)
        // accountUid may be null, and is passed on as it is.
        FirebaseAnalytics.getInstance(context).setUserProperty(ACCOUNT_PROPERTY, user.accountUid)
        FirebaseCrashlytics.getInstance().setUserId(userId.orEmpty())
    }

    private companion object {
        /**
         * The user property name under which analytics records the account id.
         */
        const val ACCOUNT_PROPERTY = "account_id"
    }
}
