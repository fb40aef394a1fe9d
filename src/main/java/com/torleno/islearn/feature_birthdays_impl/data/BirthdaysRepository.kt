/*
 * Holds the birthdays list and a set of uids marked viewed on the device but not yet confirmed by
 * the server. refresh, markAsViewed and sendViewed keep the list and that set in step, and clear
 * empties both.
 */
package com.torleno.islearn.feature_birthdays_impl.data

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_birthdays_impl.data.json.BirthdaysJson
import com.torleno.islearn.feature_birthdays_impl.domain.Birthday
import com.torleno.islearn.feature_birthdays_impl.domain.IBirthdaysRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.threeten.bp.LocalDate
import javax.inject.Inject

/**
 * The last list the server sent, kept in memory. Birthdays marked as viewed here stay viewed
 * across refreshes until the server has been told, so a refresh between the two doesn't bring
 * the unread marks back.
 */
class BirthdaysRepository @Inject constructor(
    private val gateway: BirthdaysGateway,
) : IBirthdaysRepository {

    private val mBirthdays = MutableStateFlow<List<Birthday>>(emptyList())
    /**
     * Uids whose viewed state the server has not yet confirmed.
     */
    private val mViewedHere = MutableStateFlow<Set<UserUid>>(emptySet())

    override val birthdays: Flow<List<Birthday>> = mBirthdays.asStateFlow()

    /**
     * An error is passed on unchanged and leaves the previous list in place.
     */
    override suspend fun refresh(): ApiResult<Unit> =
        when (val result = gateway.getBirthdays()) {
            is ApiResult.Success -> {
                // Read once before mapping, so every entry of one refresh sees the same set.
                val viewedHere = mViewedHere.value
                mBirthdays.value = result.data.birthdays.map { it.toBirthday(viewedHere) }
                ApiResult.Success(Unit)
            }
            is ApiResult.Error -> result
        }

    override fun markAsViewed(userUids: Set<UserUid>) {
        mViewedHere.update { it + userUids }
        // The shown list changes at once, before any request; entries already viewed are left as
        // they are.
        mBirthdays.update { birthdays ->
            birthdays.map { if (it.userUid in userUids && !it.isViewed) it.copy(isViewed = true) else it }
        }
    }

    /**
     * Only success removes the uids from the pending set; on failure they stay, so later refreshes
     * still show them as viewed.
     */
    override suspend fun sendViewed(userUids: Set<UserUid>): ApiResult<Unit> =
        gateway.sendViewed(userUids.map { it.value }).also { result ->
            if (result is ApiResult.Success) mViewedHere.update { it - userUids }
        }

    override fun clear() {
        mBirthdays.value = emptyList()
        mViewedHere.value = emptySet()
    }

    /**
     * The server's flag or a pending mark makes an entry viewed, so is_viewed false with the uid
     * pending gives true. LocalDate.parse throws on a date that is not in yyyy-MM-dd form.
     */
    private fun BirthdaysJson.BirthdayJson.toBirthday(viewedHere: Set<UserUid>): Birthday {
        val uid = UserUid(userUid)
        return Birthday(
            userUid = uid,
            name = name,
            avatarUrl = avatarUrl,
            departmentName = departmentName,
            date = LocalDate.parse(date),
            isViewed = isViewed || uid in viewedHere,
        )
    }
}
