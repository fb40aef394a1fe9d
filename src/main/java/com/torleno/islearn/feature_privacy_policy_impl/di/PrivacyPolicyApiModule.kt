/*
 * Provides the privacy policy check and the offline acceptance sender. The module keeps one
 * sender, so every read through this module instance gets the same object.
 */
package com.torleno.islearn.feature_privacy_policy_impl.di

import com.torleno.islearn.feature_privacy_policy_api.ICheckPrivacyPolicyUseCase
import com.torleno.islearn.feature_privacy_policy_impl.infrastructure.OfflineAcceptedPrivacyPolicyAutoSender
import dagger.Module
import dagger.Provides

/**
 * What the app component takes from the privacy policy feature. The check's API interface declares
 * no member yet, so it is a plain instance.
 */
@Module
class PrivacyPolicyApiModule {

    /** The start and the features read one sender, and the component asks on every read. */
    private val offlineAcceptedPrivacyPolicyAutoSender = OfflineAcceptedPrivacyPolicyAutoSender()

    /**
     * Each call returns a new anonymous object.
     */
    @Provides
    fun checkPrivacyPolicyUseCase(): ICheckPrivacyPolicyUseCase = object : ICheckPrivacyPolicyUseCase {}

    /**
     * Returns the field, not a new object, so the start and the features share one sender even
     * without a scope.
     */
    @Provides
    fun offlineAcceptedPrivacyPolicyAutoSender(): OfflineAcceptedPrivacyPolicyAutoSender =
        offlineAcceptedPrivacyPolicyAutoSender
}
