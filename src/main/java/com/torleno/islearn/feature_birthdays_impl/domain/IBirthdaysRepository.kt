/*
 * The birthdays source the use cases wrap: a flowing list, a network refresh, and viewed marks
 * kept locally until they are sent.
 */
package com.torleno.islearn.feature_birthdays_impl.domain

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import kotlinx.coroutines.flow.Flow

interface IBirthdaysRepository {
    val birthdays: Flow<List<Birthday>>

    suspend fun refresh(): ApiResult<Unit>

    /** Shows the birthdays as viewed on this device at once, before the server hears of it. */
    fun markAsViewed(userUids: Set<UserUid>)

    suspend fun sendViewed(userUids: Set<UserUid>): ApiResult<Unit>

    /** Forgets the list and the marks not sent yet: they are the signed-in user's. */
    fun clear()
}
