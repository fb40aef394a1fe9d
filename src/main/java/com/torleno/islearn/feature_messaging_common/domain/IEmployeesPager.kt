/*
 * Declares a paged source of chat members exposed as a flow, advanced by refresh, next and retry
 * calls that each take an optional search.
 */
package com.torleno.islearn.feature_messaging_common.domain

import com.torleno.islearn.corefeature.pager.PagerData
import kotlinx.coroutines.flow.Flow

interface IEmployeesPager {
    fun getEmployees(): Flow<PagerData<String, ChatMember, String>>

    suspend fun refresh(search: String? = null)
    suspend fun next(search: String? = null)
    suspend fun retry(search: String? = null)
}
