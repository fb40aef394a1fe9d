/*
 * Shows one team member's page, built in code around inflated layouts. onCreate injects, then
 * tells the view model whose page this is, using the arguments newInstance wrote. onCreateView
 * builds the header, messenger link, tab strip and one page per tab that TabInitializer allows,
 * keeping the bindings in nullable fields. onViewCreated adds child pages for feature tabs and
 * starts rendering. render and renderFilters redraw everything from each LearnerState, and
 * onDestroyView clears the fields so late states are ignored.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.ui.learner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_on_the_job_training_api.IOnTheJobTrainingEmployeeListFragmentProvider
import com.torleno.islearn.feature_public_profile_api.ui.IUserLeaveStatusUiMapper
import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeId
import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeInfo
import com.torleno.islearn.feature_supervisor_dashboard_impl.databinding.FragmentLearnerContentBinding
import com.torleno.islearn.feature_supervisor_dashboard_impl.databinding.FragmentLearnerDetailsBinding
import com.torleno.islearn.feature_supervisor_dashboard_impl.databinding.ItemLastOnlineDateBinding
import com.torleno.islearn.feature_supervisor_dashboard_impl.databinding.ItemLearnerContentBinding
import com.torleno.islearn.feature_supervisor_dashboard_impl.databinding.ItemLearnerDepartmentBinding
import com.torleno.islearn.feature_supervisor_dashboard_impl.databinding.ItemLearnerFieldBinding
import com.torleno.islearn.feature_supervisor_dashboard_impl.databinding.ItemLearnerSupervisorBinding
import com.torleno.islearn.feature_supervisor_dashboard_impl.databinding.LayLearnerInfoBinding
import com.torleno.islearn.feature_supervisor_dashboard_impl.di.ISupervisorDashboardComponent
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.EnrollmentType
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.LearnerContent
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.learner.LearnerDetailItem
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.learner.LearnerState
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.learner.LearnerViewModel
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.StatusStringMapper
import javax.inject.Inject
import com.torleno.islearn.coreres.R as CoreRes
import com.torleno.islearn.feature_supervisor_dashboard_ui.R as uiR

/**
 * One team member's page: their name and position, and the tabs of their info (department,
 * supervisors, fields, last visit) and their learning (courses, tracks and trainings, as the
 * content filter leaves them), and their on-the-job training sessions where the account has
 * them (a page of that feature, from its injected provider). The three fields are written by [LearnerFragment_MembersInjector];
 * the first commit holds the pages' layouts, not the frame's, which is made here.
 */
class LearnerFragment : BaseFragment() {

    /**
     * Read in onViewCreated to make the on-the-job training page for this learner's id.
     */
    @Inject
    lateinit var onTheJobTrainingEmployeeListFragmentProvider: IOnTheJobTrainingEmployeeListFragmentProvider

    /**
     * Decides which tabs the page has and in what order, and builds the competency page.
     */
    @Inject
    lateinit var tabInitializer: TabInitializer

    @Inject
    lateinit var userLeaveStatusUiMapper: IUserLeaveStatusUiMapper

    /**
     * Scoped to this fragment, so it outlives the view, and its state is rendered again into each
     * new view.
     */
    private val viewModel by viewModels<LearnerViewModel> { ISupervisorDashboardComponent.get().viewModelFactory }

    /**
     * View references, valid only between onCreateView and onDestroyView; render reads them
     * through null checks for that reason.
     */
    private var mInfo: LayLearnerInfoBinding? = null
    private var mDetails: FragmentLearnerDetailsBinding? = null
    private var mContent: FragmentLearnerContentBinding? = null
    private var mMessenger: TextView? = null
    private var mFilters: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the fields are set before anything later in the
        // lifecycle reads them.
        ISupervisorDashboardComponent.get().inject(this)
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // Sent on every creation, including recreation. A missing id or name falls back to empty
        // text, while avatar and job title stay null.
        viewModel.open(
            EmployeeInfo(
                id = EmployeeId(args.getString(ARG_ID).orEmpty()),
                name = args.getString(ARG_NAME).orEmpty(),
                avatarUrl = args.getString(ARG_AVATAR),
                jobTitle = args.getString(ARG_JOB_TITLE),
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // Inflated without a parent because code attaches them below, into a LinearLayout and into
        // tab pages, not into container.
        val info = LayLearnerInfoBinding.inflate(inflater, null, false)
        val details = FragmentLearnerDetailsBinding.inflate(inflater, null, false)
        val content = FragmentLearnerContentBinding.inflate(inflater, null, false)
        details.detailsList.layoutManager = LinearLayoutManager(context)
        content.contentList.layoutManager = LinearLayoutManager(context)
        details.tryAgainButton.setOnClickListener { viewModel.retry() }
        content.tryAgainButton.setOnClickListener { viewModel.retry() }
        // render hides it unless the state allows messaging.
        val messenger = TextView(context).apply {
            setText(uiR.string.learner_open_messenger_hint)
            setOnClickListener { viewModel.openMessenger() }
        }
        // A row of toggle labels inside the content page's filter slot, refilled by renderFilters
        // on every state.
        val filters = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        content.filter.addView(filters)
        // associateWith keeps the tab order, and that order later pairs each tab's position with
        // its page. Tabs not returned by TabInitializer get no page, so onViewCreated finds no
        // frame for them.
        val pages = tabInitializer.tabs().associateWith { tab ->
            when (tab) {
                LearnerTab.INFO -> details.root
                LearnerTab.LEARNING -> content.root
                // An empty frame; onViewCreated fills it only when this tab was included.
                LearnerTab.ON_THE_JOB_TRAINING -> FrameLayout(context).apply { id = TRAINING_PAGE_ID }
                // The competency page is a fragment of its own feature, added once the view is made.
                LearnerTab.COMPETENCY -> FrameLayout(context).apply { id = uiR.id.competencyTab }
            }
        }
        val tabs = TabLayout(context)
        // Tabs are added in the same order as the pages, so a tab's position equals its page's
        // index.
        pages.keys.forEach { tab ->
            tabs.addTab(tabs.newTab().setText(tabTitle(tab)))
        }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Shows the page whose index equals the selected position and hides the rest. With
            // tabs INFO, LEARNING, COMPETENCY, selecting position 1 shows the learning page and
            // hides the other two.
            override fun onTabSelected(tab: TabLayout.Tab) = pages.values.forEachIndexed { index, page ->
                page.visibility = if (index == tab.position) View.VISIBLE else View.GONE
            }
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        mInfo = info
        mDetails = details
        mContent = content
        mMessenger = messenger
        mFilters = filters
        // The fragment's root: header, messenger link, tab strip, then every page stacked, each
        // filling the width and height.
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(info.root)
            addView(messenger)
            addView(tabs)
            pages.values.forEach { addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
            tabs.getTabAt(0)?.select()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds the training page only if its frame exists and no fragment already sits there, so a
        // restored child fragment is not added a second time.
        if (view.findViewById<View>(TRAINING_PAGE_ID) != null && childFragmentManager.findFragmentById(TRAINING_PAGE_ID) == null) {
            val page = onTheJobTrainingEmployeeListFragmentProvider.create(requireArguments().getString(ARG_ID).orEmpty())
            // commitNow attaches the page at once rather than on a later pass.
            childFragmentManager.beginTransaction().add(TRAINING_PAGE_ID, page).commitNow()
        }
        // Rendering starts here through the base fragment's view-lifecycle helper; each new state
        // redraws the header, errors, lists and filters.
        onEachWithViewLifecycle(viewModel.state) { render(it) }
        // Same guard as the training page: the competency page is added only when its frame exists
        // and is still empty.
        if (view.findViewById<View>(uiR.id.competencyTab) != null && childFragmentManager.findFragmentById(uiR.id.competencyTab) == null) {
            childFragmentManager.beginTransaction()
                .add(uiR.id.competencyTab, tabInitializer.competencyPage(requireArguments().getString(ARG_ID).orEmpty()))
                .commitNow()
        }
    }

    override fun onDestroyView() {
        // Cleared so that render, which returns early on null, ignores states that arrive after
        // the view is gone.
        mInfo = null
        mDetails = null
        mContent = null
        mMessenger = null
        mFilters = null
        super.onDestroyView()
    }

    private fun render(state: LearnerState) {
        // Returns early once the view has been destroyed; the messenger link and the filters have
        // their own null checks.
        val info = mInfo ?: return
        val details = mDetails ?: return
        val content = mContent ?: return
        info.learnerName.text = state.info?.name
        info.lernerPosition.text = state.info?.jobTitle
        info.avatar.update(state.info?.avatarUrl, state.info?.name)
        mMessenger?.visibility = if (state.isMessagingEnabled) View.VISIBLE else View.GONE
        // One flag and one text drive the error layouts of both pages, so an error shows on the
        // info and learning pages alike.
        val isError = state.type == LearnerState.Type.ERROR
        // NoInternet gets its own message; every other error, or none, gets the generic server
        // message, which is only visible when the type is ERROR.
        val errorText = getString(
            if (state.error == ApiResult.ErrorType.NoInternet) CoreRes.string.no_internet_connection else CoreRes.string.error_server_error_try_later
        )
        details.errorLayout.visibility = if (isError) View.VISIBLE else View.GONE
        details.errorText.text = errorText
        content.errorLayout.visibility = if (isError) View.VISIBLE else View.GONE
        content.errorText.text = errorText
        details.detailsList.adapter = DetailsAdapter(state.details)
        content.contentLayout.visibility = if (state.type == LearnerState.Type.CONTENT) View.VISIBLE else View.GONE
        content.contentList.adapter = ContentAdapter(state.content)
        content.emptyText.setText(uiR.string.learner_content_learning_not_found)
        // The empty text appears only for a loaded CONTENT state with no items; during loading or
        // error it stays hidden.
        content.emptyText.visibility = if (state.type == LearnerState.Type.CONTENT && state.content.isEmpty()) View.VISIBLE else View.GONE
        renderFilters(state)
    }

    private fun renderFilters(state: LearnerState) {
        val filters = mFilters ?: return
        // All toggles are removed and rebuilt, so each one captures the current filter value and
        // never a stale one.
        filters.removeAllViews()
        val filter = state.contentFilter
        // Builds one text toggle: a checkmark prefix marks it as on, and a tap sends the flipped
        // value through change.
        fun toggle(title: Int, isOn: Boolean, change: (Boolean) -> Unit) = filters.addView(TextView(requireContext()).apply {
            val name = getString(title)
            text = if (isOn) "✓ $name" else name
            // Spaced as the dashboard's grouping toggles: each from 16dp after the last.
            val gap = (8 * resources.displayMetrics.density).toInt()
            // At density 2.0, gap is 16 px, giving 32 px before the label, 8 px above and below
            // it, and none after.
            setPadding(2 * gap, gap / 2, 0, gap / 2)
            setOnClickListener { change(!isOn) }
        })
        // Each toggle copies the whole current filter and changes one flag, so the other flag
        // keeps its value.
        toggle(uiR.string.learner_filter_completed, filter.showCompleted) { viewModel.setContentFilter(filter.copy(showCompleted = it)) }
        toggle(uiR.string.learner_filter_show_catalog_content, filter.showCatalog) { viewModel.setContentFilter(filter.copy(showCatalog = it)) }
    }

    /**
     * One plain holder serves both adapters; views are bound through their binding classes at bind
     * time.
     */
    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    private inner class DetailsAdapter(private val items: List<LearnerDetailItem>) : RecyclerView.Adapter<Holder>() {
        override fun getItemCount() = items.size

        /**
         * These numbers only pair item kinds with layouts in onCreateViewHolder, so they must stay
         * in step with its branches.
         */
        override fun getItemViewType(position: Int) = when (items[position]) {
            is LearnerDetailItem.Department -> 0
            is LearnerDetailItem.Supervisor -> 1
            is LearnerDetailItem.Field -> 2
            is LearnerDetailItem.LastOnline -> 3
        }

        /**
         * Type 3 and any unknown number fall through to the last-online layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            return Holder(
                when (viewType) {
                    0 -> ItemLearnerDepartmentBinding.inflate(inflater, parent, false).root
                    1 -> ItemLearnerSupervisorBinding.inflate(inflater, parent, false).root
                    2 -> ItemLearnerFieldBinding.inflate(inflater, parent, false).root
                    else -> ItemLastOnlineDateBinding.inflate(inflater, parent, false).root
                }
            )
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val context = holder.itemView.context
            // A null last-online date shows the undefined text instead of a date.
            when (val item = items[position]) {
                is LearnerDetailItem.Department -> ItemLearnerDepartmentBinding.bind(holder.itemView).department.text = item.name
                is LearnerDetailItem.Supervisor -> ItemLearnerSupervisorBinding.bind(holder.itemView).apply {
                    // The title says functional or line supervisor. When the supervisor is the
                    // current user, the name is replaced by a "you" label of the same kind.
                    supervisorTitle.setText(if (item.isFunctional) uiR.string.functional_supervisor_with_colon else uiR.string.supervisor_with_colon)
                    supervisorName.text = if (item.isCurrentUser) context.getString(if (item.isFunctional) uiR.string.you_functional_supervisor else uiR.string.you_supervisor) else item.name
                }
                is LearnerDetailItem.Field -> ItemLearnerFieldBinding.bind(holder.itemView).apply {
                    detailTitle.text = item.name
                    detailValue.text = item.value
                }
                is LearnerDetailItem.LastOnline -> ItemLastOnlineDateBinding.bind(holder.itemView).lastOnlineDate.text =
                    item.date?.let { context.getString(uiR.string.learner_last_online_date, it.toLocalDate().toString()) }
                        ?: context.getString(uiR.string.learner_last_online_date_undefined)
            }
        }
    }

    private inner class ContentAdapter(private val items: List<LearnerContent>) : RecyclerView.Adapter<Holder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemLearnerContentBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            val binding = ItemLearnerContentBinding.bind(holder.itemView)
            // A mapper is created per bind, using the row's context for its strings.
            val status = StatusStringMapper(holder.itemView.context).map(item)
            binding.title.text = when (item) {
                is LearnerContent.Course -> item.course.title
                is LearnerContent.LearningTrack -> item.learningTrack.title
                is LearnerContent.Training -> item.training.title
            }
            // Joins whatever is present with a middle dot. Text "In progress" with percent 40
            // gives "In progress · 40%", percent alone gives "40%", and neither gives an empty
            // line.
            binding.completedStatusText.text = listOfNotNull(status.text, status.percent?.let { "$it%" }).joinToString(" · ")
            // For courses the field compared is the course's type; for tracks and trainings it is
            // their enrollmentType. Only CATALOG shows the label.
            val enrollment = when (item) {
                is LearnerContent.Course -> item.course.type
                is LearnerContent.LearningTrack -> item.learningTrack.enrollmentType
                is LearnerContent.Training -> item.training.enrollmentType
            }
            binding.catalogLabel.setText(uiR.string.learner_catalog_label)
            binding.catalogLabel.visibility = if (enrollment == EnrollmentType.CATALOG) View.VISIBLE else View.GONE
            // Each row passes its own content item to the view model to open.
            binding.clickableArea.setOnClickListener { viewModel.openContent(item) }
        }
    }

    /**
     * Returns a string resource id for each tab, used when the tab strip is built.
     */
    private fun tabTitle(tab: LearnerTab) = when (tab) {
        LearnerTab.INFO -> uiR.string.learner_tab_title_info
        LearnerTab.LEARNING -> uiR.string.learner_tab_title_learning_activities
        LearnerTab.ON_THE_JOB_TRAINING -> uiR.string.my_team_on_the_job_training_tab_name
        LearnerTab.COMPETENCY -> uiR.string.competency_appraisal_competency
    }

    companion object {
        /** The frame of the on-the-job training tab's page, which that feature hands out. */
        private val TRAINING_PAGE_ID = android.R.id.tabcontent
        /**
         * Keys shared by newInstance and the reads in onCreate and onViewCreated; renaming one
         * side alone loses that value.
         */
        private const val ARG_ID = "id"
        private const val ARG_NAME = "name"
        private const val ARG_AVATAR = "avatarUrl"
        private const val ARG_JOB_TITLE = "jobTitle"
        private const val ARG_FROM_OBSERVATION_LISTS = "fromObservationLists"

        /**
         * Packs the employee info into the arguments that onCreate reads back; avatar and job
         * title may be null.
         */
        fun newInstance(info: EmployeeInfo, fromObservationLists: Boolean) = LearnerFragment().apply {
            arguments = bundleOf(
                ARG_ID to info.id.value,
                ARG_NAME to info.name,
                ARG_AVATAR to info.avatarUrl,
                ARG_JOB_TITLE to info.jobTitle,
                ARG_FROM_OBSERVATION_LISTS to fromObservationLists,
            )
        }
    }
}
