package com.torleno.islearn.core_ui_kit.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/** A picture shown behind content; layouts bind it as an image view. */
class BlurredImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ImageView(context, attrs)
