package com.torleno.islearn.feature_terms_of_use_api.domain

/**
 * Tells whether the account asks its users to accept terms of use.
 */
interface ITermsOfUseFeatureToggle
