package com.torleno.islearn.feature_assignment_impl.domain

import com.torleno.islearn.corecontent.domain.catalog.ICatalogRepository
import com.torleno.islearn.corecontent.domain.content.IContentRepository
import com.torleno.islearn.corecontent.domain.launch.ContentLaunchInfo
import com.torleno.islearn.corecontent.domain.model.content.ContentItem
import kotlinx.coroutines.flow.Flow

/**
 * The assignment the info screen opened, as the device holds it now and after each sync. The
 * catalog is handed in for assignments opened from it; its contract has no member this needs yet.
 */
class AssignmentObservable(
    private val contentRepository: IContentRepository,
    @Suppress("UNUSED_PARAMETER") catalogRepository: ICatalogRepository,
    private val launchInfo: ContentLaunchInfo,
) {
    val assignment: Flow<ContentItem?>
        get() = contentRepository.contentItemFlow(launchInfo.contentId)
}
