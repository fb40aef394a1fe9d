package com.torleno.islearn.coredomain.model.exceptions

import com.torleno.islearn.coredomain.model.consts.DomainError

/** A sign-in that was refused or could not be tried; the login screen shows [error]. */
class LearnAuthException(error: DomainError) : DomainException(error)
