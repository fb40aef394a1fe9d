package com.torleno.islearn.corecontent.domain.homework

import com.torleno.islearn.corecontent.domain.model.content.Attempt

/** Keeps the attempt being written on the device until it is sent. */
interface ILocalAttemptDraftStorage {

    /**
     * Adds a file picked for the attempt as one of its attachments, not sent yet; the file itself is
     * kept under the returned id (a new attachment's file key), where the upload looks for it.
     */
    fun addAttachment(contentId: Long, courseId: Long?, title: String, fileSize: Long): Long

    /**
     * Keeps [attempt] as the server answered it, and moves the draft's attachments to it, so the
     * next attempt starts with none.
     */
    fun saveSentAttempt(attempt: Attempt)
}
