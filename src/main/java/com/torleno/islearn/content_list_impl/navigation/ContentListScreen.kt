package com.torleno.islearn.content_list_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corecontent.domain.courses.ContentListType
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * A list of content: the learner's own courses, or the catalog ([isCatalog]) on the category its
 * type names. The first commit holds nothing of it but its layout bindings, so the screen opens
 * an empty page.
 */
data class ContentListScreen(
    val type: ContentListType,
    val isCatalog: Boolean
) : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
