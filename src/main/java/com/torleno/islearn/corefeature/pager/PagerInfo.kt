/*
 * Loading is one object and Error a data class, so equal errors compare equal.
 */
package com.torleno.islearn.corefeature.pager

import com.torleno.islearn.coreremote.result.ApiResult

/** What is going on after the last loaded page: a page being loaded, or a page that failed. */
sealed class PagerInfo {

    object Loading : PagerInfo()

    data class Error(val throwable: ApiResult.ErrorType) : PagerInfo()
}

/**
 * Null for Loading.
 */
val PagerInfo.asError: PagerInfo.Error?
    get() = this as? PagerInfo.Error
