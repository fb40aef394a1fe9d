/*
 * Both properties are getters, so every read asks the repositories afresh. assignment returns a
 * new flow from the content store keyed by the launch's content id. catalogItem looks up the same
 * id in the catalog and keeps the result only when the launch came from the catalog.
 */
package com.torleno.islearn.feature_assignment_impl.domain

import com.torleno.islearn.corecontent.domain.catalog.ICatalogRepository
import com.torleno.islearn.corecontent.domain.content.IContentRepository
import com.torleno.islearn.corecontent.domain.launch.ContentLaunchInfo
import com.torleno.islearn.corecontent.domain.model.content.CatalogCategoryItem
import com.torleno.islearn.corecontent.domain.model.content.ContentItem
import kotlinx.coroutines.flow.Flow

/**
 * The assignment the info screen opened, as the device holds it now and after each sync. One
 * opened from the catalog also has the catalog's entry, to show while the learner has none of their own.
 */
class AssignmentObservable(
    private val contentRepository: IContentRepository,
    private val catalogRepository: ICatalogRepository,
    private val launchInfo: ContentLaunchInfo,
) {
    /**
     * Null items pass through as they are, and each read of this property asks contentItemFlow for
     * a new flow.
     */
    val assignment: Flow<ContentItem?>
        get() = contentRepository.contentItemFlow(launchInfo.contentId)

    /** Null unless opened from the catalog on an entry a catalog list or search has read. */
    val catalogItem: CatalogCategoryItem?
        get() = catalogRepository.getCatalogItem(launchInfo.contentId).takeIf { launchInfo.fromCatalog }
}
