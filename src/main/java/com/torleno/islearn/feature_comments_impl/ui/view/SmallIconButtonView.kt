package com.torleno.islearn.feature_comments_impl.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The small like/reply action of a comment. The item layout places it by id; no caller sets its
 * icon or label yet, so it stays a plain clickable container.
 */
class SmallIconButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
