package com.torleno.islearn.feature_video_player_impl.ui.videoplayer.view.textAnimation

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * The seek label of the player's controls ("+10 s"); only the binding looks it up so far, so it
 * is a plain text view.
 */
class TextAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextView(context, attrs, defStyleAttr)
