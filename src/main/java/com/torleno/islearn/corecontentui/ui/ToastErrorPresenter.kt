/*
 * Turns domain errors, launch errors and an item's date window into a long toast. Domain errors
 * are worded by ErrorStrings and launch errors by a fixed string for each enum value. The date
 * check compares the provider's current time with the parsed start and due dates. Every message
 * goes through show, the one place a toast is made.
 */
package com.torleno.islearn.corecontentui.ui

import android.content.Context
import android.widget.Toast
import com.torleno.islearn.corecontent.domain.dateRestrictions.DateRestrictions
import com.torleno.islearn.corecontent.domain.launch.LaunchError
import com.torleno.islearn.coredomain.model.consts.DomainError
import com.torleno.islearn.corefeature.error.ErrorStrings
import com.torleno.islearn.coreres.R
import com.torleno.islearn.coreutils.time.IThreeTenDateProvider
import com.torleno.islearn.coreutils.time.ZonedDateTimeUtils

/**
 * Tells the learner in a toast why an item's action failed. Built on the application context, so
 * a message outlives the screen that raised it.
 */
class ToastErrorPresenter(
    private val context: Context,
    private val threeTenDateProvider: IThreeTenDateProvider,
) {
    /**
     * Built once from the context's resources, so every domain error is worded from the same
     * string set.
     */
    private val errorStrings = ErrorStrings(context.resources)

    fun showError(error: DomainError) {
        show(errorStrings.get(error))
    }

    fun showError(error: LaunchError) {
        show(
            context.getString(
                when (error) {
                    // The when is exhaustive over LaunchError, so a new value there does not
                    // compile until it gets a string here.
                    LaunchError.UNSUPPORTED_ON_MOBILE -> R.string.not_supported_title
                    LaunchError.NEED_APP_UPDATE -> R.string.need_app_update
                    LaunchError.PROCTORING -> R.string.warning_proctoring_enabled
                    LaunchError.NOT_AVAILABLE -> R.string.content_locked
                    LaunchError.NOT_ASSIGNED -> R.string.not_assigned
                }
            )
        )
    }

    /**
     * An item may be launched only within its period. Outside it, says when it opens or that it
     * is overdue, and returns true; inside it, shows nothing and returns false.
     */
    fun showDateRestrictionErrorIfAny(restrictions: DateRestrictions): Boolean {
        val now = threeTenDateProvider.currentZonedDateTime()
        // A null result from parsing leaves that side of the window unbounded; with both null the
        // method returns false.
        val start = ZonedDateTimeUtils.parseZonedDateTime(restrictions.startDate)
        val due = ZonedDateTimeUtils.parseZonedDateTime(restrictions.dueDate)
        val message = when {
            // The start check comes first, so an item whose start is still ahead says when it
            // opens even if its due date has also passed. The start is shown in the provider's
            // time zone, whatever zone the parsed string carried.
            start != null && now.isBefore(start) -> context.getString(
                R.string.available_after,
                ZonedDateTimeUtils.formatDateTime(
                    context.resources,
                    start.withZoneSameInstant(threeTenDateProvider.timeZone())
                )
            )
            // At exactly the due instant isAfter is false, so the item still counts as open.
            due != null && now.isAfter(due) -> context.getString(R.string.overdue)
            else -> return false
        }
        show(message)
        return true
    }

    private fun show(message: String) {
        // An empty text shows no toast at all rather than a blank one.
        if (message.isNotEmpty()) Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
