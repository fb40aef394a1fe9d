/*
 * Maps one Attempt to AttemptUiData, copying its id and text unchanged.
 */
package com.torleno.islearn.feature_assignment_impl.presentation

import android.content.res.Resources
import com.torleno.islearn.corecontent.domain.model.content.Attempt
import com.torleno.islearn.feature_assignment_impl.R

/**
 * A sent attempt as rows show it. The server names the status of an attempt it has checked; one
 * it has not yet says nothing, and the row then offers the edit.
 */
class AttemptUiDataMapper(
    private val resources: Resources,
) {
    /**
     * For example, an attempt whose status is null gets the text of R.string.attempt_edit_button
     * as its status.
     */
    fun map(attempt: Attempt) = AttemptUiData(
        id = attempt.id,
        text = attempt.text,
        status = attempt.status ?: resources.getString(R.string.attempt_edit_button),
    )
}
