package com.torleno.islearn.coredomain.model.exceptions

import com.torleno.islearn.coredomain.model.consts.DomainError

/**
 * A failure already mapped to a [DomainError]; catch sites read [error] instead of inspecting the
 * cause.
 */
open class DomainException(
    val error: DomainError,
    cause: Throwable? = null,
) : Exception(error.name, cause)
