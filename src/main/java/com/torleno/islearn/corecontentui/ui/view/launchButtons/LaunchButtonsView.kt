package com.torleno.islearn.corecontentui.ui.view.launchButtons

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The launch buttons under a course's info; layouts bind it as a frame. */
class LaunchButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
