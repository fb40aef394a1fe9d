package com.torleno.islearn.corefeature

/** Refreshes the course catalog before a link into it is followed. */
interface ISyncCatalogUseCase {

    /** @return the number of the category with [categoryUid] in the synced catalog, null if none. */
    suspend operator fun invoke(categoryUid: String): Long?
}
