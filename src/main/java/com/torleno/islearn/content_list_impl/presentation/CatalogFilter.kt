/*
 * Names the part of the catalog that ContentListFragment opens on instead of the plain list.
 */
package com.torleno.islearn.content_list_impl.presentation

/** Which part of the catalog the content list opens on when another screen sends the learner there. */
enum class CatalogFilter {
    /**
     * Makes the fragment host the events feature's list instead of its own.
     */
    MEETINGS,
}
