/*
 * Exposes one read-only flag for the reworked assignment screens.
 */
package com.torleno.islearn.corecontent.domain.homework

/** Whether the reworked assignment screens are on for the account. */
interface IAssignmentImprovementFeatureToggle {
    val isEnabled: Boolean
}
