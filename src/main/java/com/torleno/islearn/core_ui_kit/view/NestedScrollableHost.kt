package com.torleno.islearn.core_ui_kit.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Wraps a horizontally scrolling child inside a vertical list; layouts bind it as a frame. */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
