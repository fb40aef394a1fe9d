package com.torleno.islearn.feature_review_app_impl.di

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import com.torleno.islearn.feature_review_app_api.IReviewAppViewModel
import com.torleno.islearn.feature_review_app_impl.data.CertificatePreferencesStore
import com.torleno.islearn.feature_review_app_impl.data.ReviewAppPreferenceStore
import com.torleno.islearn.feature_review_app_impl.domain.certificate.ICertificatePreferencesStore
import com.torleno.islearn.feature_review_app_impl.domain.common.CanShowReviewAppUseCase
import com.torleno.islearn.feature_review_app_impl.domain.common.IReviewAppPreferenceStore
import com.torleno.islearn.feature_review_app_impl.domain.rank.CanShowAfterViewRankUseCase
import com.torleno.islearn.feature_review_app_impl.presentation.ReviewAppViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.io.File

/**
 * The review request feature for the process; the start hands it the app's dependencies once
 * ([init]). The viewed certificates are kept in the app's files, so they outlive the process; one
 * data store serves the whole process, as two stores over one file refuse to work.
 */
object ReviewAppDiCompanion {

    private lateinit var dependencies: IReviewAppDependencies

    fun init(dependencies: IReviewAppDependencies) {
        this.dependencies = dependencies
    }

    private val certificatesDataStore: DataStore<Preferences> by lazy {
        PreferenceDataStoreFactory.create {
            File(dependencies.applicationContext.filesDir, "datastore/$CERTIFICATES_STORE_NAME.preferences_pb")
        }
    }

    val certificatePreferencesStore: ICertificatePreferencesStore
        get() = CertificatePreferencesStore(certificatesDataStore)

    private val reviewAppDataStore: DataStore<Preferences> by lazy {
        PreferenceDataStoreFactory.create {
            File(dependencies.applicationContext.filesDir, "datastore/$REVIEW_APP_STORE_NAME.preferences_pb")
        }
    }

    val reviewAppPreferenceStore: IReviewAppPreferenceStore
        get() = ReviewAppPreferenceStore(reviewAppDataStore)

    fun getReviewAppViewModel(): IReviewAppViewModel = reviewAppViewModel

    /** Also the request's own screen's, which records the answer through it. */
    internal val reviewAppViewModel by lazy {
        ReviewAppViewModel(
            CanShowAfterViewRankUseCase(reviewAppPreferenceStore, CanShowReviewAppUseCase()),
            reviewAppPreferenceStore,
            CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        )
    }

    private const val CERTIFICATES_STORE_NAME = "review_app_certificates"
    private const val REVIEW_APP_STORE_NAME = "review_app"
}
