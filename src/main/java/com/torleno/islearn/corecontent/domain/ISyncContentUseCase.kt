package com.torleno.islearn.corecontent.domain

import com.torleno.islearn.coredomain.model.consts.DomainError

/** Brings the learner's content in step with the server. */
interface ISyncContentUseCase {
    /** Null when the content is in step; else why not, the device's content left as it was. */
    suspend operator fun invoke(): DomainError?
}
