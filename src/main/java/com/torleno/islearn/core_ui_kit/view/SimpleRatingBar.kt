/*
 * init builds five star images, and a tap on one sets rating to its index plus one. The rating
 * setter then sets the alpha of every star.
 */
package com.torleno.islearn.core_ui_kit.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.torleno.islearn.core_ui_kit.R

/** A row of five rating stars; a tapped star sets the rating, the stars past it are dimmed. */
class SimpleRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    var rating: Int = 0
        set(value) {
            field = value
            // For example, rating 3 leaves stars 0 to 2 full and dims stars 3 and 4 to 0.3. A
            // rating of 0 or less dims all five, and one above 5 lights all five.
            for (i in 0 until childCount) getChildAt(i).alpha = if (i < value) 1f else DIMMED
        }

    init {
        repeat(STARS) { index ->
            addView(ImageView(context).apply {
                setImageResource(R.drawable.ic_rating_star_filled)
                setOnClickListener { rating = index + 1 }
            }, LayoutParams(resources.getDimensionPixelSize(android.R.dimen.app_icon_size) / 2, LayoutParams.WRAP_CONTENT))
        }
        // The property's initializer does not go through the setter, so this call is what dims the
        // stars at the start.
        rating = 0
    }

    private companion object {
        const val STARS = 5
        const val DIMMED = 0.3f
    }
}
