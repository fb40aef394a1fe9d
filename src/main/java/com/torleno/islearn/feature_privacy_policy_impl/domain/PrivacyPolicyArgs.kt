package com.torleno.islearn.feature_privacy_policy_impl.domain

import java.io.Serializable

/** [needShowButtons]: the user is asked to accept the policy, not only to read it. */
data class PrivacyPolicyArgs(
    val needShowButtons: Boolean,
) : Serializable
