/*
 * Hosts the request editor and keeps its child steps in line with the store's list of screens.
 * onCreate injects the field, restores the container id and the shown-screen count, starts each
 * store only once, and sends system back to the store. onViewCreated compares the shown count with
 * the store's screens and opens or backs out the difference. The navigator is attached only
 * between onResume and onPause, and the saved count stops a recreated fragment from opening its
 * steps a second time.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.torleno.islearn.coreres.R as CoreRes
import com.torleno.islearn.corefeature.ciceroneNavigation.FeatureNavigator
import com.torleno.islearn.corefeature.ciceroneNavigation.FragmentScreenNavigator
import com.torleno.islearn.corefeature.ciceroneNavigation.IFeatureNavigatorFactory
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_supervisor_requests_impl.di.ISupervisorRequestsComponent
import com.torleno.islearn.feature_supervisor_requests_impl.domain.editor.IEditorSource
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.RequestsEditorAction
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.RequestsEditorEvent
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.RequestsEditorStore
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.RequestsEditorState
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.course.CourseSelectionFragment
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.learner.LearnerSelectionFragment
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.session.SessionSelectionFragment
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.submit.SubmitFragment
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.training.TrainingSelectionFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import java.util.Collections
import java.util.WeakHashMap
import javax.inject.Inject

/**
 * The request editor: its steps open one above the other in this container as the store's way
 * through them grows, and close as it shrinks; back is the store's to decide (a step back, or
 * leaving the editor from its first step). The field is written by
 * [SupervisorRequestFragment_MembersInjector].
 */
class SupervisorRequestFragment : BaseFragment() {

    @Inject
    lateinit var featureNavigatorFactory: IFeatureNavigatorFactory

    /**
     * Owned by this fragment. The step fragments get the same store by naming their parent
     * fragment as owner, so the host and every step share one instance.
     */
    internal val store by viewModels<RequestsEditorStore> { ISupervisorRequestsComponent.get().viewModelFactory }

    /**
     * Lazy because featureNavigatorFactory is set only by the inject call in onCreate. Reading
     * this earlier would throw on the uninitialized lateinit.
     */
    private val mNavigator: FeatureNavigator by lazy { featureNavigatorFactory.create(NAVIGATION_KEY) }
    /**
     * Generated so the container gets its own id. It is saved and restored so that child fragments
     * restored by the fragment manager find the same container again.
     */
    private var mContainerId = View.generateViewId()
    /**
     * How many step screens have been opened in the container. It must match the child back stack,
     * which is why it is saved with the instance state.
     */
    private var mShownScreens = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects first, so featureNavigatorFactory is set before mNavigator or the back callback
        // can use it.
        ISupervisorRequestsComponent.get().inject(this)
        super.onCreate(savedInstanceState)
        // Restored before the view exists, so onCreateView reuses the old id and the screens loop
        // counts from what is already shown. On a fresh start, both keep their initial values.
        savedInstanceState?.let {
            mContainerId = it.getInt(STATE_CONTAINER_ID, mContainerId)
            mShownScreens = it.getInt(STATE_SHOWN_SCREENS, mShownScreens)
        }
        // The store outlives a recreated fragment, so InitStore is sent only the first time a
        // given store is seen: add returns false for a store already in the set. For example,
        // after a rotation the same store comes back and is not reset.
        if (sInitializedStores.add(store)) {
            val args = requireArguments()
            val id = args.getString(ARG_ID)
            // A course id arrives as text and is parsed to Long, and a null id stays null for
            // either source. A course id that is not a number throws NumberFormatException here.
            val source = if (args.getBoolean(ARG_IS_COURSE)) IEditorSource.Course(id?.toLong()) else IEditorSource.Training(id)
            // A missing learners list becomes an empty set, and duplicate ids collapse into one.
            store.accept(RequestsEditorAction.InitStore(source, args.getStringArrayList(ARG_LEARNERS).orEmpty().toSet()))
        }
        // Registered with this fragment as its lifecycle owner, so it is active only while the
        // fragment is started. While active, every back press goes to the store instead of popping
        // anything itself.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = store.accept(RequestsEditorAction.Back)
        })
    }

    /**
     * The whole view is a bare FrameLayout with the kept id. Steps go into it as child fragments.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = mContainerId }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only when the screens list changes, and the loops bring mShownScreens to
        // screens.size. For example, with 1 shown and screens [LEARNER_SELECTION,
        // COURSE_SELECTION, SUBMIT], it opens the second and third. If screens later shrink to
        // size 1, it backs out two. Only counts are compared, so a list that changes at the same
        // size opens and closes nothing.
        onEachWithViewLifecycle(store.state.map { it.screens }.distinctUntilChanged()) { screens ->
            while (mShownScreens < screens.size) mNavigator.openScreen(StepScreen(screens[mShownScreens++]))
            while (mShownScreens > screens.size) {
                mNavigator.back()
                mShownScreens--
            }
        }
        // Events are one-off. The only one, no connection, shows a short toast.
        onEachWithViewLifecycle(store.event) { event ->
            when (event) {
                RequestsEditorEvent.NoInternetConnection ->
                    Toast.makeText(requireContext(), CoreRes.string.no_internet_connection, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The navigator targets childFragmentManager and the container, so steps live inside this
     * fragment. It is set only while the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        // The store leaves the editor itself, so there is nothing below the first step to go back to.
        mNavigator.setNavigator(FragmentScreenNavigator(requireContext(), childFragmentManager, mContainerId) {})
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so a recreated fragment counts on from the restored child stack instead of opening
        // every step again.
        outState.putInt(STATE_CONTAINER_ID, mContainerId)
        outState.putInt(STATE_SHOWN_SCREENS, mShownScreens)
    }

    override fun onPause() {
        // Detached before super.onPause, so no navigation command is applied to the fragment
        // manager once this fragment starts pausing.
        mNavigator.removeNavigator()
        super.onPause()
    }

    /**
     * A data class, so two screens for the same step compare equal. Its factory builds a fresh
     * step fragment each time the screen is opened.
     */
    private data class StepScreen(val screen: RequestsEditorState.Screen) : Screen {
        /**
         * The when must cover every Screen value, so adding a step value means adding its fragment
         * here or the code does not compile.
         */
        override val fragmentFactory: () -> Fragment = {
            when (screen) {
                RequestsEditorState.Screen.LEARNER_SELECTION -> LearnerSelectionFragment()
                RequestsEditorState.Screen.COURSE_SELECTION -> CourseSelectionFragment()
                RequestsEditorState.Screen.TRAINING_SELECTION -> TrainingSelectionFragment()
                RequestsEditorState.Screen.SESSION_SELECTION -> SessionSelectionFragment()
                RequestsEditorState.Screen.SUBMIT -> SubmitFragment()
            }
        }
    }

    companion object {
        /**
         * The key this editor's navigator is created under.
         */
        private const val NAVIGATION_KEY = "supervisor_requests_editor"
        private const val ARG_IS_COURSE = "is_course"
        private const val ARG_ID = "id"
        private const val ARG_LEARNERS = "learners"
        private const val STATE_CONTAINER_ID = "container_id"
        private const val STATE_SHOWN_SCREENS = "shown_screens"

        /**
         * Weak keys let a cleared store drop out of the set. Being static, the set survives the
         * fragment's recreation, which is what lets a returning store be recognised.
         */
        private val sInitializedStores: MutableSet<RequestsEditorStore> =
            Collections.newSetFromMap(WeakHashMap<RequestsEditorStore, Boolean>())

        /** [id]: the course's (its legacy number) or training's to start from, null to start from the learners. */
        fun newInstance(isCourse: Boolean, id: String?, preselectedLearnerIds: Set<String>?) = SupervisorRequestFragment().apply {
            // The learner ids are stored as an ArrayList, because the Bundle takes a string list
            // rather than a set. A null set becomes an empty list.
            arguments = bundleOf(
                ARG_IS_COURSE to isCourse,
                ARG_ID to id,
                ARG_LEARNERS to ArrayList(preselectedLearnerIds.orEmpty()),
            )
        }
    }
}
