/*
 * Turns a leave status into the icon and one line of text shown in the employee header, and gives
 * other screens a leave type's title through IUserLeaveStatusUiMapper. The text comes from string
 * templates: a title from the leave type, dates in the locale's medium style, and an outer
 * template joining the two.
 */
package com.torleno.islearn.feature_public_profile_impl.ui.employee

import android.content.Context
import com.torleno.islearn.coreutils.expandTemplate.expandTemplateToString
import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatus
import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatusType
import com.torleno.islearn.feature_public_profile_api.ui.IUserLeaveStatusUiMapper
import com.torleno.islearn.feature_public_profile_api.ui.UserLeaveStatusUiData
import com.torleno.islearn.feature_public_profile_impl.R
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import javax.inject.Inject

/**
 * A leave the colleague keeps hidden is not shown at all; any other reads "On vacation from 1 Dec"
 * or "... from 1 Dec to 5 Dec".
 */
class UserLeaveStatusUiMapper @Inject constructor(private val context: Context) : IUserLeaveStatusUiMapper {

    fun map(status: UserLeaveStatus?): UserLeaveStatusUiData? {
        // Null comes back both without a status and for a hidden one, and the header hides its
        // leave row on null.
        if (status == null || !status.isVisible) return null
        val format = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
        val title = context.getString(titleOf(status.type))
        // An open-ended leave fills only the from placeholder, while one with an end date uses the
        // two-date template and fills from and to.
        val dates = if (status.endDate == null) {
            expandTemplateToString(context, R.string.work_leave_status_from_date_template) {
                replaceTo("from", status.startDate.format(format))
            }
        } else {
            expandTemplateToString(context, R.string.work_leave_status_from_date_to_date_template) {
                replaceTo("from", status.startDate.format(format))
                replaceTo("to", status.endDate.format(format))
            }
        }
        // The outer template places the title at status and the date text at dates, so each
        // translation sets the word order.
        val text = expandTemplateToString(context, R.string.work_leave_status_template) {
            replaceTo("status", title)
            replaceTo("dates", dates)
        }
        return UserLeaveStatusUiData(R.drawable.ic_work_leave_status, text)
    }

    override fun title(type: UserLeaveStatusType): String = context.getString(titleOf(type))

    /**
     * Used as an expression, this when must cover every leave type, so a new type does not compile
     * until it gets a title here.
     */
    private fun titleOf(type: UserLeaveStatusType): Int = when (type) {
        UserLeaveStatusType.ABSENT -> R.string.work_leave_status_absent
        UserLeaveStatusType.BUSINESS_TRIP -> R.string.work_leave_status_on_business_trip
        UserLeaveStatusType.DAY_OFF -> R.string.work_leave_status_day_off
        UserLeaveStatusType.MATERNITY_LEAVE -> R.string.work_leave_status_on_maternity_leave
        UserLeaveStatusType.SICK_LEAVE -> R.string.work_leave_status_on_sick_leave
        UserLeaveStatusType.STUDY_LEAVE -> R.string.work_leave_status_on_study_leave
        UserLeaveStatusType.VACATION -> R.string.work_leave_status_on_vacation
    }
}
