/*
 * The device store of content items. The sync replaces the whole list, screens read or observe
 * single items by id or uid, and the downloader reports file progress into it.
 */
package com.torleno.islearn.corecontent.domain.content

import com.torleno.islearn.corecontent.domain.model.content.ContentItem
import com.torleno.islearn.coredomain.model.consts.LoadingState
import kotlinx.coroutines.flow.Flow

/** The learner's content items as kept on the device. */
interface IContentRepository {

    /** The item as it is now and after each change; null while the learner has no such item. */
    fun contentItemFlow(contentId: Long): Flow<ContentItem?>

    /**
     * Reads the kept item once by its id; null when the learner has no item with that id.
     */
    suspend fun getContentItem(contentId: Long): ContentItem?

    /** The same for an item the server names by uid (a link, a push). */
    suspend fun getContentItem(contentUid: String): ContentItem?

    /** The learner's items as the server last listed them; items no longer listed are dropped. */
    suspend fun replaceContentItems(items: List<ContentItem>)

    /** Where the item's files stand on the device; the downloader tells it as it goes. */
    fun updateLoadingState(contentId: Long, loadingState: LoadingState, loadingPercent: Int)
}
