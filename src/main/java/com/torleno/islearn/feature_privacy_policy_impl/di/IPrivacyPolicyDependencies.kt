package com.torleno.islearn.feature_privacy_policy_impl.di

/**
 * What the privacy policy feature takes from the app component, which implements this interface. No class of
 * the feature names a member of it yet.
 */
interface IPrivacyPolicyDependencies
