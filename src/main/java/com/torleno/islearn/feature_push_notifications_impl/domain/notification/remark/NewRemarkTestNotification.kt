/*
 * Tells the user a new remark test is waiting, using only fixed strings under the default title.
 * All such pushes share one entry by type, and a tap opens the test screen.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain.notification.remark

import android.content.Context

import com.torleno.islearn.feature_push_notifications_impl.R
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationRoute
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.PushNotification

class NewRemarkTestNotification(
    val accountId: String,
) : PushNotification(PushNotificationType.Remark.NEW_REMARK_SURVEY) {

    override val route = PushNotificationRoute.RemarkTest

    override fun getTitle(context: Context): CharSequence = context.getString(R.string.default_push_title)

    override fun getMessage(context: Context): CharSequence = context.getString(R.string.push_remark_new_test_message)
}

