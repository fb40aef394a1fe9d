/*
 * Thin entry points over IBirthdaysRepository. GetBirthdaysUseCase sorts each emitted list and
 * splits it into past, today and soon around the provider's current day; the others pass refresh,
 * local marking, sending marks and clearing straight through. Marks show locally through
 * MarkAsViewedUseCase and reach the server through SendReadBirthdaysUseCase.
 */
package com.torleno.islearn.feature_birthdays_impl.domain

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.time.IThreeTenDateProvider
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/** Splits around the day the date provider gives, read at each change so the split follows midnight. */
class GetBirthdaysUseCase @Inject constructor(
    private val repository: IBirthdaysRepository,
    private val dateProvider: IThreeTenDateProvider,
) {
    operator fun invoke(): Flow<Birthdays> = repository.birthdays.map { birthdays ->
        val today = dateProvider.currentZonedDateTime().toLocalDate()
        // Sorted by date, then by name. Example: past birthdays for Ann and Bob on the same day
        // sort to Ann, Bob and are then reversed to Bob, Ann. So the past group runs latest first,
        // with names descending within a day.
        val sorted = birthdays.sortedWith(compareBy({ it.date }, { it.name }))
        // Before, equal and after exclude each other, so each birthday lands in exactly one group.
        Birthdays(
            past = sorted.filter { it.date.isBefore(today) }.reversed(),
            today = sorted.filter { it.date.isEqual(today) },
            soon = sorted.filter { it.date.isAfter(today) },
        )
    }
}

class RefreshBirthdaysUseCase @Inject constructor(private val repository: IBirthdaysRepository) {
    suspend operator fun invoke(): ApiResult<Unit> = repository.refresh()
}

class MarkAsViewedUseCase @Inject constructor(private val repository: IBirthdaysRepository) {
    operator fun invoke(userUids: Set<UserUid>) = repository.markAsViewed(userUids)
}

class SendReadBirthdaysUseCase @Inject constructor(private val repository: IBirthdaysRepository) {
    suspend operator fun invoke(userUids: Set<UserUid>): ApiResult<Unit> = repository.sendViewed(userUids)
}

/** Run when another user signs in, so the list and marks kept for the one before don't show. */
class ClearBirthdaysUseCase @Inject constructor(private val repository: IBirthdaysRepository) {
    operator fun invoke() = repository.clear()
}
