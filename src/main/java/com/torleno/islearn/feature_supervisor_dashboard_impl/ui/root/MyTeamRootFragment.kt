package com.torleno.islearn.feature_supervisor_dashboard_impl.ui.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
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
import javax.inject.Inject
import com.torleno.islearn.feature_supervisor_dashboard_ui.R as uiR

/**
 * The supervisor's team dashboard: the title with the path of opened departments (back goes up
 * one), the tabs (learning, and on-the-job training where the account has it) and the chosen
 * tab's page, or the page for an empty team or a failed load.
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

    private val mBack = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = store.accept(RootAction.BackToParent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ISupervisorDashboardComponent.get().inject(this)
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, mBack)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val toolbar = ViewDashboardStickyToolbarBinding.inflate(inflater, null, false)
        toolbar.tabletTitle.setText(uiR.string.my_team_title)
        toolbar.toolbar.setNavigationOnClickListener { store.accept(RootAction.BackToParent) }
        toolbar.tabLayout.addTab(toolbar.tabLayout.newTab().setText(uiR.string.my_team_learning_tab_name))
        toolbar.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showPage(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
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
        if (childFragmentManager.findFragmentByTag(LEARNING_TAG) == null) {
            childFragmentManager.beginTransaction().add(PAGES_ID, MyTeamFragment(), LEARNING_TAG).commitNow()
        }
        onEachWithViewLifecycle(store.state) { render(it) }
        onEachWithViewLifecycle(store.event) { event ->
            when (event) {
                RootEvent.Close -> {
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

    /** Shows the tab's page and hides the other; the training page is made the first time its tab is chosen. */
    private fun showPage(position: Int) {
        val transaction = childFragmentManager.beginTransaction()
        val learning = childFragmentManager.findFragmentByTag(LEARNING_TAG)
        val training = childFragmentManager.findFragmentByTag(TRAINING_TAG)
        if (position == 0) {
            learning?.let { transaction.show(it) }
            training?.let { transaction.hide(it) }
        } else {
            learning?.let { transaction.hide(it) }
            if (training == null) transaction.add(PAGES_ID, onTheJobTrainingFragmentProvider.create(), TRAINING_TAG) else transaction.show(training)
        }
        transaction.commitNow()
    }

    private fun render(state: MyTeamRootState) {
        val tabs = mToolbar?.tabLayout
        if (tabs != null && state.isOnTheJobTrainingEnabled && tabs.tabCount == 1) {
            tabs.addTab(tabs.newTab().setText(uiR.string.my_team_on_the_job_training_tab_name))
        }
        mBack.isEnabled = state.isBackToParentVisible
        mToolbar?.tabletSubTitle?.text = state.breadCrumbs
        mToolbar?.tabletSubTitle?.visibility = if (state.breadCrumbs.isEmpty()) View.GONE else View.VISIBLE
        val emptyScreen = mEmptyScreen ?: return
        emptyScreen.visibility = if (state.screenType == SynchronizedState.ScreenType.CONTENT) View.GONE else View.VISIBLE
        mPages?.visibility = if (state.screenType == SynchronizedState.ScreenType.CONTENT) View.VISIBLE else View.INVISIBLE
        val retry = { (childFragmentManager.findFragmentByTag(LEARNING_TAG) as? MyTeamFragment)?.refresh() }
        when (state.screenType) {
            SynchronizedState.ScreenType.CONTENT -> Unit
            SynchronizedState.ScreenType.EMPTY -> emptyScreen.setEmptyStateWithoutButton(0, uiR.string.my_team_empty_text, emptyListImageFeatureToggle.isEnabled)
            SynchronizedState.ScreenType.NO_INTERNET -> emptyScreen.setNoInternetState(emptyListImageFeatureToggle.isEnabled) { retry() }
            SynchronizedState.ScreenType.SERVER_ERROR -> emptyScreen.setServerErrorState(emptyListImageFeatureToggle.isEnabled) { retry() }
        }
    }

    private companion object {
        val PAGES_ID = View.generateViewId()
        const val LEARNING_TAG = "learning"
        const val TRAINING_TAG = "onTheJobTraining"
    }
}
