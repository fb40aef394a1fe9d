package com.torleno.islearn.search.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.search.ui.SearchFragment

/** The search, opened from the place [openingPoint] names. */
data class SearchScreen(
    val openingPoint: OpeningPoint,
) : Screen {

    override val fragmentFactory: () -> Fragment = {
        SearchFragment().apply { arguments = bundleOf(SearchFragment.ARG_OPENING_POINT to openingPoint.name) }
    }

    enum class OpeningPoint {
        KNOWLEDGE_BASE,
    }
}
