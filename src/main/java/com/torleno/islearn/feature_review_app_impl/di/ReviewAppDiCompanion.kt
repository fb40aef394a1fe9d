/*
 * Holds the review feature's process-wide objects. init makes the two preferences data stores,
 * then the view model on top of the answer store. The store getters wrap the same data store
 * objects each time. Every member throws UninitializedPropertyAccessException when read before
 * init.
 */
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
 * The review request feature for the process; each start hands it the app's dependencies ([init]).
 * The viewed certificates are kept in the app's files, so they outlive the process; a device starts
 * once per process, so one data store serves each file, as two stores over one file refuse to work.
 */
object ReviewAppDiCompanion {

    private lateinit var certificatesDataStore: DataStore<Preferences>

    private lateinit var reviewAppDataStore: DataStore<Preferences>

    /** Also the request's own screen's, which records the answer through it. */
    internal lateinit var reviewAppViewModel: ReviewAppViewModel
        private set

    /** Builds the stores over this start's files and the view model over them. */
    fun init(dependencies: IReviewAppDependencies) {
        certificatesDataStore = dataStore(dependencies, CERTIFICATES_STORE_NAME)
        // Must come before the view model, because reviewAppPreferenceStore reads this field.
        reviewAppDataStore = dataStore(dependencies, REVIEW_APP_STORE_NAME)
        // The scope's SupervisorJob keeps one failed launch from cancelling later ones, and
        // Main.immediate runs work at once when already on the main thread.
        reviewAppViewModel = ReviewAppViewModel(
            CanShowAfterViewRankUseCase(reviewAppPreferenceStore, CanShowReviewAppUseCase()),
            reviewAppPreferenceStore,
            CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        )
    }

    /**
     * For example, review_app gives filesDir/datastore/review_app.preferences_pb; each name must
     * map to one store only.
     */
    private fun dataStore(dependencies: IReviewAppDependencies, name: String) = PreferenceDataStoreFactory.create {
        File(dependencies.applicationContext.filesDir, "datastore/$name.preferences_pb")
    }

    /**
     * A new wrapper on each read, but always over the one certificates data store.
     */
    val certificatePreferencesStore: ICertificatePreferencesStore
        get() = CertificatePreferencesStore(certificatesDataStore)

    val reviewAppPreferenceStore: IReviewAppPreferenceStore
        get() = ReviewAppPreferenceStore(reviewAppDataStore)

    /**
     * Hands out the view model under its interface type, so callers outside the module see only
     * the API.
     */
    fun getReviewAppViewModel(): IReviewAppViewModel = reviewAppViewModel

    private const val CERTIFICATES_STORE_NAME = "review_app_certificates"
    private const val REVIEW_APP_STORE_NAME = "review_app"
}
