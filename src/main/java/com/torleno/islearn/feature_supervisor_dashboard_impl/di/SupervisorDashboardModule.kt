/*
 * Supplies the team dashboard's bindings that Dagger can't build from constructors: default screen
 * states, stateless helpers, a Gson, a coroutine scope, and Learner versions of the shared
 * searcher, subordination filter, attention filter and supervisor mapper. No method is scoped, so
 * every injection point gets a fresh object, including its own Gson and CoroutineScope. The two
 * filters leave subordination to the server, and the supervisor mapper reads the current user on
 * each call rather than at injection.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.di

import android.content.Context
import com.google.gson.Gson
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeStatisticsFilter
import com.torleno.islearn.feature_supervisor_dashboard_api.SupervisorState
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.IGlobalGroupingFeatureToggle
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Supervisor
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SubordinationTypeFilter
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SupervisorId
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.ItemsSubordinationFilter
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.MapFixedPeriodToDatesUseCase
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.MeasureCustomPeriodUseCase
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.SupervisorStateMapper
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.VisibleItemSearcher
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.VisibleItems
import com.torleno.islearn.feature_supervisor_dashboard_ui.ActionsMapper
import com.torleno.islearn.feature_supervisor_dashboard_ui.filters.period.PeriodFilterStringMapper
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.Learner
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.learner.LearnerState
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.AttentionType
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.MyTeamState
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.statistics.Attentions
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.root.MyTeamRootState
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/** Bindings of the team dashboard that need a type argument, a choice or a plain value, which an @Inject constructor can't give. */
@Module
class SupervisorDashboardModule {

    /**
     * Default starting states for the team list, the root and the learner page; each injection
     * starts fresh.
     */
    @Provides
    fun provideMyTeamState(): MyTeamState = MyTeamState.default()

    @Provides
    fun provideMyTeamRootState(): MyTeamRootState = MyTeamRootState.default()

    @Provides
    fun provideLearnerState(): LearnerState = LearnerState.default()

    @Provides
    fun provideMapFixedPeriodToDatesUseCase() = MapFixedPeriodToDatesUseCase()

    @Provides
    fun provideMeasureCustomPeriodUseCase() = MeasureCustomPeriodUseCase()

    @Provides
    fun provideGson() = Gson()

    @Provides
    fun provideActionsMapper() = ActionsMapper()

    /**
     * Needs the Context that ISupervisorDashboardDependencies supplies.
     */
    @Provides
    fun providePeriodFilterStringMapper(context: Context) = PeriodFilterStringMapper(context)

    /**
     * SupervisorJob keeps one failed child from cancelling the others in the same scope.
     */
    @Provides
    fun providesCoroutineScope(coroutineContextProvider: CoroutineContextProvider): CoroutineScope =
        CoroutineScope(SupervisorJob() + coroutineContextProvider.default)

    /** The shared searcher finds the opened department's level whichever grouping is on. */
    @Provides
    fun provideVisibleItemSearcher(
        @Suppress("UNUSED_PARAMETER") globalGroupingFeatureToggle: IGlobalGroupingFeatureToggle,
    ): VisibleItemSearcher<Learner> = VisibleItemSearcher()

    /** The server narrows the team by subordination before it answers, so a level passes as it is. */
    @Provides
    fun provideMyTeamItemsSubordinationFilter(): ItemsSubordinationFilter<Learner> = object : ItemsSubordinationFilter<Learner> {
        // Whatever supervisors or type come in, the very same VisibleItems object is returned.
        override fun filter(items: VisibleItems<Learner>, supervisors: List<Supervisor>, type: SubordinationTypeFilter) = items
    }

    /**
     * Keeps the learners that have a mark of one of the selected attention kinds (all of them when
     * none is selected); the subordination is the server's, as above.
     */
    @Provides
    fun provideEmployeeStatisticsFilter(
        @Suppress("UNUSED_PARAMETER") subordinationFilter: ItemsSubordinationFilter<Learner>,
    ): EmployeeStatisticsFilter<Learner, AttentionType, Attentions> = object : EmployeeStatisticsFilter<Learner, AttentionType, Attentions> {
        // attentionsOf is called for a learner only when at least one type is selected.
        override fun filter(
            employees: List<Learner>,
            selectedAttentionTypes: List<AttentionType>,
            subordinationType: SubordinationTypeFilter,
            attentionsOf: (Learner) -> Attentions,
        ): List<Learner> {
            // An empty selection returns the same list, including learners whose counts are all
            // zero.
            if (selectedAttentionTypes.isEmpty()) return employees
            return employees.filter { learner ->
                val attentions = attentionsOf(learner)
                // Any-of match with a strict > 0 test: with OVERDUE and NOT_VISIT selected, a
                // learner with overdue 0 and notVisitInPeriod 2 stays, and one with both at 0 is
                // dropped.
                selectedAttentionTypes.any { type ->
                    when (type) {
                        AttentionType.OVERDUE -> attentions.overdue > 0
                        AttentionType.NOT_PASSED -> attentions.notPassed > 0
                        AttentionType.EXPIRED_CERTIFICATE -> attentions.expiredCertificates > 0
                        AttentionType.EXPIRING_CERTIFICATE -> attentions.expiringCertificates > 0
                        AttentionType.NOT_VISIT -> attentions.notVisitInPeriod > 0
                    }
                }
            }
        }
    }

    /** A row names its department's supervisors, leaving out the signed-in user, who knows they supervise it. */
    @Provides
    fun provideSupervisorStateMapper(userProvider: IUserProvider): SupervisorStateMapper = object : SupervisorStateMapper {
        override fun map(
            linearSupervisorIds: List<SupervisorId>,
            functionalSupervisorIds: List<SupervisorId>,
            supervisors: List<Supervisor>,
        ): SupervisorState {
            // Read on every call, so a switched account applies at once.
            val self = userProvider.user.uid?.value
            // Output follows the order of the id list; ids with no matching Supervisor are dropped
            // and repeated ids repeat. Example: linear ids [me, A, X], supervisors [A, B] and self
            // me give [A].
            fun resolve(ids: List<SupervisorId>) = ids.filter { it.value != self }.mapNotNull { id -> supervisors.firstOrNull { it.id == id } }
            // Linear first and functional second, in the order SupervisorState's constructor takes
            // them.
            return SupervisorState(resolve(linearSupervisorIds), resolve(functionalSupervisorIds))
        }
    }
}
