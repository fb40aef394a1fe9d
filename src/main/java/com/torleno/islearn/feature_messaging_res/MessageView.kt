/*
 * Lays out a chat message bubble made of the message text, an optional author name and a send time
 * whose place depends on how the text wraps. onFinishInflate inflates the children and caps the
 * text widths at a share of the screen width; the setters fill the children afterwards and do
 * nothing before that. Each measure pass measures once, reads the resulting text layouts, moves
 * the time either beside a single line or below the text by changing the message margins, and then
 * measures again.
 */
package com.torleno.islearn.feature_messaging_res

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.torleno.islearn.core_ui_kit.designSystem.dp
import com.torleno.islearn.coreui.extensions.isLandscape
import com.torleno.islearn.coreui.extensions.isPhoneLayout
import com.torleno.islearn.coreui.extensions.isRtl
import com.torleno.islearn.coreui.extensions.updateMargin
import com.torleno.islearn.feature_messaging_res.databinding.ViewMessageBinding

class MessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Stays null until onFinishInflate, which runs only when this view is inflated from XML; until
     * then every setter does nothing.
     */
    private var mBinding: ViewMessageBinding? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // FrameLayout skips drawing itself by default; this turns its own drawing back on.
        setWillNotDraw(false)
        // Relative padding so start and end follow the layout direction.
        this.setPaddingRelative(PADDING_START, 0, PADDING_END, 0)

        val binding = ViewMessageBinding.inflate(LayoutInflater.from(context), this, true)
        // Both children share one cap, e.g. 0.75 × 1080 px = 810 px on a phone layout.
        binding.messageText.maxWidth = maxWidth()
        binding.authorName.maxWidth = maxWidth()
        mBinding = binding
    }

    /**
     * Hands the message TextView to the caller, for example to set up link handling, once it
     * exists.
     */
    fun setLinkHandler(textViewProvider: (TextView) -> Unit) {
        mBinding?.messageText?.let { mBinding ->
            textViewProvider(mBinding)
        }
    }

    fun setMessage(message: String) { mBinding?.messageText?.text = message }

    fun setTime(time: String) { mBinding?.timeText?.text = time }

    fun setAuthorName(name: String) { mBinding?.authorName?.text = name }

    fun setAuthorNameVisible(isVisible: Boolean) {
        mBinding?.authorName?.visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * Uses 75% of the screen width on phone layouts, 50% on landscape tablets and 35% otherwise,
     * recomputed from the current display metrics on each call.
     */
    private fun maxWidth(): Int {
        val factor = when {
            context.isPhoneLayout() -> PHONE_WIDTH_FACTOR
            context.isLandscape() -> TABLET_LANDSCAPE_WIDTH_FACTOR
            else -> TABLET_PORTRAIT_WIDTH_FACTOR
        }

        val screenWidth = context.resources.displayMetrics.widthPixels
        return (screenWidth * factor).toInt()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Text layouts exist only after a measure, so an early pass can stop here with no
        // adjustment.
        val binding = mBinding ?: return
        val measureLayout = binding.messageText.layout ?: return
        val timeLayout = binding.timeText.layout ?: return

        val singleLine = measureLayout.lineCount == 1
        val lengthComparison = (maxWidth() - (measureLayout.width + timeLayout.width))
        // Example: a cap of 810 with a 500 message layout and a 100 time layout leaves 210, which
        // fits if it is at least 12dp.
        val canFit = lengthComparison >= PADDING_START

        if (singleLine && canFit) {
            // Reserves room at the end so the time sits beside the single line.
            binding.messageText.updateMargin(bottom = 4.dp, end = timeLayout.width + 8.dp)
        } else {
            val lastLineWidth = measureLayout.getLineWidth(measureLayout.lineCount - 1)
            // The time fits next to the last line only if enough space is left there (LTR only)
            val canAddEmptyLine = measureLayout.width -
                    timeLayout.width -
                    timeLayout.getLineLeft(0) -
                    lastLineWidth > 16.dp && !context.resources.isRtl()

            // With room beside the last line only a quarter of the time height is added below
            // (integer division, e.g. 40 → 10); otherwise the full height moves the time under the
            // text.
            val extra = if (canAddEmptyLine) timeLayout.height / HEIGHT_FACTOR else timeLayout.height
            binding.messageText.updateMargin(end = 0, bottom = extra)
        }

        // Measures again so the changed margins show up in this view's size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    companion object {
        private const val HEIGHT_FACTOR = 4
        private const val PHONE_WIDTH_FACTOR = 0.75
        private const val TABLET_LANDSCAPE_WIDTH_FACTOR = 0.5
        private const val TABLET_PORTRAIT_WIDTH_FACTOR = 0.35

        private val PADDING_START = 12.dp
        private val PADDING_END = 8.dp
    }
}
