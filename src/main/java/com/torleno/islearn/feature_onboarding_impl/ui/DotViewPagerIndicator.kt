package com.torleno.islearn.feature_onboarding_impl.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The page dots under the onboarding gallery. The onboarding layouts inflate it by class name,
 * hence the constructors a layout inflater calls.
 */
class DotViewPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr)
