package com.torleno.islearn.search.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.search.ui.SearchFragment

/** The search, opened from the place [openingPoint] names. */
data class SearchScreen(
    val openingPoint: OpeningPoint,
) : Screen {

    override val fragmentFactory: () -> Fragment = { SearchFragment() }

    enum class OpeningPoint {
        KNOWLEDGE_BASE,
    }
}
