/*
 * A typed wrapper that keeps employee ids apart from session ids at compile time.
 */
package com.torleno.islearn.feature_competency_appraisal_impl.domain.models

/**
 * The employee whose appraisals are shown. The gateway writes it into request paths as it is,
 * so its text is the bare id.
 */
@JvmInline
value class EmployeeId(val value: String) {

    /**
     * A value class would otherwise print as EmployeeId(value=…).
     */
    override fun toString(): String = value
}
