package com.torleno.islearn.feature_on_the_job_training_dashboard.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The half-circle diagram of the on-the-job training dashboard's summary item. Nothing in the
 * feature hands it figures yet, so it is only the view its layout inflates.
 */
class HalfProgressDiagram @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs)
