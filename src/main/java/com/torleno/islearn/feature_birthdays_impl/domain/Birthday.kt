package com.torleno.islearn.feature_birthdays_impl.domain

import com.torleno.islearn.feature_account_api.domain.account.UserUid
import org.threeten.bp.LocalDate

/** One colleague's birthday; [date] is the day it falls on this time, as the server chose it. */
data class Birthday(
    val userUid: UserUid,
    val name: String,
    val avatarUrl: String?,
    val departmentName: String?,
    val date: LocalDate,
    val isViewed: Boolean,
)

/** The birthdays split around today: the past ones, today's and the ones soon to come. */
data class Birthdays(
    val past: List<Birthday>,
    val today: List<Birthday>,
    val soon: List<Birthday>,
)
