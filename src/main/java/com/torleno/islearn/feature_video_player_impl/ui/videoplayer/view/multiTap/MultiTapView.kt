package com.torleno.islearn.feature_video_player_impl.ui.videoplayer.view.multiTap

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The area on either side of the video that the player's layout places for seeking by repeated
 * taps; only the binding looks it up so far, so it is a plain frame.
 */
class MultiTapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
