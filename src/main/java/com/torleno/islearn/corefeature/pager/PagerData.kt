package com.torleno.islearn.corefeature.pager

import com.torleno.islearn.coreremote.result.ApiResult

/**
 * One loaded page: the key it was requested with (null for the first page) and its items.
 */
data class Page<Key, Value>(
    val key: Key?,
    val value: List<Value>,
)

/**
 * What follows the last loaded page in a list: a page on its way, or the error that stopped it.
 */
sealed interface PagerInfo {
    object Loading : PagerInfo

    data class Error(val throwable: ApiResult.ErrorType) : PagerInfo
}

val PagerInfo.asError: PagerInfo.Error?
    get() = this as? PagerInfo.Error

/**
 * The pages loaded so far and the state after them; [extra] is the request parameter they were
 * loaded with.
 */
data class PagerData<Key, Value, Extra>(
    val pages: List<Page<Key, Value>>,
    val pagerInfo: PagerInfo?,
    val isLoading: Boolean,
    val extra: Extra?,
) {
    /** The list's end item: shown after the last page while another loads or after it failed. */
    val tail: PagerInfo? get() = pagerInfo

    /** A refresh runs over pages already shown, so the old ones stay until it ends. */
    val isFullRefreshing: Boolean get() = isLoading && pages.isNotEmpty()

    val isFirstPageLoading: Boolean get() = pages.isEmpty() && (isLoading || pagerInfo == PagerInfo.Loading)

    val isFirstPageError: Boolean get() = pages.isEmpty() && pagerInfo is PagerInfo.Error

    companion object {
        fun <Key, Value, Extra> default(): PagerData<Key, Value, Extra> =
            PagerData(pages = emptyList(), pagerInfo = null, isLoading = false, extra = null)
    }
}
