/*
 * Shows a birthdate as a localized medium date and every other field unchanged.
 */
package com.torleno.islearn.feature_account_impl.utils

import com.torleno.islearn.feature_account_api.domain.users.UserFieldType
import com.torleno.islearn.feature_account_api.domain.utils.IUserFieldFormatter
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import javax.inject.Inject

/**
 * The server sends a birthdate as an ISO date; every other field is shown as the user typed it.
 * A birthdate the app cannot read is shown as sent rather than hidden.
 */
class UserFieldFormatter @Inject constructor() : IUserFieldFormatter {

    override fun format(type: UserFieldType, value: String): CharSequence = when (type) {
        UserFieldType.Birthdate -> runCatching {
            // take(10) keeps the yyyy-MM-dd part when a time follows it, so an ISO date-time still
            // parses; the formatter is built per call, in the default locale of that moment.
            LocalDate.parse(value.take(10)).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
        }.getOrDefault(value)
        else -> value
    }
}
