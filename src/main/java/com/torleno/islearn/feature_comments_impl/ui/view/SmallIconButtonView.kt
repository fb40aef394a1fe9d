/*
 * Inflates an icon with a label into itself as soon as it is constructed; callers set both by
 * resource id.
 */
package com.torleno.islearn.feature_comments_impl.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torleno.islearn.feature_comments_impl.databinding.ViewSmallIconButtonBinding

/** The small like/reply action of a comment: an icon with its label. */
class SmallIconButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attaching to this frame makes the inflated views its children, so the setters work right
     * after construction.
     */
    private val binding = ViewSmallIconButtonBinding.inflate(LayoutInflater.from(context), this, true)

    fun setLabel(@StringRes text: Int) = binding.label.setText(text)

    fun setIcon(@DrawableRes icon: Int) = binding.icon.setImageResource(icon)
}
