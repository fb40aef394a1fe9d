/*
 * Reasons an attachment URL request can fail, as a closed set: only Domain carries data, a
 * DomainError, while the other three are singletons.
 */
package com.torleno.islearn.feature_messaging_impl.data.conversation.download

import com.torleno.islearn.coredomain.model.consts.DomainError

sealed class GetAttachmentUrlError {

    class Domain(val value: DomainError) : GetAttachmentUrlError()

    object NoConnection : GetAttachmentUrlError()

    object AttachmentMaxSizeReached : GetAttachmentUrlError()

    object Unknown : GetAttachmentUrlError()

}
