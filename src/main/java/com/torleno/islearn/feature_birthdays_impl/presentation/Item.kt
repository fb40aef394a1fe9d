/*
 * BirthdaysReducer builds these rows, and BirthdaysAdapter gives each subclass its own view type.
 */
package com.torleno.islearn.feature_birthdays_impl.presentation

import com.torleno.islearn.feature_account_api.domain.account.UserUid
import org.threeten.bp.LocalDate

/** A row of a birthdays list: a subtitle heading a group, or a colleague. */
sealed class Item {
    data class Subtitle(val type: Type) : Item() {
        /**
         * TODAY heads today's birthdays, SOON the ones still to come.
         */
        enum class Type { TODAY, SOON }
    }

    /** [isFuture] marks a birthday still to come, which can't be viewed yet. */
    data class BirthdayUser(
        val userUid: UserUid,
        val name: String,
        val avatarUrl: String?,
        val departmentName: String?,
        val date: LocalDate,
        val viewed: Boolean,
        val isFuture: Boolean,
    ) : Item()
}
