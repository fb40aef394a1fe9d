/*
 * Inflates the stub screen layout into this frame at construction and attaches it. The binding is
 * not stored in a field, so the inflated views are reached through the view tree.
 */
package com.torleno.islearn.core_ui_kit.view.stubScreen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torleno.islearn.core_ui_kit.databinding.ViewStubScreenComponentBinding

/**
 * The design-system stub screen (a picture or a spinner, a title, a subtitle and an action
 * button) that screens place in their layouts.
 */
class StubScreenComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    init {
        ViewStubScreenComponentBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
