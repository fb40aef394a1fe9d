/*
 * The host app calls init once with its dependencies. After that, every read of viewModelFactory
 * builds a new repository over the host's request wrapper and a factory that maps each appraisal
 * view model class to a provider. Fragments get their view models through getViewModel, which
 * hands the factory to androidx viewModels; the factory is only read when the view model is first
 * needed, so init has to come before that, not before the fragment exists. fragmentProvider only
 * creates fragments and works without init.
 */
package com.torleno.islearn.feature_competency_appraisal_impl.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.torleno.islearn.feature_competency_appraisal_api.ICompetencyAppraisalFragmentProvider
import com.torleno.islearn.feature_competency_appraisal_impl.data.CompetencyAppraisalGateway
import com.torleno.islearn.feature_competency_appraisal_impl.data.CompetencyAppraisalRepository
import com.torleno.islearn.feature_competency_appraisal_impl.domain.JsonDataMapper
import com.torleno.islearn.feature_competency_appraisal_impl.domain.downloading.DownloadFileUseCase
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.EmployeeId
import com.torleno.islearn.feature_competency_appraisal_impl.presentation.AppraisalReportState
import com.torleno.islearn.feature_competency_appraisal_impl.presentation.appraisalComparison.AppraisalComparisonViewModel
import com.torleno.islearn.feature_competency_appraisal_impl.presentation.completedSessions.CompletedSessionsViewModel
import com.torleno.islearn.feature_competency_appraisal_impl.presentation.detailsReport.DetailReportViewModel
import com.torleno.islearn.feature_competency_appraisal_impl.ui.completedSessions.CompletedSessionsFragment
import ispring.islearn.core_dagger2.MultiViewModelFactory
import ispring.islearn.core_dagger2.NeedInitializeDaggerComponentException
import javax.inject.Provider

/**
 * The feature has no Dagger component: its report screens are built here from what the host app
 * hands in through [init]. One repository serves both report kinds, as it implements both.
 */
object CompetencyAppraisalDiCompanion {
    /**
     * Null until init. A later init replaces it, and only factories built after that see the new
     * dependencies.
     */
    private var mDependencies: ICompetencyAppraisalDependencies? = null

    fun init(dependencies: ICompetencyAppraisalDependencies) {
        mDependencies = dependencies
    }

    /** The appraisal's pages for other features' screens (a learner's page on the team dashboard). */
    val fragmentProvider: ICompetencyAppraisalFragmentProvider = object : ICompetencyAppraisalFragmentProvider {
        // Touches no dependencies, so it works before init.
        override fun createCompletedSessionsFragment(employeeId: String) = CompletedSessionsFragment.newInstance(EmployeeId(employeeId))
    }

    /**
     * A getter, not a stored value: each access builds its own repository and factory, so two
     * screens never share a repository instance.
     */
    val viewModelFactory: MultiViewModelFactory
        get() {
            // Reading the factory before init throws.
            val dependencies = mDependencies ?: throw NeedInitializeDaggerComponentException()
            // Shared by the three providers of this one factory.
            val repository = CompetencyAppraisalRepository(
                CompetencyAppraisalGateway(dependencies.requestWrapper),
                JsonDataMapper()
            )
            return MultiViewModelFactory(
                mapOf(
                    DetailReportViewModel::class.java to Provider<ViewModel> {
                        // Each provider call creates a new view model with the default report
                        // state; the fragment's store then keeps that instance.
                        DetailReportViewModel(
                            DownloadFileUseCase(),
                            dependencies.baseBackNavigator,
                            repository,
                            AppraisalReportState.default()
                        )
                    },
                    CompletedSessionsViewModel::class.java to Provider<ViewModel> {
                        // Gets the opening navigator instead of the back navigator, since this
                        // screen opens the report screens.
                        CompletedSessionsViewModel(repository, dependencies.navigator)
                    },
                    AppraisalComparisonViewModel::class.java to Provider<ViewModel> {
                        AppraisalComparisonViewModel(
                            DownloadFileUseCase(),
                            dependencies.baseBackNavigator,
                            repository,
                            AppraisalReportState.default()
                        )
                    },
                )
            )
        }
}

/** The screen's view model, kept in the fragment's store so it outlives a recreated view. */
inline fun <reified T : ViewModel> Fragment.getViewModel(): Lazy<T> =
    viewModels { CompetencyAppraisalDiCompanion.viewModelFactory }
