package com.torleno.islearn.feature_privacy_policy_api

/**
 * Checks whether the user still has to accept the privacy policy; handed to the features that ask.
 */
interface ICheckPrivacyPolicyUseCase
