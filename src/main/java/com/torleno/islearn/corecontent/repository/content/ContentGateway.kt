/*
 * Fetches the learner's content list as raw JSON through BasicApi, hands its text to
 * ContentItemParser, and turns each parsed entry into a ContentItem, filling defaults for what the
 * server left out.
 */
package com.torleno.islearn.corecontent.repository.content

import com.google.gson.JsonElement
import com.torleno.islearn.corecontent.domain.content.IContentGateway
import com.torleno.islearn.corecontent.domain.model.content.ContentItem
import com.torleno.islearn.corecontent.domain.progress.ContentStatus
import com.torleno.islearn.corecontent.domain.progress.ViewProgress
import com.torleno.islearn.coredomain.model.consts.DomainError
import com.torleno.islearn.coredomain.model.consts.LoadingState
import com.torleno.islearn.coredomain.model.exceptions.DomainException
import com.torleno.islearn.coreremote.api.BasicApi
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import java.io.IOException

/**
 * Reads the learner's content list from the learning server. No connection is a
 * DomainException with NO_INTERNET, so a sync can keep what the device has.
 */
class ContentGateway(private val networkStateProvider: INetworkStateProvider) : IContentGateway {

    /**
     * One parser with its default Gson serves every call.
     */
    private val parser = ContentItemParser()

    override fun getContentItems(user: LearnUser): List<ContentItem> {
        // Checking first avoids a request that can only fail; being offline and a failing request
        // end in the same error.
        if (networkStateProvider.isOffline()) throw DomainException(DomainError.NO_INTERNET)
        val json = try {
            BasicApi.get(JsonElement::class.java, user, CONTENT_PATH)
        } catch (exception: IOException) {
            // Keeps the IOException as the cause; other exceptions from BasicApi pass through
            // unwrapped.
            throw DomainException(DomainError.NO_INTERNET, exception)
        }
        // The tree is written back to text because the parser takes a string, and id-less entries
        // are dropped, so the list may be shorter than the response. Mapping prefers time_spent,
        // so only spent_time 120 gives 120, and a missing is_download_enabled counts as false and
        // gives NOT_DOWNLOADABLE.
        return parser.parseList(json.toString()).map { it.toContentItem() }
    }

    /** Nothing is on the device yet when an item comes from the server; the downloader says so later. */
    private fun ParsedContentItem.toContentItem() = ContentItem(
        id = id,
        type = type,
        title = title.orEmpty(),
        progress = progress ?: ViewProgress(ContentStatus.NOT_STARTED, null, null, null, null, null),
        duration = duration ?: 0,
        waitingSync = waitingSync ?: false,
        isProctoringEnabled = isProctoringEnabled,
        loadingPercent = 0,
        uid = uid,
        description = description,
        thumbnailUrl = thumbnailUrl,
        timeSpent = timeSpent ?: spentTime,
        expert = expert,
        dateRestrictions = dateRestrictions,
        attempts = attempts,
        contentSource = contentSource,
        isDownloadEnabled = isDownloadEnabled ?: false,
        loadingState = if (isDownloadEnabled == true) LoadingState.IDLE else LoadingState.NOT_DOWNLOADABLE,
        contentUrl = contentUrl,
    )

    private companion object {
        // Relative path BasicApi requests for the learner's list.
        const val CONTENT_PATH = "content"
    }
}
