package com.torleno.islearn.feature_comments_impl.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The reactions tray under a comment. The item layout places it by id; nothing in the build yet
 * fills it with reactions, so it stays a plain container.
 */
class EmojiTrayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
