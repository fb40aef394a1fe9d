/*
 * Five-star rating control: a star's click sets the rating to that star's position, repaints the
 * stars and reports the new value.
 */
package com.torleno.islearn.feature_review_app_impl.ui.reviewApp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torleno.islearn.feature_review_app_impl.R
import com.torleno.islearn.feature_review_app_impl.databinding.LayRatingBarBinding

/**
 * The root of lay_rating_view: the review prompt's row of five stars. A tapped star gives that many
 * stars (it and those before it show selected); 0 until one is tapped.
 */
class RatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The stars are listed in order, so index 0 means one star.
     */
    private val stars = LayRatingBarBinding.inflate(LayoutInflater.from(context), this, true)
        .run { listOf(star0, star1, star2, star3, star4) }

    var rating = 0
        private set

    /** Told each rating the user gives. */
    var onRatingChanged: (Int) -> Unit = {}

    init {
        // Tapping the third star (index 2) calls rate(3), so stars 1 to 3 show selected.
        stars.forEachIndexed { index, star -> star.setOnClickListener { rate(index + 1) } }
        // rate(0) paints all stars unselected without calling the listener.
        rate(0)
    }

    private fun rate(stars: Int) {
        rating = stars
        this.stars.forEachIndexed { index, star ->
            star.setImageResource(if (index < stars) R.drawable.ic_review_app_star_selected else R.drawable.ic_review_app_star_normal)
        }
        // Fires on every tap, even on the star already chosen.
        if (stars > 0) onRatingChanged(stars)
    }
}
