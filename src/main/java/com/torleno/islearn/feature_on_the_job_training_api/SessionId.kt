package com.torleno.islearn.feature_on_the_job_training_api

/**
 * A training session's id as other features hand it to this one.
 */
@JvmInline
value class SessionId(val value: String)
