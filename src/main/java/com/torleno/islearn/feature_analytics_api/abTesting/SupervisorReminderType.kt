/*
 * Single-value enum, so any reminder type parsed by name can only be DEFAULT.
 */
package com.torleno.islearn.feature_analytics_api.abTesting

/**
 * The kind of reminder a supervisor's push was sent as; it travels by name in the push extras.
 */
enum class SupervisorReminderType {
    DEFAULT
}
