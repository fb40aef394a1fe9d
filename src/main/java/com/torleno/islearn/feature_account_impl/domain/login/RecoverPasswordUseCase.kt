/*
 * Starts a view intent for the account address.
 */
package com.torleno.islearn.feature_account_impl.domain.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

/**
 * Where the account's own site lets a user recover a password, for accounts whose password reset
 * the app does not handle itself: the site is opened in the browser.
 */
class RecoverPasswordUseCase @Inject constructor(
    private val context: Context,
) {

    operator fun invoke(accountUrl: String) {
        // The new-task flag lets startActivity work from a non-activity context such as the
        // application's. If no app can view the URI, startActivity throws
        // ActivityNotFoundException.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(accountUrl))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
