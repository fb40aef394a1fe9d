/*
 * A navigation key for the legacy resources base whose factory yields a new, empty Fragment on
 * every call.
 */
package com.torleno.islearn.feature_knowledge_base_legacy.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * The older resources base; [isFromMoreTab] when opened from the main menu's More section. The app
 * holds no code of this screen but its name, so it opens a plain page.
 */
data class ResourcesBaseScreen(
    val isFromMoreTab: Boolean
) : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
