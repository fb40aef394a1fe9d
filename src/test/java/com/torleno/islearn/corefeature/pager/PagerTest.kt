/*
 * Tests the pager against a fake source that serves seven strings three at a time, with offsets as
 * page keys. Unconfined dispatchers make refresh, next and retry finish before they return, so
 * pagerData can be read right after each call. The tests cover paging to the end, a failed page
 * that blocks next until retry, and a refresh that keeps old pages visible while loading. A
 * first-page error on refresh clears them, and retry then runs as a refresh.
 */
package com.torleno.islearn.corefeature.pager

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PagerTest {

    /** Serves "q:0".."q:6" three at a time; the keys are offsets; fails while [failing] is set. */
    private class NumbersSource : DataSource<Int, String, String> {
        /**
         * The previous page's next key for every request that reached the source, null for the
         * first page.
         */
        val requests = mutableListOf<Int?>()
        var failing = false
        /**
         * Runs inside each request before the result is returned, so a test can snapshot the pager
         * mid-load.
         */
        var onRequest: () -> Unit = {}

        override suspend fun getNextPage(previousPage: Page<Int, String>?, param: String?): DataSource.Result<Int, String> {
            val offset = previousPage?.nextKey ?: 0
            requests += previousPage?.nextKey
            onRequest()
            if (failing) return DataSource.Result.Error(ApiResult.ErrorType.NoInternet)
            // The end is capped at 7, so offset 6 yields only "<param>:6".
            val items = (offset until minOf(offset + 3, 7)).map { "$param:$it" }
            // Next keys run 3, 6, then null, because 9 is not below 7; a null key marks the last
            // page.
            val next = (offset + 3).takeIf { it < 7 }
            return DataSource.Result.Success(items, nextPageToken = next)
        }
    }

    private val source = NumbersSource()
    private val pager = Pager(
        source,
        CoroutineContextProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
    )

    /**
     * All loaded pages flattened into one list, in page order.
     */
    private fun items() = pager.pagerData.value.pages.flatMap { it.value }

    @Test
    fun pagesFollowEachOtherAndStopAtTheLast() = runBlocking {
        pager.refresh("q")
        assertEquals(listOf("q:0", "q:1", "q:2"), items())
        pager.next("q")
        pager.next("q")
        assertEquals((0..6).map { "q:$it" }, items())
        // A next after the last page never reaches the source, so the requests stay null, 3, 6.
        pager.next("q")
        assertEquals(listOf(null, 3, 6), source.requests)
        assertNull(pager.pagerData.value.tail)
        assertFalse(pager.pagerData.value.isLoading)
    }

    @Test
    fun aFailedPageStopsPagingUntilRetried() = runBlocking {
        pager.refresh("q")
        source.failing = true
        pager.next("q")
        val failed = pager.pagerData.value
        // The error sits on the tail rather than the first page, and the first page's 3 items
        // remain.
        assertEquals(ApiResult.ErrorType.NoInternet, failed.tail?.asError?.throwable)
        assertFalse(failed.isFirstPageError)
        assertEquals(3, items().size)

        source.failing = false
        pager.next("q")
        assertEquals("next is ignored while the tail shows an error", listOf(null, 3), source.requests)
        // Retry reloads the failed page from key 3, adding items 3 to 5.
        pager.retry("q")
        assertEquals(6, items().size)
        assertNull(pager.pagerData.value.tail)
    }

    @Test
    fun refreshKeepsOldPagesWhileLoadingAndAFailedFirstPageIsRetriedAsARefresh() = runBlocking {
        pager.refresh("a")
        pager.next("a")
        var seenWhileLoading: PagerData<Int, String, String>? = null
        source.onRequest = { seenWhileLoading = pager.pagerData.value }
        source.failing = true
        // The snapshot taken inside the failing request shows a full refresh with all 6 old items
        // still present.
        pager.refresh("b")

        assertTrue(seenWhileLoading!!.isFullRefreshing)
        assertEquals(6, seenWhileLoading!!.pages.flatMap { it.value }.size)
        assertTrue(pager.pagerData.value.isFirstPageError)
        // Once the new first page fails, the old pages are dropped.
        assertTrue(items().isEmpty())

        source.failing = false
        // After a first-page error, retry loads from the start with the new param "b".
        pager.retry("b")
        assertEquals(listOf("b:0", "b:1", "b:2"), items())
        assertFalse(pager.pagerData.value.isFullRefreshing)
        assertEquals("b", pager.pagerData.value.param)
    }
}
