/*
 * Inflates its layout into itself once, at construction, and attaches it as the frame's child, so
 * the chip's look comes entirely from that layout.
 */
package com.torleno.islearn.core_ui_kit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torleno.islearn.core_ui_kit.databinding.ViewStatusChipBinding

/** A small rounded label for a status (such as "Completed"), placed by layouts. */
class StatusChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    init {
        ViewStatusChipBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
