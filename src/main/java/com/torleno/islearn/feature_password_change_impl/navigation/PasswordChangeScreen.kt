package com.torleno.islearn.feature_password_change_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_password_reset_api.ResetPasswordData

/**
 * Changing the password: the signed-in user's when [resetPasswordData] is null, else the reset a
 * link started. Its fragment is not in the build yet, so until it joins the screen opens an empty
 * page.
 */
data class PasswordChangeScreen(
    val resetPasswordData: ResetPasswordData?
) : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
