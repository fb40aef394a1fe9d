package com.torleno.islearn.corecontentui.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The congratulation shown when a course is completed; layouts bind it as a frame. */
class CongratulationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
