/*
 * Pager calls getNextPage once per page and passes the last loaded page so its next key can be
 * read. It turns a Success into a new Page and an Error into PagerInfo.Error.
 */
package com.torleno.islearn.corefeature.pager

import com.torleno.islearn.coreremote.result.ApiResult

/** Loads one page of a list for a [Pager]. */
interface DataSource<Key, Value, Param> {

    /** The first page when [previousPage] is null, else the one after it. */
    suspend fun getNextPage(previousPage: Page<Key, Value>?, param: Param?): Result<Key, Value>

    sealed class Result<Key, Value> {

        /** A null [nextPageToken] means there is no page after this one. */
        class Success<Key, Value>(val data: List<Value>, val nextPageToken: Key?) : Result<Key, Value>()

        class Error<Key, Value>(val error: ApiResult.ErrorType) : Result<Key, Value>()
    }
}
