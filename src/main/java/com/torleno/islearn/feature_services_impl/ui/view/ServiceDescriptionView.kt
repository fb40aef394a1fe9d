package com.torleno.islearn.feature_services_impl.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The description block of a service card. item_service inflates it by class name, hence the
 * constructors a layout inflater calls.
 */
class ServiceDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
