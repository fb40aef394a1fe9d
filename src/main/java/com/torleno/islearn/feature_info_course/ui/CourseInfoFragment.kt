/*
 * Draws CourseInfoState on the course info layout and sends the taps on the download icon and
 * launch button to CourseInfoViewModel. Injection runs in onAttach. The view model is obtained in
 * onViewCreated from the CourseInfoArgs that newInstance stored. Every new state redraws every
 * view, so render keeps no state of its own.
 */
package com.torleno.islearn.feature_info_course.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.torleno.islearn.corecontent.ui.ContentTypeNameProviderV2
import com.torleno.islearn.corecontentui.R as ContentUiR
import com.torleno.islearn.corecontentui.databinding.ViewInfoviewDurationBinding
import com.torleno.islearn.corecontentui.databinding.ViewInfoviewToolbarBinding
import com.torleno.islearn.corecontentui.ui.view.duration.render
import com.torleno.islearn.corecontentui.ui.view.launchButtons.LaunchButtonsView
import com.torleno.islearn.coreres.R as CoreR
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.coreutils.IAppStoreNavigator
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_audio_player.IAudioPlayerEventProviderFactory
import com.torleno.islearn.feature_audio_player.IAudioPlayerFragmentProvider
import com.torleno.islearn.feature_info_course.R
import com.torleno.islearn.feature_info_course.di.ICourseInfoComponent
import com.torleno.islearn.feature_info_course.di.getCourseInfoViewModel
import com.torleno.islearn.feature_info_course.navigation.CourseInfoArgs
import com.torleno.islearn.feature_info_course.presentation.CourseInfoState
import com.torleno.islearn.feature_info_course.presentation.CourseInfoViewModel
import javax.inject.Inject

/**
 * A course's info: its title, kind, status, table and description, as the view model has them (a
 * catalog item the learner lacks shows its title and kind), the download icon, whose tap
 * downloads, stops or removes the course's files, and the launch button, which shows how far the
 * files have come while a launch waits for them.
 */
class CourseInfoFragment : BaseFragment(R.layout.fragment_info_course) {

    @Inject
    lateinit var audioPlayerEventProviderFactory: IAudioPlayerEventProviderFactory

    @Inject
    lateinit var audioPlayerFragmentProvider: IAudioPlayerFragmentProvider

    @Inject
    lateinit var appStoreNavigator: IAppStoreNavigator

    @Inject
    lateinit var internalLinkHandler: ITextViewInternalLinkHandler

    private lateinit var mViewModel: CourseInfoViewModel

    /**
     * Injected here, before onViewCreated reads internalLinkHandler.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ICourseInfoComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws unless the fragment was made through newInstance, which stores a CourseInfoArgs
        // under this key.
        val args = requireArguments().getSerializable(ARGS) as CourseInfoArgs
        mViewModel = getCourseInfoViewModel(this, args)
        // Attached to the description view once; render later changes only its text.
        internalLinkHandler.handleOn(view.requireViewById<TextView>(R.id.expandableTextView))
        val toolbar = ViewInfoviewToolbarBinding.bind(view.requireViewById(ContentUiR.id.infoViewToolbar))
        // The click is bound once here; render binds the same toolbar again only to set the icon's
        // status.
        toolbar.downloadStatusIcon.setOnClickListener { mViewModel.onDownloadsIconClicked() }
        mViewModel.state.viewObserveWith { render(view, it) }
    }

    private fun render(view: View, state: CourseInfoState) {
        val item = state.item
        // Null unless the state holds a catalog entry, and used only when the learner's item gives
        // no type name.
        val catalogType = state.catalogItem?.type?.let(ContentTypeNameProviderV2(resources)::getTypeName)
        // The learner's item wins over the catalog entry; with neither, the title is empty.
        view.requireViewById<TextView>(R.id.title).text = (item?.contentItem ?: state.catalogItem)?.title.orEmpty()
        view.requireViewById<TextView>(ContentUiR.id.tvType).text = item?.typeName ?: catalogType.orEmpty()
        view.requireViewById<TextView>(ContentUiR.id.statusText).apply {
            text = item?.statusText.orEmpty()
            // Hidden when the item has no status text or is not known yet.
            isVisible = !item?.statusText.isNullOrEmpty()
        }
        // Only the learner item's description is shown, never a catalog entry's.
        view.requireViewById<TextView>(R.id.expandableTextView).text = item?.contentItem?.description.orEmpty()
        // The table is rendered as the state holds it, which is Hidden in the default state.
        ViewInfoviewDurationBinding.bind(view.requireViewById<View>(R.id.infoViewDuration)).render(state.table)
        ViewInfoviewToolbarBinding.bind(view.requireViewById(ContentUiR.id.infoViewToolbar))
            .downloadStatusIcon.status = state.downloadsIconStatus
        view.requireViewById<LaunchButtonsView>(R.id.launchButtons).apply {
            // A catalog item the learner lacks shows it once the sync has told whether they have it.
            render(CoreR.string.start_learning.takeIf { item != null || state.isCatalogAssigned != null }) { mViewModel.onLaunchClick() }
            // The percentage of the files loaded; for example, 512 of 2048 gives 25. fullSize is
            // raised to at least 1 so a zero never divides, and no progress passes null.
            renderProgress(state.progress?.let { (it.loadedSize * 100 / it.fullSize.coerceAtLeast(1)).toInt() })
        }
    }


    companion object {
        private const val ARGS = "course_info_args"

        /**
         * Stores args under ARGS, the key onViewCreated reads them from.
         */
        fun newInstance(args: CourseInfoArgs) = CourseInfoFragment().apply {
            arguments = bundleOf(ARGS to args)
        }
    }
}
