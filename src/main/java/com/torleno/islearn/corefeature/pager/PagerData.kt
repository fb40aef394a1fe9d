/*
 * Immutable snapshot that Pager replaces on each change. The flags are computed from pages and
 * pagerInfo at every read, and tail is set in the constructor, which copy also runs, so all of
 * them always agree with the current pages and pagerInfo.
 */
package com.torleno.islearn.corefeature.pager

/**
 * Everything a paged list shows: the loaded pages, what is happening after them ([pagerInfo]),
 * and the parameter they were loaded with.
 *
 * @property isLoading a request is running
 * @property isFullRefreshing the pages are the previous list's, kept on screen while a refresh
 *   loads the first page of the new one
 */
data class PagerData<Key, Value, Param>(
    val pages: List<Page<Key, Value>>,
    val pagerInfo: PagerInfo?,
    val isLoading: Boolean,
    val isFullRefreshing: Boolean,
    val param: Param?,
) {

    /**
     * The row shown after the items: a preloader or a retry; null when there is nothing to show.
     * Stored, not computed, so callers can smart-cast it after a null check.
     */
    val tail: PagerInfo? = pagerInfo

    /** Nothing is shown yet and the first page is on its way: the whole screen loads. */
    val isFirstPageLoading: Boolean get() = pages.isEmpty() && pagerInfo == PagerInfo.Loading

    /** The first page failed: the whole screen shows the error. */
    val isFirstPageError: Boolean get() = pages.isEmpty() && pagerInfo is PagerInfo.Error

    /** A page after the loaded ones exists (or nothing is loaded yet). */
    val hasNextPage: Boolean get() = pages.isEmpty() || pages.last().nextKey != null

    companion object {
        /**
         * The state before any load: no pages and no tail, so isFirstPageLoading and
         * isFirstPageError are both false and no adapter row shows.
         */
        fun <Key, Value, Param> default(): PagerData<Key, Value, Param> = PagerData(
            pages = emptyList(),
            pagerInfo = null,
            isLoading = false,
            isFullRefreshing = false,
            param = null,
        )
    }
}
