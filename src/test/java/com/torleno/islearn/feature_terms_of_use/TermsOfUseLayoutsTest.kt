/*
 * Inflates each terms-of-use screen's layout through its generated view binding, so a layout that
 * lacks a view its binding reads, or gives that view another type, fails here rather than in the
 * app. Robolectric supplies the application context that the inflater needs.
 */
package com.torleno.islearn.feature_terms_of_use

import com.torleno.islearn.feature_terms_of_use.databinding.FragmentTermsOfUseBinding
import com.torleno.islearn.feature_terms_of_use.databinding.FragmentTermsOfUseChangedBinding
import com.torleno.islearn.feature_terms_of_use.databinding.FragmentFppSendReportBinding
import android.view.LayoutInflater
import android.widget.FrameLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TermsOfUseLayoutsTest {

    /** Each binding finds every view it needs, with the type it casts it to, or throws. */
    @Test
    fun everyScreenInflatesWithTheViewsItsBindingReads() {
        val context = RuntimeEnvironment.getApplication()
        val inflater = LayoutInflater.from(context)
        // A parent passed with attachToRoot false lets each layout's root take its layout params
        // from a FrameLayout without being added to it.
        val parent = FrameLayout(context)
        FragmentTermsOfUseBinding.inflate(inflater, parent, false)
        FragmentTermsOfUseChangedBinding.inflate(inflater, parent, false)
        FragmentFppSendReportBinding.inflate(inflater, parent, false)
    }
}
