package com.torleno.islearn.corecontent.domain.training

/** The learner's registration for a session of a training. */
@JvmInline
value class RegistrationId(val value: String)
