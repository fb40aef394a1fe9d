/*
 * Builds the design-system header as a FrameLayout holding one platform Toolbar created in code,
 * so no layout file is inflated. setNavigationIcon shows or clears the back arrow and its click
 * handler together, so the two never disagree. The nested Behavior is a CoordinatorLayout behavior
 * type declared for views placed beside this toolbar.
 */
package com.torleno.islearn.core_ui_kit.designSystem

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.torleno.islearn.coreui.R as CoreUiR

/**
 * The design-system header of list screens: a toolbar whose back arrow appears only where the
 * screen can go back.
 */
open class BaseCollapsingToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * android.widget.Toolbar from the platform, not the AppCompat one, created with this view's
     * context.
     */
    private val mToolbar = Toolbar(context)

    init {
        // Full width and as tall as its content. It is added in init, so the toolbar exists before
        // any setter runs.
        addView(mToolbar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** With no navigation icon the toolbar has no back arrow and [onClick] is not kept. */
    fun setNavigationIcon(hasNavigationIcon: Boolean, onClick: () -> Unit) {
        if (hasNavigationIcon) {
            // Every screen gets the same dark back drawable, and the listener calls onClick on
            // each tap.
            mToolbar.setNavigationIcon(CoreUiR.drawable.ic_toolbar_back_dark)
            mToolbar.setNavigationOnClickListener { onClick() }
        } else {
            // The icon and the listener are cleared together, so a handler from an earlier call
            // with true cannot fire on a hidden arrow.
            mToolbar.navigationIcon = null
            mToolbar.setNavigationOnClickListener(null)
        }
    }

    /**
     * Keeps a view (such as a menu beside the header) attached to the toolbar; [offset] is the
     * space left between them.
     */
    class Behavior(
        toolbar: BaseCollapsingToolbar,
        offset: Int,
    ) : CoordinatorLayout.Behavior<View>()
}
