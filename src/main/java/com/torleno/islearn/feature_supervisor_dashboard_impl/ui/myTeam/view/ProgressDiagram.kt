package com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The team's progress diagram on the dashboard's summary item. Nothing in the feature hands it
 * figures yet, so it is only the view its layout inflates.
 */
class ProgressDiagram @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs)
