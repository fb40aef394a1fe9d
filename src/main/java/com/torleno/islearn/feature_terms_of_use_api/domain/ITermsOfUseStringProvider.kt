package com.torleno.islearn.feature_terms_of_use_api.domain

/**
 * Gives the texts the terms of use screens show.
 */
interface ITermsOfUseStringProvider
