/*
 * Builds the filter panel in code and draws it from the same MyTeamStore as the team list, taken
 * from its parent fragment. Each render chooses between the root filter list and the period page
 * by filterType, reuses one pair of Apply and Reset buttons for either page, and rebuilds the
 * period choices from the draft in the state. Row taps come back through IRootFilterItemCallback
 * and, like every button here, only send actions. The panel changes only when the store emits a
 * new state.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.filters

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SubordinationTypeFilter
import com.torleno.islearn.feature_supervisor_dashboard_api.presentation.Period
import com.torleno.islearn.feature_supervisor_dashboard_ui.filters.period.PeriodFilterStringMapper
import com.torleno.islearn.feature_supervisor_dashboard_ui.filters.period.render
import com.torleno.islearn.feature_supervisor_dashboard_impl.di.ISupervisorDashboardComponent
import com.torleno.islearn.feature_supervisor_dashboard_ui.databinding.ItemCustomPeriodBinding
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.MyTeamAction
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.MyTeamStore
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.AttentionType
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.MyTeamState
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.EnrollmentTypeFilter
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.filters.adapter.IRootFilterItemCallback
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.filters.adapter.RootFilterAdapter
import javax.inject.Inject
import com.torleno.islearn.feature_supervisor_dashboard_ui.R as uiR

/**
 * The team's filter panel over the list, sharing the list's store: the attention kinds, the
 * learning filter and the period (each opening its page), enrollment and subordination; and the
 * period page (the fixed spans and picked dates), whose choice is a draft until applied. [periodFilterStringMapper] is written by
 * [FilterFragment_MembersInjector]. The first commit holds no layout of it, so it is made here.
 */
class FilterFragment : BaseFragment(), IRootFilterItemCallback {

    @Inject
    lateinit var periodFilterStringMapper: PeriodFilterStringMapper

    /**
     * Owned by the parent, so this fragment must sit in MyTeamFragment's child manager to share
     * its store instead of creating a separate one.
     */
    private val store by viewModels<MyTeamStore>({ requireParentFragment() }) { ISupervisorDashboardComponent.get().viewModelFactory }

    private var mAdapter: RootFilterAdapter? = null
    private var mList: RecyclerView? = null
    private var mPeriods: LinearLayout? = null
    private var mApply: Button? = null
    private var mReset: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected first so periodFilterStringMapper is set before onCreateView and render read
        // it; reading the lateinit earlier would throw.
        ISupervisorDashboardComponent.get().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val adapter = RootFilterAdapter(this, periodFilterStringMapper)
        mAdapter = adapter
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        val periods = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val apply = Button(context)
        val reset = Button(context).apply { setText(uiR.string.reset_filters) }
        mList = list
        mPeriods = periods
        mApply = apply
        mReset = reset
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Clickable so taps on empty parts of the panel stop here instead of falling through
            // to the list beneath.
            isClickable = true
            // Opaque over the list it covers, its rows and buttons between the page's 16dp margins.
            setBackgroundColor(Color.WHITE)
            val margin = (16 * resources.displayMetrics.density).toInt()
            setPadding(margin, 0, margin, 0)
            addView(TextView(context).apply { setText(uiR.string.my_team_filters_title) })
            // The list takes the room the buttons leave, so a filter chip's panel can scroll to its filter.
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(periods)
            addView(apply)
            addView(reset)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the state is watched here; events go to the parent, which calls scrollToFilter.
        onEachWithViewLifecycle(store.state) { render(it) }
    }

    override fun onDestroyView() {
        // Cleared so no destroyed views are kept; render and scrollToFilter skip when they find
        // null.
        mAdapter = null
        mList = null
        mPeriods = null
        mApply = null
        mReset = null
        super.onDestroyView()
    }

    private fun render(state: MyTeamState) {
        val isPeriodPage = state.filterType == MyTeamState.FilterType.PERIOD_FILTER
        // The period page hides the filter list and gives its room to the period choices below.
        mList?.visibility = if (isPeriodPage) View.GONE else View.VISIBLE
        mAdapter?.submitList(state.filters.rootFilterItems)
        mApply?.setText(uiR.string.accept)
        // Listeners are set again on every state because what Apply and Reset send depends on the
        // page. On the period page they apply or reset the period draft; on the root list they act
        // on all filters.
        mApply?.setOnClickListener {
            store.accept(if (isPeriodPage) MyTeamAction.ApplyPeriodFilter else MyTeamAction.ApplyFilters)
        }
        mReset?.setOnClickListener {
            store.accept(if (isPeriodPage) MyTeamAction.ResetPeriodFilter else MyTeamAction.ResetFilters)
        }
        val periods = mPeriods ?: return
        // The period choices are rebuilt on each state and left empty off the period page.
        periods.removeAllViews()
        if (!isPeriodPage) return
        periods.addView(TextView(requireContext()).apply {
            setText(uiR.string.filter_period_title)
            // Tapping the title sends CancelPeriodFilter rather than applying the draft.
            setOnClickListener { store.accept(MyTeamAction.CancelPeriodFilter) }
        })
        // The draft, not the applied period, decides which fixed span is checked, so a tap shows
        // its mark before Apply.
        val draft = state.filters.periodFilterState.period
        Period.Fixed.values().forEach { period ->
            val title = periodFilterStringMapper.map(period)
            periods.addView(TextView(requireContext()).apply {
                text = if (period == draft) "✓ $title" else title
                setOnClickListener { store.accept(MyTeamAction.UpdatePeriodFilterInnerDraft(period)) }
            })
        }
        // The custom-dates row is inflated into the box anew on each render, and its picked spans
        // and dates also go to the draft.
        ItemCustomPeriodBinding.inflate(layoutInflater, periods, true).render(
            draft,
            onChoose = { store.accept(MyTeamAction.UpdatePeriodFilterInnerDraft(it)) },
            onStartDate = { store.accept(MyTeamAction.UpdatePeriodFilterStartDate(it)) },
            onEndDate = { store.accept(MyTeamAction.UpdatePeriodFilterEndDate(it)) },
        )
    }

    /** Brings the filter a chip opened the panel for into view; the executor waits for the panel's items first. */
    fun scrollToFilter(position: Int) = mList?.scrollToPosition(position)

    /**
     * Each row callback only sends one action; the page switch itself comes from the resulting
     * filterType, which MyTeamFragment and render then draw.
     */
    override fun onOpenPeriods() = store.accept(MyTeamAction.OpenPeriodFilter)

    override fun onOpenLearning() = store.accept(MyTeamAction.OpenLearningFilter)

    override fun onSelectEnrollment(type: EnrollmentTypeFilter) = store.accept(MyTeamAction.UpdateEnrollmentTypeFilter(type))

    override fun onSelectSubordination(type: SubordinationTypeFilter) = store.accept(MyTeamAction.UpdateSubordinationTypeFilter(type))

    override fun onSelectAttention(type: AttentionType) = store.accept(MyTeamAction.ChangeAttentionSelection(type))
}
