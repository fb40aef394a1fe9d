/*
 * Words an item's kind and status for display. getTypeName hands off to the type name provider.
 * getStatusStringWithDescription picks, in order, the waiting-sync text, nothing for a training,
 * or the status joined with the server's description, and it takes the status word itself from
 * getStatusString.
 */
package com.torleno.islearn.corecontentui.ui.utils

import android.content.res.Resources
import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.corecontent.domain.progress.ContentStatus
import com.torleno.islearn.corecontent.presentation.ITypeNameProvider
import com.torleno.islearn.coreres.R

/**
 * The texts content rows and info screens show for an item's kind and status, in one place so a
 * list, a course's structure and an info screen word a status alike.
 */
class StringPreparer(
    private val resources: Resources,
    private val typeNameProvider: ITypeNameProvider,
) {

    fun getTypeName(type: ContentItemType): String = typeNameProvider.getTypeName(type)

    /**
     * The status, followed by the server's [statusDescription] when it gives one. With [offline]
     * set, progress made offline that the server hasn't got yet ([waitingSync]) is told instead,
     * since the status shown would be the old one. A training's status is its session's, which its
     * own row shows, so it gets none here; nor does an item whose status is unknown.
     */
    fun getStatusStringWithDescription(
        status: ContentStatus,
        statusDescription: String?,
        waitingSync: Boolean,
        type: ContentItemType,
        offline: Boolean = false,
    ): String {
        // This check comes before the training one, so even a training with unsynced offline
        // progress shows the waiting text.
        if (offline && waitingSync) return resources.getString(R.string.waiting_sync)
        if (type == ContentItemType.TRAINING) return ""
        val statusString = getStatusString(status)
        // The description is trimmed, so one made only of spaces counts as none; a null one also
        // becomes empty.
        val description = statusDescription?.trim().orEmpty()
        // With both parts empty the result is an empty string. Status COMPLETE with the
        // description " 80% " fills the dot template with the complete text and "80%".
        return when {
            statusString.isEmpty() -> description
            description.isEmpty() -> statusString
            else -> resources.getString(R.string.dot_template, statusString, description)
        }
    }

    fun getStatusString(status: ContentStatus): String {
        // Exhaustive over ContentStatus, so a new status must get a string here before this
        // compiles.
        val res = when (status) {
            ContentStatus.NOT_STARTED -> R.string.not_started
            ContentStatus.IN_PROGRESS -> R.string.in_progress
            ContentStatus.INCOMPLETE -> R.string.incomplete
            ContentStatus.COMPLETE -> R.string.complete
            ContentStatus.PASSED -> R.string.passed
            ContentStatus.FAILED -> R.string.failed
            ContentStatus.PENDING -> R.string.pending
            ContentStatus.ACCEPTED -> R.string.accepted
            ContentStatus.DECLINED -> R.string.declined
            ContentStatus.LOCKED -> R.string.locked
            // UNKNOWN returns an empty string early, which getStatusStringWithDescription treats
            // as no status, showing the description alone.
            ContentStatus.UNKNOWN -> return ""
        }
        return resources.getString(res)
    }
}
