/*
 * A navigation screen whose fragment factory chooses the fragment each time it is invoked. With
 * reset data it builds NewPasswordFragment from that data; without it, it returns a plain empty
 * Fragment. As a data class, two screens with equal reset data compare equal.
 */
package com.torleno.islearn.feature_password_change_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_password_reset_api.ResetPasswordData
import com.torleno.islearn.feature_password_reset_impl.ui.NewPasswordFragment

/**
 * Changing the password: the signed-in user's when [resetPasswordData] is null, else the reset a
 * link started, which opens the new password screen. The first commit holds only the signed-in
 * change's bindings, so that one stays an empty page.
 */
data class PasswordChangeScreen(
    val resetPasswordData: ResetPasswordData?
) : Screen {
    override val fragmentFactory: () -> Fragment = {
        resetPasswordData?.let(NewPasswordFragment::newInstance) ?: Fragment()
    }
}
