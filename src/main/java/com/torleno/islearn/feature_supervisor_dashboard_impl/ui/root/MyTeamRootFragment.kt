/*
 * Builds the screen in code around the inflated sticky toolbar: a vertical layout with the toolbar
 * on top and, below it, the page container under an EmptyScreenView. Pages are child fragments
 * found by tag, and mTabTags lists those tags in tab order, so a tab's position indexes it and
 * every added tab must append its tag. RootStore drives the screen: its state adds the training
 * tab, toggles the back callback, sets the breadcrumbs and chooses content or the empty screen.
 * Its Close event hands navigation back to the activity.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.ui.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.torleno.islearn.core_ui_kit.fragments.EmptyScreenView
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_on_the_job_training_api.IOnTheJobTrainingDashboardFragmentProvider
import com.torleno.islearn.feature_supervisor_dashboard_api.SynchronizedState
import com.torleno.islearn.feature_supervisor_dashboard_ui.databinding.ViewDashboardStickyToolbarBinding
import com.torleno.islearn.feature_supervisor_dashboard_impl.di.ISupervisorDashboardComponent
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.root.MyTeamRootState
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.root.RootAction
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.root.RootEvent
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.root.RootStore
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.MyTeamFragment
import com.torleno.islearn.feature_supervisor_requests_impl.R as RequestsR
import javax.inject.Inject
import com.torleno.islearn.feature_supervisor_dashboard_ui.R as uiR

/**
 * The supervisor's team dashboard: the title with the path of opened departments (back goes up
 * one), the tabs (learning, the supervisor's requests where the account may send them, and
 * on-the-job training where the account has it) and the chosen tab's page, or the page for an
 * empty team or a failed load. Opened with [newInstance]`(true)` (after a request's push), it
 * starts on the requests tab.
 * The two fields are written by [MyTeamRootFragment_MembersInjector]. The first commit holds no
 * layout of this screen beyond its toolbar's, so the rest is made here.
 */
class MyTeamRootFragment : BaseFragment() {

    @Inject
    lateinit var onTheJobTrainingFragmentProvider: IOnTheJobTrainingDashboardFragmentProvider

    @Inject
    lateinit var emptyListImageFeatureToggle: IEmptyListImageFeatureToggle

    private val store by viewModels<RootStore> { ISupervisorDashboardComponent.get().viewModelFactory }

    private var mToolbar: ViewDashboardStickyToolbarBinding? = null
    private var mEmptyScreen: EmptyScreenView? = null
    private var mPages: FrameLayout? = null

    /** The pages' tags, in the order of their tabs. */
    private val mTabTags = mutableListOf(LEARNING_TAG)

    /**
     * Starts disabled, so system back passes through until the state reports a parent to go back
     * to.
     */
    private val mBack = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = store.accept(RootAction.BackToParent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ISupervisorDashboardComponent.get().inject(this)
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so it counts only while the fragment
        // is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, mBack)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val toolbar = ViewDashboardStickyToolbarBinding.inflate(inflater, null, false)
        toolbar.tabletTitle.setText(uiR.string.my_team_title)
        toolbar.toolbar.setNavigationOnClickListener { store.accept(RootAction.BackToParent) }
        toolbar.tabLayout.addTab(toolbar.tabLayout.newTab().setText(uiR.string.my_team_learning_tab_name))
        // The fragment outlives its view, so on a rebuilt view the old requests and training tags
        // are dropped to match the new tab row, which holds only learning.
        mTabTags.retainAll(listOf(LEARNING_TAG))
        if (ISupervisorDashboardComponent.get().supervisorRequestsFeatureFlagsProvider.isFeatureEnabled()) {
            toolbar.tabLayout.addTab(toolbar.tabLayout.newTab().setText(RequestsR.string.supervisor_requests_recommendations_list_title))
            // Appended right after its tab, keeping position and tag aligned.
            mTabTags += REQUESTS_TAG
        }
        // Attached after the first tab is added, so that tab's automatic selection calls no
        // showPage; the learning page is added in onViewCreated instead.
        toolbar.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showPage(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // Fragment transactions find the container by this id within the view, so the id must be
        // set before any page is added.
        val pages = FrameLayout(context).apply { id = PAGES_ID }
        val emptyScreen = EmptyScreenView(context)
        mToolbar = toolbar
        mPages = pages
        mEmptyScreen = emptyScreen
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar.root)
            addView(FrameLayout(context).apply {
                addView(pages, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                addView(emptyScreen, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No learning page means a first start; a learning page found means the child fragments
        // survived and only the view was rebuilt.
        if (childFragmentManager.findFragmentByTag(LEARNING_TAG) == null) {
            // Committed at once so the page exists for the next step: selecting the requests tab
            // runs showPage, which looks the learning page up to hide it.
            childFragmentManager.beginTransaction().add(PAGES_ID, MyTeamFragment(), LEARNING_TAG).commitNow()
            // The argument is ignored when the requests tab is off.
            if (arguments?.getBoolean(ARG_OPEN_REQUESTS) == true && REQUESTS_TAG in mTabTags) {
                mToolbar?.tabLayout?.getTabAt(mTabTags.indexOf(REQUESTS_TAG))?.select()
            }
        } else {
            // The new tab row starts on learning, so any surviving requests and training pages are
            // hidden and learning is shown to match it.
            childFragmentManager.beginTransaction().apply {
                listOf(REQUESTS_TAG, TRAINING_TAG).forEach { tag -> childFragmentManager.findFragmentByTag(tag)?.let { hide(it) } }
                childFragmentManager.findFragmentByTag(LEARNING_TAG)?.let { show(it) }
            }.commitNow()
        }
        onEachWithViewLifecycle(store.state) { render(it) }
        onEachWithViewLifecycle(store.event) { event ->
            when (event) {
                RootEvent.Close -> {
                    // Disabled first, so the dispatched back skips this callback and reaches the
                    // next handler instead of sending BackToParent again.
                    mBack.isEnabled = false
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
    }

    override fun onDestroyView() {
        mToolbar = null
        mPages = null
        mEmptyScreen = null
        super.onDestroyView()
    }

    /** Shows the tab's page and hides the others; a page is made the first time its tab is chosen. */
    private fun showPage(position: Int) {
        val wanted = mTabTags[position]
        val transaction = childFragmentManager.beginTransaction()
        mTabTags.forEach { tag ->
            val page = childFragmentManager.findFragmentByTag(tag)
            // With tags learning, requests and training and position 1, requests is shown, or made
            // on first use, while learning and training are hidden where they exist.
            when {
                tag != wanted -> page?.let { transaction.hide(it) }
                page != null -> transaction.show(page)
                else -> transaction.add(PAGES_ID, createPage(tag), tag)
            }
        }
        transaction.commitNow()
    }

    private fun createPage(tag: String): Fragment = when (tag) {
        REQUESTS_TAG -> ISupervisorDashboardComponent.get().supervisorRequestFragmentProvider.createRequestsList()
        TRAINING_TAG -> onTheJobTrainingFragmentProvider.create()
        else -> MyTeamFragment()
    }

    private fun render(state: MyTeamRootState) {
        val tabs = mToolbar?.tabLayout
        // The training tab appears once, when the state first enables it, and goes last to match
        // its appended tag; a later disabled state does not remove it.
        if (tabs != null && state.isOnTheJobTrainingEnabled && TRAINING_TAG !in mTabTags) {
            tabs.addTab(tabs.newTab().setText(uiR.string.my_team_on_the_job_training_tab_name))
            mTabTags += TRAINING_TAG
        }
        mBack.isEnabled = state.isBackToParentVisible
        mToolbar?.tabletSubTitle?.text = state.breadCrumbs
        // An empty breadcrumb path hides the subtitle line entirely.
        mToolbar?.tabletSubTitle?.visibility = if (state.breadCrumbs.isEmpty()) View.GONE else View.VISIBLE
        val emptyScreen = mEmptyScreen ?: return
        emptyScreen.visibility = if (state.screenType == SynchronizedState.ScreenType.CONTENT) View.GONE else View.VISIBLE
        mPages?.visibility = if (state.screenType == SynchronizedState.ScreenType.CONTENT) View.VISIBLE else View.INVISIBLE
        // Retry reloads through the learning page; if that page is absent or of another type,
        // retry does nothing.
        val retry = { (childFragmentManager.findFragmentByTag(LEARNING_TAG) as? MyTeamFragment)?.refresh() }
        when (state.screenType) {
            SynchronizedState.ScreenType.CONTENT -> Unit
            SynchronizedState.ScreenType.EMPTY -> emptyScreen.setEmptyStateWithoutButton(0, uiR.string.my_team_empty_text, emptyListImageFeatureToggle.isEnabled)
            SynchronizedState.ScreenType.NO_INTERNET -> emptyScreen.setNoInternetState(emptyListImageFeatureToggle.isEnabled) { retry() }
            SynchronizedState.ScreenType.SERVER_ERROR -> emptyScreen.setServerErrorState(emptyListImageFeatureToggle.isEnabled) { retry() }
        }
    }

    companion object {
        private val PAGES_ID = android.R.id.tabcontent
        private const val LEARNING_TAG = "learning"
        private const val TRAINING_TAG = "onTheJobTraining"
        private const val REQUESTS_TAG = "requests"
        private const val ARG_OPEN_REQUESTS = "openRequests"

        /**
         * The flag is kept in arguments, so it survives recreation, but it is read only on a first
         * start.
         */
        fun newInstance(isNeedOpenRequestsTab: Boolean) = MyTeamRootFragment().apply {
            arguments = bundleOf(ARG_OPEN_REQUESTS to isNeedOpenRequestsTab)
        }
    }
}
