package com.torleno.islearn.feature_terms_of_use.domain

import com.torleno.islearn.feature_terms_of_use_api.domain.ITermsOfUseFeatureToggle
import javax.inject.Inject

/**
 * Tells the features that show users' own content (the questions feature takes it) whether the
 * account asks its users to accept terms of use. The API declares no question yet, so nothing
 * asks it one.
 */
class TermsOfUseFeatureToggle @Inject constructor() : ITermsOfUseFeatureToggle
