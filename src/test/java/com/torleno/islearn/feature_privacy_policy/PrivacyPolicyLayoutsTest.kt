/*
 * Inflates the privacy policy activity and fragment layouts through their view bindings under
 * Robolectric; the only check is that neither binding throws.
 */
package com.torleno.islearn.feature_privacy_policy

import com.torleno.islearn.feature_privacy_policy.databinding.ActivityPrivacyPolicyBinding
import com.torleno.islearn.feature_privacy_policy.databinding.FragmentPrivacyPolicyBinding
import android.view.LayoutInflater
import android.widget.FrameLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyLayoutsTest {

    /** Each binding finds every view it needs, with the type it casts it to, or throws. */
    @Test
    fun everyScreenInflatesWithTheViewsItsBindingReads() {
        val context = RuntimeEnvironment.getApplication()
        val inflater = LayoutInflater.from(context)
        // The parent only supplies root layout params; with attachToParent false neither view is
        // added to it.
        val parent = FrameLayout(context)
        ActivityPrivacyPolicyBinding.inflate(inflater, parent, false)
        FragmentPrivacyPolicyBinding.inflate(inflater, parent, false)
    }
}
