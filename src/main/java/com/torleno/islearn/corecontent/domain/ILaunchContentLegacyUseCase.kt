package com.torleno.islearn.corecontent.domain

import com.torleno.islearn.corecontent.domain.downloader.LoadingProgressData
import com.torleno.islearn.corecontent.domain.launch.ContentLaunch
import com.torleno.islearn.corecontent.domain.model.content.ContentItem

/** Opens a content item the way the older screens do. */
interface ILaunchContentLegacyUseCase {
    /**
     * What launching [item] (of the course [courseId], if any) opens, or why it can't be. An item
     * opened from its files downloads them first when they aren't on the device, telling
     * [onProgress] how far it has got, and null once it is done.
     */
    suspend operator fun invoke(item: ContentItem, courseId: Long?, onProgress: (LoadingProgressData?) -> Unit): ContentLaunch
}
