package com.torleno.islearn.core_ui_kit.fragments.downloads

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/** The toolbar icon that shows the state of a material's downloads; layouts bind it as an image. */
class DownloadsStatusIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ImageView(context, attrs, defStyleAttr)
