/*
 * The send state stored for each attachment, with two distinct failure outcomes.
 */
package com.torleno.islearn.corecontent.domain.model.consts

/** Where a local attachment stands on its way to the server. */
enum class AttachmentSendState {
    NOT_SENT,
    SENT,
    SIZE_EXCEEDED,
    UPLOAD_ERROR,
}
