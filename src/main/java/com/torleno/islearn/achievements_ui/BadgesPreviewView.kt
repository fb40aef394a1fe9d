package com.torleno.islearn.achievements_ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torleno.islearn.achievements_ui.databinding.ViewBadgesPreviewBinding

/** The badges block of a profile's achievements: the first badges, or a note that there are none. */
class BadgesPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewBadgesPreviewBinding.inflate(LayoutInflater.from(context), this, true)
}
