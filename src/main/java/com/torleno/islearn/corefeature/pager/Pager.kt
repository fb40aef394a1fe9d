/*
 * All list state lives in one MutableStateFlow of PagerData, replaced whole at each step and
 * exposed read-only. Each load writes a Loading state before the request and the outcome after it,
 * so collectors see both. A Mutex serialises refresh, next and the retry of a later page; only the
 * data source call moves to the io context.
 */
package com.torleno.islearn.corefeature.pager

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Loads a list page by page from [dataSource] and publishes it as [pagerData]. Loads run one at
 * a time on the io context: a `next` that comes while a refresh runs waits for it and then
 * continues the new list, and a `next` past the last page, or after a failed page (until
 * `retry`), does nothing.
 */
open class Pager<Key, Value, Param>(
    private val dataSource: DataSource<Key, Value, Param>,
    private val coroutineContextProvider: CoroutineContextProvider,
) {

    private val mPagerData = MutableStateFlow(PagerData.default<Key, Value, Param>())
    private val mMutex = Mutex()

    val pagerData: StateFlow<PagerData<Key, Value, Param>> = mPagerData.asStateFlow()

    /**
     * Loads the first page for [param]. The old pages stay visible (marked full-refreshing) until
     * it arrives; a failure leaves no pages, so the screen shows the error.
     */
    open suspend fun refresh(param: Param?) = mMutex.withLock {
        // With no pages yet, isFullRefreshing stays false, and empty pages with Loading make
        // isFirstPageLoading true, so the whole screen shows the preloader.
        mPagerData.value = mPagerData.value.copy(
            pagerInfo = PagerInfo.Loading,
            isLoading = true,
            isFullRefreshing = mPagerData.value.pages.isNotEmpty(),
            param = param,
        )
        mPagerData.value = when (val result = load(previousPage = null, param = param)) {
            is DataSource.Result.Success -> PagerData(
                pages = listOf(Page(result.nextPageToken, result.data)),
                pagerInfo = null,
                isLoading = false,
                isFullRefreshing = false,
                param = param,
            )
            is DataSource.Result.Error -> PagerData(
                pages = emptyList(),
                pagerInfo = PagerInfo.Error(result.error),
                isLoading = false,
                isFullRefreshing = false,
                param = param,
            )
        }
    }

    /** Loads the page after the last one, when there is one and the list is not in error. */
    open suspend fun next(param: Param?) = mMutex.withLock {
        val data = mPagerData.value
        // Example: if the last page's nextKey is null, hasNextPage is false and this returns.
        // After a failed page only retry goes on, since an Error tail also stops next here.
        if (data.pages.isEmpty() || !data.hasNextPage || data.pagerInfo is PagerInfo.Error) return@withLock
        loadNext(data, param)
    }

    /** Repeats what failed: the first page, or the page after the loaded ones. */
    open suspend fun retry(param: Param?) {
        // Read without the lock just to choose a branch. The else branch reads again under the
        // lock, because a refresh may have replaced the state meanwhile.
        val data = mPagerData.value
        when {
            data.pagerInfo !is PagerInfo.Error -> Unit
            // Called outside withLock because refresh takes the mutex itself, and a kotlinx Mutex
            // is not reentrant: taking it twice would suspend forever.
            data.pages.isEmpty() -> refresh(param)
            else -> mMutex.withLock {
                val current = mPagerData.value
                if (current.pagerInfo is PagerInfo.Error) loadNext(current, param)
            }
        }
    }

    private suspend fun loadNext(data: PagerData<Key, Value, Param>, param: Param?) {
        // Runs with the mutex held, so data is still the current state.
        mPagerData.value = data.copy(pagerInfo = PagerInfo.Loading, isLoading = true)
        // Example: with pages [p1 with nextKey k2], a success with a null token appends p2 and
        // leaves hasNextPage false. An error keeps p1 and sets the tail to Error.
        mPagerData.value = when (val result = load(previousPage = data.pages.last(), param = param)) {
            is DataSource.Result.Success -> data.copy(
                pages = data.pages + Page(result.nextPageToken, result.data),
                pagerInfo = null,
                isLoading = false,
            )
            is DataSource.Result.Error -> data.copy(
                pagerInfo = PagerInfo.Error(result.error),
                isLoading = false,
            )
        }
    }

    private suspend fun load(previousPage: Page<Key, Value>?, param: Param?): DataSource.Result<Key, Value> =
        withContext(coroutineContextProvider.io) {
            dataSource.getNextPage(previousPage, param)
        }
}
