package com.torleno.islearn.corecontent.domain.homework

/** Keeps the attempt being written on the device until it is sent. */
interface ILocalAttemptDraftStorage {

    /**
     * Adds a file picked for the attempt as one of its attachments, not sent yet; the file itself is
     * kept under the returned id (a new attachment's file key), where the upload looks for it.
     */
    fun addAttachment(contentId: Long, courseId: Long?, title: String, fileSize: Long): Long
}
