/*
 * Stacks a spinner, a picture, a message and a button vertically and centred, and shows only some
 * of them depending on the state. A new view starts in the loading state. Every other state call
 * goes through showMessage, which hides the spinner and then decides whether the picture and the
 * button appear. The no-internet and server-error states use the same retry label and pass no
 * picture id. State calls may come in any order, because each one sets the visibility of all four
 * children again.
 */
package com.torleno.islearn.core_ui_kit.fragments

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torleno.islearn.coreres.R as CoreRes

/**
 * What a screen shows in place of its content: a spinner while loading, or a picture with a
 * message and, for errors or an empty list with an action, a button. The picture appears only
 * when the feature toggle for empty-list images is on.
 */
class EmptyScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val mProgress = ProgressBar(context)
    private val mImage = ImageView(context)
    private val mText = TextView(context).apply { gravity = Gravity.CENTER }
    private val mButton = Button(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(mProgress)
        addView(mImage)
        addView(mText)
        addView(mButton)
        // Until a caller picks a state, the view needs something to show, so it starts with only
        // the spinner visible.
        setLoadingState()
    }

    fun setLoadingState() {
        mProgress.visibility = VISIBLE
        mImage.visibility = GONE
        mText.visibility = GONE
        mButton.visibility = GONE
    }

    /**
     * The picture id is 0 here, so showMessage hides the picture whatever the toggle says; only
     * the message and the retry button appear.
     */
    fun setNoInternetState(isEmptyListImageFeatureEnabled: Boolean, onRetry: () -> Unit) =
        showMessage(0, CoreRes.string.no_internet_connection, isEmptyListImageFeatureEnabled, ImageSize.Default, CoreRes.string.error_pagination_repeat, onRetry)

    fun setServerErrorState(isEmptyListImageFeatureEnabled: Boolean, onRetry: () -> Unit) =
        showMessage(0, CoreRes.string.error_server_error_try_later, isEmptyListImageFeatureEnabled, ImageSize.Default, CoreRes.string.error_pagination_repeat, onRetry)

    fun setEmptyStateWithoutButton(
        @DrawableRes imageResId: Int,
        @StringRes textResId: Int,
        shouldShowCheckImage: Boolean,
        imageSize: ImageSize = ImageSize.Default,
    ) = showMessage(imageResId, textResId, shouldShowCheckImage, imageSize, null, null)

    fun setEmptyStateWithButton(
        @DrawableRes imageResId: Int,
        @StringRes textResId: Int,
        shouldShowCheckImage: Boolean,
        @StringRes buttonTextResId: Int,
        imageSize: ImageSize = ImageSize.Default,
        onClick: () -> Unit,
    ) = showMessage(imageResId, textResId, shouldShowCheckImage, imageSize, buttonTextResId, onClick)

    private fun showMessage(
        @DrawableRes imageResId: Int,
        @StringRes textResId: Int,
        showImage: Boolean,
        imageSize: ImageSize,
        @StringRes buttonTextResId: Int?,
        onClick: (() -> Unit)?,
    ) {
        mProgress.visibility = GONE
        // The picture needs both the flag and a non-zero id; either one missing hides it.
        if (showImage && imageResId != 0) {
            mImage.setImageResource(imageResId)
            // A Custom size replaces the picture's layout params with its width and height, while
            // Default leaves them as they are.
            mImage.visibility = VISIBLE
            (imageSize as? ImageSize.Custom)?.let { size ->
                mImage.layoutParams = LayoutParams(size.width, size.height)
            }
        } else {
            mImage.visibility = GONE
        }
        mText.setText(textResId)
        mText.visibility = VISIBLE
        // The button needs both a label and a callback; setEmptyStateWithoutButton passes neither,
        // so its button stays hidden.
        if (buttonTextResId != null && onClick != null) {
            mButton.setText(buttonTextResId)
            mButton.setOnClickListener { onClick() }
            mButton.visibility = VISIBLE
        } else {
            // Clearing the listener stops a hidden button from keeping the previous state's
            // callback.
            mButton.setOnClickListener(null)
            mButton.visibility = GONE
        }
    }

    sealed interface ImageSize {
        object Default : ImageSize

        /**
         * Both values go straight into LinearLayout.LayoutParams, so they are pixels or one of the
         * LayoutParams constants.
         */
        data class Custom(val width: Int, val height: Int) : ImageSize
    }
}
