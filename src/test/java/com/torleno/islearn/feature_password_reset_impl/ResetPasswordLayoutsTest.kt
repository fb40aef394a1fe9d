/*
 * Inflates the reset password screen and its email error snackbar through their view bindings
 * under Robolectric; the only check is that binding each layout does not throw.
 */
package com.torleno.islearn.feature_password_reset_impl

import com.torleno.islearn.feature_password_reset_impl.databinding.FragmentResetPasswordBinding
import com.torleno.islearn.feature_password_reset_impl.databinding.LayEmailErrorSnackbarBinding
import android.view.LayoutInflater
import android.widget.FrameLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResetPasswordLayoutsTest {

    /** Each binding finds every view it needs, with the type it casts it to, or throws. */
    @Test
    fun everyScreenInflatesWithTheViewsItsBindingReads() {
        val context = RuntimeEnvironment.getApplication()
        val inflater = LayoutInflater.from(context)
        // The parent only supplies root layout params, and with attachToParent false nothing is
        // added to it.
        val parent = FrameLayout(context)
        FragmentResetPasswordBinding.inflate(inflater, parent, false)
        LayEmailErrorSnackbarBinding.inflate(inflater, parent, false)
    }
}
