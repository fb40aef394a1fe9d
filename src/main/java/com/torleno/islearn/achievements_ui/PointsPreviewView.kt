package com.torleno.islearn.achievements_ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torleno.islearn.achievements_ui.databinding.ViewPointsPreviewBinding

/** The points row of a profile's achievements: the learner's points with a way to open them all. */
class PointsPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewPointsPreviewBinding.inflate(LayoutInflater.from(context), this, true)
}
