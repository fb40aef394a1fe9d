/*
 * A navigation key whose factory builds a new pulse dashboard fragment each time it is called.
 */
package com.torleno.islearn.feature_pulse.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_pulse.ui.dashboard.PulseDashboardFragment

/**
 * The pulse dashboard.
 */
data class PulseScreen(
    val isFromMoreTab: Boolean
) : Screen {
    override val fragmentFactory: () -> Fragment = { PulseDashboardFragment() }
}
