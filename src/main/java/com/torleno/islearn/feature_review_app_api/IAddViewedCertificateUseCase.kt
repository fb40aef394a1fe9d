package com.torleno.islearn.feature_review_app_api

/**
 * Counts a viewed certificate towards asking the user to review the app.
 */
interface IAddViewedCertificateUseCase
