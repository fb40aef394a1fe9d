/*
 * A typed wrapper that keeps session ids apart from employee ids at compile time.
 */
package com.torleno.islearn.feature_competency_appraisal_impl.domain.models

/**
 * One appraisal session. The gateway writes it into request paths and bodies as it is, so its
 * text is the bare id.
 */
@JvmInline
value class SessionId(val value: String) {

    /**
     * A value class would otherwise print as SessionId(value=…).
     */
    override fun toString(): String = value
}
