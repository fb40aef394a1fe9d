/*
 * Inflates each password change layout through its generated view binding under Robolectric, so
 * the test fails if a layout lacks a view its binding reads or holds it under another type.
 * Nothing is asserted beyond the three inflations not throwing.
 */
package com.torleno.islearn.feature_password_change_impl

import com.torleno.islearn.feature_password_change_impl.databinding.FragmentCurrentPasswordBinding
import com.torleno.islearn.feature_password_change_impl.databinding.FragmentPasswordCreationBinding
import com.torleno.islearn.feature_password_change_impl.databinding.LayErrorSnackbarBinding
import android.view.LayoutInflater
import android.widget.FrameLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PasswordChangeLayoutsTest {

    /** Each binding finds every view it needs, with the type it casts it to, or throws. */
    @Test
    fun everyScreenInflatesWithTheViewsItsBindingReads() {
        val context = RuntimeEnvironment.getApplication()
        val inflater = LayoutInflater.from(context)
        // The parent only supplies layout params for each root, and attachToParent is false, so no
        // inflated view is added to it and the three inflations stay independent.
        val parent = FrameLayout(context)
        FragmentCurrentPasswordBinding.inflate(inflater, parent, false)
        FragmentPasswordCreationBinding.inflate(inflater, parent, false)
        LayErrorSnackbarBinding.inflate(inflater, parent, false)
    }
}
