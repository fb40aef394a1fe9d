package com.torleno.islearn.feature_review_app_impl.ui.reviewApp

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The root of lay_rating_view: the review prompt's rating area. Its bindings only cast to it; no
 * caller reads or sets a rating on it yet.
 */
class RatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
