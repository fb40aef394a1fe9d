/*
 * Converts leave records between the server's form and the app's: a JSON leave becomes a typed
 * status or null, a bare type string becomes an enum value, and an enum value becomes the
 * lower-case name that both lookups match against.
 */
package com.torleno.islearn.feature_account_impl.utils

import com.torleno.islearn.coreutils.time.ZonedDateTimeUtils
import com.torleno.islearn.feature_account_api.domain.account.IUserLeaveStatusMapper
import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatus
import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatusJson
import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatusType
import javax.inject.Inject

/**
 * The server spells leave types in lower snake case (`business_trip`). A leave without a type or
 * start the app can read is no leave; a type it doesn't know, in a filter, is plain absence.
 */
class UserLeaveStatusMapper @Inject constructor() : IUserLeaveStatusMapper {

    override fun map(json: UserLeaveStatusJson?): UserLeaveStatus? {
        // A null json also gives null here, since a lower-cased name is never null; matching is
        // case-sensitive, so a type sent in another case finds no entry.
        val type = UserLeaveStatusType.entries.firstOrNull { mapAsString(it) == json?.type } ?: return null
        val startDate = ZonedDateTimeUtils.parseZonedDateTime(json?.startDate) ?: return null
        return UserLeaveStatus(
            type = type,
            startDate = startDate,
            endDate = ZonedDateTimeUtils.parseZonedDateTime(json?.endDate),
            isVisible = json?.isVisible ?: false,
            isPlanned = json?.isPlanned ?: false,
        )
    }

    override fun map(type: String): UserLeaveStatusType =
        UserLeaveStatusType.entries.firstOrNull { mapAsString(it) == type } ?: UserLeaveStatusType.ABSENT

    /**
     * Kotlin's lowercase() ignores the device locale, so ABSENT always maps to absent.
     */
    override fun mapAsString(type: UserLeaveStatusType): String = type.name.lowercase()
}
