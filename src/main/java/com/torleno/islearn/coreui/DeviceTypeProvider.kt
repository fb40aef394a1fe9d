/*
 * Delegates each call to the context's isTabletLayout and keeps no state of its own.
 */
package com.torleno.islearn.coreui

import android.content.Context
import com.torleno.islearn.coreui.extensions.isTabletLayout

/**
 * Tells presentation code, which has no view, whether the tablet layout is in use, as the
 * navigation differs (side panes instead of new screens).
 */
class DeviceTypeProvider(private val context: Context) {
    fun isTablet(): Boolean = context.isTabletLayout()
}
