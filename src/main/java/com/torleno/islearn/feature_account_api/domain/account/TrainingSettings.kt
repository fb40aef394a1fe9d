/*
 * Holds one training option: whether users may unenroll themselves.
 */
package com.torleno.islearn.feature_account_api.domain.account

data class TrainingSettings(
    val isSelfUnenrollEnabled: Boolean
)
