/*
 * Implements a button view that draws one of six styles at one of three sizes. It can show a
 * label, a counter badge, start and end icons and a loading spinner, and it can be rounded or, for
 * the tertiary style, checked. Configuration lives in private fields: initAttrs fills them from
 * XML attributes, and the public setters update them. Each setter then pushes its field into the
 * inflated binding through a private method of the same name. initView replays every field in a
 * fixed order, in which later steps override earlier ones.
 */
package com.torleno.islearn.core_ui_kit.designSystem

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.getResourceIdOrThrow
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding

import com.torleno.islearn.core_ui_kit.R
import com.torleno.islearn.core_ui_kit.databinding.ViewButtonComponentBinding
import com.torleno.islearn.coreui.extensions.dimen
import com.torleno.islearn.coreui.extensions.drawable
import com.torleno.islearn.coreui.extensions.init
import com.torleno.islearn.coreui.extensions.setTextColorRes
import com.torleno.islearn.coreui.extensions.updateMargin

/**
 * A FrameLayout host whose visible content is the inflated ViewButtonComponentBinding. Click,
 * enabled and visual state are applied to that binding's root and children rather than to this
 * frame.
 */
@SuppressLint("CustomViewStyleable")
class ButtonComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Null until content is inflated. Every private apply method takes the binding as an argument,
     * and the public setters skip applying while this is null.
     */
    private var mBinding: ViewButtonComponentBinding? = null

    private var mStyle: Style = Style.PRIMARY
    /**
     * Default for views built in code; initAttrs instead turns a missing XML size into LARGE.
     */
    private var mSize: Size = Size.MEDIUM
    private var mLoading: Boolean = false

    private var mLabel: String = ""
    /**
     * The counter badge is shown only for values above zero, so 0 or any negative value hides it.
     */
    private var mCounter: Int = 0

    private var mStartIcon: Drawable? = null
    private var mEndIcon: Drawable? = null

    private var mRounded: Boolean = false
    /**
     * Only meaningful for Style.TERTIARY; both setChecked overloads return early for other styles.
     */
    private var mIsChecked: Boolean = false

    init {
        if (attrs != null) {
            // With attributes the content is not inflated here, which leaves that to
            // onFinishInflate. The TypedArray is recycled right after its values are copied into
            // fields.
            context.obtainStyledAttributes(attrs, R.styleable.ButtonComponent).also { attributes ->
                initAttrs(attributes)
                attributes.recycle()
            }
        } else {
            // Clears the will-not-draw flag that ViewGroup sets by default, so this frame's own
            // drawing is not skipped.
            setWillNotDraw(false)

            val binding = ViewButtonComponentBinding.inflate(LayoutInflater.from(context), this, true)
            initView(binding)

            mBinding = binding
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setWillNotDraw(false)

        // For XML layouts the content is inflated here, not in init, so children declared in XML are already
        // added. Before this point mBinding is null and the public setters only record state.
        // initView applies that state later.
        val binding = ViewButtonComponentBinding.inflate(LayoutInflater.from(context), this, true)
        initView(binding)

        mBinding = binding
    }

    /**
     * Listeners go to the binding root, not to the frame itself, and a listener set before
     * inflation is dropped.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        mBinding?.root?.setOnClickListener(l)
    }

    /**
     * Does not call super and does not store the value, so calling it before inflation has no
     * effect. After inflation the root and its direct children are toggled together.
     */
    override fun setEnabled(isEnabled: Boolean) {
        val binding = mBinding ?: return

        binding.root.isEnabled = isEnabled
        binding.root.children.forEach { it.isEnabled = isEnabled }
    }

    /**
     * Calls on a non-tertiary button are ignored and the stored flag keeps its previous value.
     */
    fun setChecked(checked: Boolean) {
        if (mStyle != Style.TERTIARY) {
            return
        }
        mIsChecked = checked
        mBinding?.let { setChecked(it) }
    }

    fun setStyle(style: Style) {
        mStyle = style
        mBinding?.let { setStyle(it) }
    }

    fun setLoading(loading: Boolean) {
        mLoading = loading

        mBinding?.let { setLoading(it) }
    }

    fun setCounter(value: Int) {
        mCounter = value

        mBinding?.let { setCounter(it) }
    }

    fun setLabel(value: String) {
        mLabel = value
        mBinding?.let { setLabel(it) }
    }

    fun setLabel(@StringRes labelRes: Int) {
        mLabel = context.getString(labelRes)
        mBinding?.let { setLabel(it) }
    }

    fun setStartIcon(icon: Drawable?) {
        mStartIcon = icon

        mBinding?.let { setStartIcon(it) }
    }

    fun setStartIcon(@DrawableRes iconRes: Int) {
        mStartIcon = context.drawable(iconRes)
        mBinding?.let { setStartIcon(it) }
    }

    fun setEndIcon(icon: Drawable?) {
        mEndIcon = icon

        mBinding?.let { setEndIcon(it) }
    }

    fun setEndIcon(@DrawableRes iconRes: Int) {
        mEndIcon = context.drawable((iconRes))
        mBinding?.let { setEndIcon(it) }
    }

    fun setRounded(rounded: Boolean) {
        mRounded = rounded
        mBinding?.let { setRounded(it) }
    }

    private fun initAttrs(attributes: TypedArray) {
        // Maps the XML enum integer to Style using the companion constants; an absent or unknown
        // value falls back to PRIMARY.
        mStyle = when (attributes.getInt(R.styleable.ButtonComponent_style, PRIMARY_STYLE_VALUE)) {
            PRIMARY_STYLE_VALUE -> Style.PRIMARY
            COMPLEMENTARY_STYLE_VALUE -> Style.COMPLEMENTARY
            TERTIARY_STYLE_VALUE -> Style.TERTIARY
            SECONDARY_STYLE_VALUE -> Style.SECONDARY
            SECONDARY_ON_COLOR_STYLE_VALUE -> Style.SECONDARY_ON_COLOR
            DESTRUCTIVE_STYLE_VALUE -> Style.DESTRUCTIVE

            else -> Style.PRIMARY
        }

        // Unlike the MEDIUM field default, an absent or unknown XML size becomes LARGE. For
        // example, a stored value of 1 gives MEDIUM, while no attribute gives LARGE.
        mSize = when (attributes.getInt(R.styleable.ButtonComponent_size, LARGE_SIZE_VALUE)) {
            LARGE_SIZE_VALUE -> Size.LARGE
            MEDIUM_SIZE_VALUE -> Size.MEDIUM
            SMALL_SIZE_VALUE -> Size.SMALL

            else -> Size.LARGE
        }

        // getString covers literal text. If it returns null, the attribute is resolved as a string
        // resource id, and a missing attribute makes getResourceIdOrThrow throw, which runCatching
        // turns into an empty label.
        mLabel = attributes.getString(R.styleable.ButtonComponent_label) ?: runCatching {
            context.getString(
                attributes.getResourceIdOrThrow(R.styleable.ButtonComponent_label)
            )
        }.getOrDefault("")

        // A missing icon attribute passes id 0 to the drawable lookup, and any exception there
        // becomes null, meaning no icon.
        mStartIcon = runCatching {
            context.drawable(attributes.getResourceId(R.styleable.ButtonComponent_startIcon, 0))
        }.getOrNull()
        mEndIcon = runCatching {
            context.drawable(attributes.getResourceId(R.styleable.ButtonComponent_endIcon, 0))
        }.getOrNull()

        mRounded = attributes.getBoolean(R.styleable.ButtonComponent_rounded, false)
    }

    /**
     * Styles the counter text once, then applies every recorded field. setStyle runs before the
     * icon setters, setRounded runs before setChecked, and setLoading runs after the label,
     * counter and start icon setters so that loading visibility wins over theirs.
     */
    private fun initView(binding: ViewButtonComponentBinding) {
        binding.counterValue.init {
            gravity = Gravity.CENTER
            includeFontPadding = false
            minWidth = getDp(14)
            setTextAppearance(R.style.Subhead_Semibold)
            setTextColorRes(R.color.Button_Primary_BackgroundDefault)
        }

        setStyle(binding)
        setSize(binding)

        setLabel(binding)
        setCounter(binding)

        setStartIcon(binding)
        setEndIcon(binding)

        setRounded(binding)
        setLoading(binding)
        setChecked(binding)
    }

    /**
     * For tertiary buttons, level 2 marks checked and 0 unchecked. Because initView runs this
     * after setRounded, a tertiary button's rounded level 1 is replaced by 0 or 2.
     */
    private fun setChecked(binding: ViewButtonComponentBinding) {
        if (mStyle != Style.TERTIARY) {
            return
        }
        (binding.root.background as? LevelListDrawable)?.apply {
            level = if (mIsChecked) 2 else 0
        }
    }

    /**
     * The label uses INVISIBLE so it keeps its space, while the counter and start icon use GONE,
     * and the root stops accepting clicks. Example: with label "Save", counter 3 and a start icon,
     * loading shows the progress view and an empty label slot.
     */
    private fun setLoading(binding: ViewButtonComponentBinding) = with(binding) {
        progress.visibility = if (mLoading) VISIBLE else GONE

        label.visibility = if (!mLoading && mLabel.isNotBlank()) VISIBLE else INVISIBLE
        counter.visibility = if (!mLoading && mCounter > 0) VISIBLE else GONE

        root.isClickable = !mLoading

        iconStart.visibility = when {
            mLoading -> GONE
            mStartIcon == null -> GONE
            else -> VISIBLE
        }
    }

    /**
     * The text is set even when hidden, so the badge shows the right number as soon as the count
     * turns positive.
     */
    private fun setCounter(binding: ViewButtonComponentBinding) = with(binding) {
        counter.visibility = if (mCounter > 0) VISIBLE else GONE
        counterValue.setText(mCounter.toString())
    }

    /**
     * Repeats the loading check so that a label change made during loading stays hidden.
     */
    private fun setLabel(binding: ViewButtonComponentBinding): Unit = with(binding) {
        label.visibility = if (!mLoading && mLabel.isNotBlank()) VISIBLE else INVISIBLE

        label.text = mLabel
        // A non-blank label gets getDp(4) flow gaps, getDp(4) side padding and a getDp(4) margin
        // after the start icon. setSize is rerun to restore root padding that the blank branch may
        // have overwritten.
        when {
            mLabel.isNotBlank() -> {
                flow.setHorizontalGap(getDp(4))

                label.updatePadding(right = getDp(4), left = getDp(4))

                iconStart.updateMargin(right = getDp(4))

                setSize(this)
            }

            else -> {
                // With no label the gaps are removed. For SMALL, the root padding becomes getDp(4)
                // vertical and getDp(6) horizontal, while other sizes reuse the current top
                // padding on all four sides, giving square insets.
                flow.setHorizontalGap(0)

                label.updatePadding(right = 0, left = 0)
                iconStart.updateMargin(right = 0)

                root.let {
                    val (verticalPadding, horizontalPadding) = when (mSize) {
                        Size.SMALL -> getDp(4) to getDp(6)
                        else -> it.paddingTop to it.paddingTop
                    }
                    it.setPadding(
                        horizontalPadding,
                        verticalPadding,
                        horizontalPadding,
                        verticalPadding,
                    )
                }
            }
        }
    }

    private fun setStartIcon(binding: ViewButtonComponentBinding) {
        // Tints with the style's foreground color list so the icon follows the same state colors
        // as the label. Tint is applied only here, so icons pick up a new style when this setter
        // or initView runs again.
        mStartIcon?.let { icon ->
            icon.setTintList(context.getColorStateList(mStyle.foregroundRes))
        }
        binding.iconStart.setImageDrawable(mStartIcon)
        binding.iconStart.visibility = if (mStartIcon != null) VISIBLE else GONE
    }

    private fun setEndIcon(binding: ViewButtonComponentBinding) {
        // Same tinting and visibility rule as the start icon.
        mEndIcon?.let { icon ->
            icon.setTintList(context.getColorStateList(mStyle.foregroundRes))
        }
        binding.iconEnd.setImageDrawable(mEndIcon)
        binding.iconEnd.visibility = if (mEndIcon != null) VISIBLE else GONE
    }

    /**
     * Tertiary horizontal padding is fixed at getDp(8) for SMALL and MEDIUM and getDp(12) for
     * LARGE, while other styles read it from the size's dimension resources. Vertical padding
     * always comes from dimension resources. Both icons become getDp(16) square when SMALL and
     * getDp(20) otherwise.
     */
    private fun setSize(binding: ViewButtonComponentBinding): Unit = with(binding) {
        when (mStyle) {
            Style.TERTIARY -> {
                when (mSize) {
                    Size.SMALL, Size.MEDIUM -> {
                        root.updatePadding(right = getDp(8), left = getDp(8))
                    }

                    Size.LARGE -> root.updatePadding(right = getDp(12), left = getDp(12))
                }
            }

            else -> root.updatePadding(
                right = context.dimen(mSize.paddingHorizontal),
                left = context.dimen(mSize.paddingHorizontal),
            )
        }
        root.updatePadding(
            bottom = context.dimen(mSize.paddingVertical),
            top = context.dimen(mSize.paddingVertical),
        )

        val iconSize = when (mSize) {
            Size.SMALL -> getDp(16)
            else -> getDp(20)
        }
        iconStart.updateLayoutParams {
            width = iconSize
            height = iconSize
        }
        iconEnd.updateLayoutParams {
            width = iconSize
            height = iconSize
        }
    }

    private fun setStyle(binding: ViewButtonComponentBinding) {
        // initView applies setRounded and setChecked after this call, so their levels act on the
        // background set here.
        binding.root.setBackgroundResource(mStyle.backgroundRes)

        binding.label.setTextColor(context.getColorStateList(mStyle.foregroundRes))

        // The progress indicator takes only the list's default color, so it does not follow view
        // state.
        binding.progress.setIndicatorColor(
            context.getColorStateList(mStyle.foregroundRes).defaultColor,
        )
    }

    /**
     * Level 1 when rounded, 0 otherwise; a background of any other drawable type is left
     * unchanged.
     */
    private fun setRounded(binding: ViewButtonComponentBinding) {
        (binding.root.background as? LevelListDrawable)?.apply {
            level = if (mRounded) 1 else 0
        }
    }

    /**
     * Each style pairs a background drawable with a foreground color list used for the label, icon
     * tint and spinner. TERTIARY reuses the complementary foreground.
     */
    enum class Style(
        @get:DrawableRes internal val backgroundRes: Int,
        @get:ColorRes internal val foregroundRes: Int,
    ) {
        PRIMARY(R.drawable.background_button_component_primary, R.color.foreground_button_component_primary),
        COMPLEMENTARY(R.drawable.background_button_component_complementary, R.color.foreground_button_component_complementary),
        TERTIARY(R.drawable.background_button_component_tertiary, R.color.foreground_button_component_complementary),
        SECONDARY(R.drawable.background_button_component_secondary, R.color.foreground_button_component_secondary),
        SECONDARY_ON_COLOR(R.drawable.background_button_component_secondary_oncolor, R.color.foreground_button_component_secondary_oncolor),
        DESTRUCTIVE(R.drawable.background_button_component_destructive, R.color.foreground_button_component_destructive),
    }

    /**
     * Private and set only in initAttrs, so size can only be chosen through XML attributes. Each
     * entry names the dimension resources read by setSize.
     */
    private enum class Size(
        @get:DimenRes val paddingHorizontal: Int,
        @get:DimenRes val paddingVertical: Int,
    ) {
        LARGE(
            paddingHorizontal = R.dimen.large_size_padding_horizontal,
            paddingVertical = R.dimen.large_size_padding_vertical,
        ),
        MEDIUM(
            paddingHorizontal = R.dimen.medium_size_padding_horizontal,
            paddingVertical = R.dimen.medium_size_padding_vertical,
        ),
        SMALL(
            paddingHorizontal = R.dimen.small_size_padding_horizontal,
            paddingVertical = R.dimen.small_size_padding_vertical,
        ),
    }

    /**
     * These integers must match the values of the style and size XML enum attributes read in
     * initAttrs.
     */
    companion object {

        private const val PRIMARY_STYLE_VALUE = 0
        private const val COMPLEMENTARY_STYLE_VALUE = 1
        private const val TERTIARY_STYLE_VALUE = 2
        private const val SECONDARY_STYLE_VALUE = 3
        private const val SECONDARY_ON_COLOR_STYLE_VALUE = 4
        private const val DESTRUCTIVE_STYLE_VALUE = 5

        private const val LARGE_SIZE_VALUE = 0
        private const val MEDIUM_SIZE_VALUE = 1
        private const val SMALL_SIZE_VALUE = 2
    }
}
