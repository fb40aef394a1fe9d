package com.torleno.islearn.feature_on_the_job_training_api

/**
 * Tells the session list to reload after the supervisor dashboard changed a session.
 */
interface ISessionListUpdater
