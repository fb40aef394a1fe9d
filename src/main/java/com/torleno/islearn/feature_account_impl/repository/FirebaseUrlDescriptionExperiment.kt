package com.torleno.islearn.feature_account_impl.repository

/**
 * The experiment on the first screen's wording: the new description of the account address is
 * shown only to the group the remote config puts the user in. Without remote config (as here)
 * every user is in the control group.
 */
class FirebaseUrlDescriptionExperiment(
    val isNewDescription: Boolean = false,
)
