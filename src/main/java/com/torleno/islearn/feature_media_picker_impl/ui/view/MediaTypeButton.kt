/*
 * A checkable view that inflates its own icon-and-text layout and reads the icon, the label, two
 * backgrounds and two icon tints from XML attributes once, during construction. It keeps those
 * values in fields. Each assignment to isChecked, including the one made by clear, calls
 * refreshState. refreshState puts the matching background and tint onto the icon view.
 */
package com.torleno.islearn.feature_media_picker_impl.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.torleno.islearn.coreui.R.color
import com.torleno.islearn.coreui.extensions.color
import com.torleno.islearn.feature_media_picker_impl.R
import com.torleno.islearn.feature_media_picker_impl.databinding.LayMediaTypeButtonBinding

class MediaTypeButton @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Set in init before initView runs, so every refreshState call from then on finds the binding
     * present.
     */
    private var mBinding: LayMediaTypeButtonBinding? = null

    /**
     * Assigning the same value still calls refreshState again. The default value is stored without
     * calling the setter.
     */
    var isChecked: Boolean = false
        set(value) {
            field = value
            refreshState()
        }

    /**
     * These stay null when the attribute is absent, and refreshState then clears the icon's
     * background.
     */
    private var mSelectedBackground: Drawable? = null
    private var mUnselectedBackground: Drawable? = null
    /**
     * initView fills these with a fallback color when the attribute is missing, so they are null
     * only if no attributes were passed.
     */
    private var mSelectedIconColor: Int? = null
    private var mUnselectedIconColor: Int? = null

    init {
        // attachToRoot is true, so the inflated views become children of this layout.
        mBinding = LayMediaTypeButtonBinding.inflate(LayoutInflater.from(context), this, true)
        initView(attrs)
    }

    fun clear() {
        isChecked = false
    }

    private fun initView(attrs: AttributeSet? = null) {
        attrs?.let {
            // The array is shared by both init helpers and is recycled after them, so it must not
            // be read later.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MediaTypeButton)
            initMediaTypeText(typedArray)
            initMediaTypeIcon(typedArray)

            typedArray.recycle()
        }
    }

    private fun initMediaTypeIcon(typedArray: TypedArray) {
        val iconRes = typedArray.getDrawable(R.styleable.MediaTypeButton_buttonIcon)
        mBinding?.mediaTypeImage?.setImageDrawable(iconRes)

        mSelectedBackground = typedArray.getDrawable(R.styleable.MediaTypeButton_selectedBackground)
        mUnselectedBackground =
            typedArray.getDrawable(R.styleable.MediaTypeButton_unselectedBackground)
        // If selectedIconColor is omitted, the Keyboard_Toolbar_Fill color from core UI is used
        // instead.
        mSelectedIconColor = typedArray.getColor(
            R.styleable.MediaTypeButton_selectedIconColor,
            context.color(color.Keyboard_Toolbar_Fill)
        )
        mUnselectedIconColor = typedArray.getColor(
            R.styleable.MediaTypeButton_unselectedIconColor,
            context.color(color.Keyboard_Toolbar_Content)
        )

        // Applies the unchecked look now that the attributes are loaded, because the isChecked
        // setter has not run yet.
        refreshState()
    }

    private fun initMediaTypeText(typedArray: TypedArray) {
        // A missing buttonText attribute shows an empty label.
        val text = typedArray.getString(R.styleable.MediaTypeButton_buttonText) ?: ""
        mBinding?.mediaTypeText?.text = text
    }

    private fun refreshState() {
        mBinding?.let {
            if (isChecked) {
                it.mediaTypeImage.background = mSelectedBackground
                // setColorFilter tints the image drawable, while the background drawable stays
                // unaffected.
                mSelectedIconColor?.let { color -> it.mediaTypeImage.setColorFilter(color) }
            } else {
                it.mediaTypeImage.background = mUnselectedBackground
                mUnselectedIconColor?.let { color -> it.mediaTypeImage.setColorFilter(color) }
            }
        }
    }
}
