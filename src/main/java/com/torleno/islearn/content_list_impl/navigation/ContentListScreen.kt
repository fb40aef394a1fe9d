/*
 * Describes a content list destination for the router. Only a ContentListType.Catalog type builds
 * a ContentListFragment.
 */
package com.torleno.islearn.content_list_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.content_list_impl.presentation.CatalogFilter
import com.torleno.islearn.content_list_impl.ui.ContentListFragment
import com.torleno.islearn.corecontent.domain.courses.ContentListType
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * A list of content: the learner's own courses, or the catalog ([isCatalog]) on the category its
 * type names, or on the part [filter] names. The first commit holds nothing of the learner's own
 * list but its layout bindings, so that one opens an empty page.
 */
data class ContentListScreen(
    val type: ContentListType,
    val isCatalog: Boolean,
    val filter: CatalogFilter? = null,
) : Screen {
    /**
     * Runs each time the fragment is built. Only the type's class picks the branch, and isCatalog
     * is not read. A Catalog type passes its categoryId and the filter on; any other type yields a
     * blank Fragment.
     */
    override val fragmentFactory: () -> Fragment = {
        if (type is ContentListType.Catalog) ContentListFragment.newInstance(type.categoryId, filter) else Fragment()
    }
}
