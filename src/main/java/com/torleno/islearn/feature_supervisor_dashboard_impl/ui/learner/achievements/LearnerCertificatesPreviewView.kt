package com.torleno.islearn.feature_supervisor_dashboard_impl.ui.learner.achievements

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The learner's certificates block on the achievements tab. Nothing in the feature hands it
 * certificates yet, so it is only the container its layout inflates.
 */
class LearnerCertificatesPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
