/*
 * Wraps a supervisor's id string; @JvmInline keeps it a plain String at runtime where the type
 * allows.
 */
package com.torleno.islearn.feature_supervisor_dashboard_api.domain.models

@JvmInline
value class SupervisorId(val value: String)
