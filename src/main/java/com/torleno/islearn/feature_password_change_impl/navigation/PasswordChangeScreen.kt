package com.torleno.islearn.feature_password_change_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_password_reset_api.ResetPasswordData

/**
 * Changing the password: the signed-in user's when [resetPasswordData] is null, else the reset a
 * link started. The app holds no code of this screen but its name, so it opens a plain page.
 */
data class PasswordChangeScreen(
    val resetPasswordData: ResetPasswordData?
) : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
