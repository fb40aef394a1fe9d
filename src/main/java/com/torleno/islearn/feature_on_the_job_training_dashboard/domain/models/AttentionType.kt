/*
 * The reducer toggles these values in and out of the active attention set.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models

/**
 * Why an employee or department needs the supervisor's attention; the only kind the feature's
 * strings name is a learner with no result yet.
 */
enum class AttentionType {
    NO_RESULT
}
