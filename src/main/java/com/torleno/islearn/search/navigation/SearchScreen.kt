package com.torleno.islearn.search.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * The search, opened from the place [openingPoint] names, which decides what it searches. Its
 * fragment is not in the build yet, so until it joins the screen opens an empty page.
 */
data class SearchScreen(
    val openingPoint: OpeningPoint,
) : Screen {

    override val fragmentFactory: () -> Fragment = { Fragment() }

    enum class OpeningPoint {
        KNOWLEDGE_BASE,
    }
}
