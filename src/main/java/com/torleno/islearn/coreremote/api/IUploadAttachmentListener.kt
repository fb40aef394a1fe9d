/*
 * uploadAttachmentFile calls onProgress after each chunk with bytes sent and the file's length,
 * then calls either onComplete or onError once.
 */
package com.torleno.islearn.coreremote.api

import com.torleno.islearn.coredomain.model.consts.DomainError

/** Told how a file upload goes. */
interface IUploadAttachmentListener {
    fun onProgress(bytesDownloaded: Long, bytesTotal: Long)

    fun onComplete()

    fun onError(errorType: DomainError, ex: Throwable?)
}
