package com.torleno.islearn.feature_privacy_policy_impl.infrastructure

/**
 * Sends a privacy policy acceptance made offline once the app is back online. The app component
 * hands it to the start; nothing calls a member of it yet.
 */
class OfflineAcceptedPrivacyPolicyAutoSender
