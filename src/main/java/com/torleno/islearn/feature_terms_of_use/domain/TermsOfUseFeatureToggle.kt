package com.torleno.islearn.feature_terms_of_use.domain

import com.torleno.islearn.feature_terms_of_use_api.domain.ITermsOfUseFeatureToggle
import javax.inject.Inject

/**
 * Tells the features that show user content (questions, comments) whether the account asks its
 * users to accept terms of use. The API declares no question yet, so no screen asks it one.
 */
class TermsOfUseFeatureToggle @Inject constructor() : ITermsOfUseFeatureToggle
