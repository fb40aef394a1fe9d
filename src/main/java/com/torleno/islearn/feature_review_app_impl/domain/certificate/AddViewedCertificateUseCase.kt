package com.torleno.islearn.feature_review_app_impl.domain.certificate

import com.torleno.islearn.coreutils.time.SimpleCurrentDateProvider
import com.torleno.islearn.feature_review_app_api.IAddViewedCertificateUseCase

/**
 * Records a viewed certificate with the day it was viewed, towards asking for a review. The
 * certificate screens that would report a view are not in the app, and the API declares no call
 * yet, so it records nothing so far.
 */
class AddViewedCertificateUseCase(
    private val certificatesPreferencesStore: ICertificatePreferencesStore,
    private val currentDateProvider: SimpleCurrentDateProvider,
) : IAddViewedCertificateUseCase
