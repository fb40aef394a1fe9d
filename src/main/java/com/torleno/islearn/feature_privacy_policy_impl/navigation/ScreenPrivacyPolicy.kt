package com.torleno.islearn.feature_privacy_policy_impl.navigation

import com.torleno.islearn.feature_privacy_policy_impl.domain.PrivacyPolicyArgs
import me.aartikov.alligator.Screen

/**
 * The privacy policy, shown by an activity of its own.
 */
data class ScreenPrivacyPolicy(
    val args: PrivacyPolicyArgs
) : Screen
