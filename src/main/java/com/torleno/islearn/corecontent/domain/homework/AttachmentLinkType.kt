package com.torleno.islearn.corecontent.domain.homework

/** What a stored attachment belongs to. */
enum class AttachmentLinkType {
    NEW_ATTEMPT,
}
