package com.torleno.islearn.coreremote.api

import com.torleno.islearn.coredomain.model.consts.DomainError

/**
 * Follows one file upload: progress as the body is sent, then exactly one of onComplete or
 * onError.
 */
interface IUploadAttachmentListener {
    fun onProgress(bytesDownloaded: Long, bytesTotal: Long)

    fun onComplete()

    fun onError(error: DomainError, cause: Throwable?)
}
