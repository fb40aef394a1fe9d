/*
 * Shows the learning track details tab: the course info table, and the description, which is
 * hidden when empty. Its view model follows the track's content for the id in the arguments, and
 * each state redraws both parts by looking up views in the fragment's view. The link handler is
 * injected in onAttach and attached to the description once per view.
 */
package com.torleno.islearn.feature_info_learning_track_impl.ui.details

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torleno.islearn.corecontent.ui.ContentTypeNameProviderV2
import com.torleno.islearn.corecontentui.databinding.ViewInfoviewDurationBinding
import com.torleno.islearn.corecontentui.ui.contentItem.UIContentItemMapper
import com.torleno.islearn.corecontentui.ui.utils.StringPreparer
import com.torleno.islearn.corecontentui.ui.view.duration.render
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_info_learning_track_impl.R
import com.torleno.islearn.feature_info_learning_track_impl.di.ILearningTrackInfoComponent
import com.torleno.islearn.feature_info_learning_track_impl.presentation.details.DetailsState
import com.torleno.islearn.feature_info_learning_track_impl.presentation.details.DetailsViewModel
import javax.inject.Inject

/** The details tab of a learning track: its table and its description, whose links open in the app. */
class DetailsFragment : BaseFragment(R.layout.fragment_learning_track_description) {

    @Inject
    lateinit var internalLinkHandler: ITextViewInternalLinkHandler

    /**
     * Built lazily on its first read in onViewCreated. The factory needs
     * ILearningTrackInfoComponent.init to have run and needs the arguments set by newInstance.
     */
    private val mViewModel: DetailsViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel?> create(modelClass: Class<T>): T = DetailsViewModel(
                requireArguments().getLong(ARG_CONTENT_ID),
                ILearningTrackInfoComponent.dependencies.provideContentRepository(),
                resources,
                UIContentItemMapper(StringPreparer(resources, ContentTypeNameProviderV2(resources))),
            ) as T
        }).get(DetailsViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Comes after super.onAttach, and get throws until the component is initialized.
        ILearningTrackInfoComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached once per view, before any text is set, because render only changes the text.
        internalLinkHandler.handleOn(view.requireViewById<TextView>(R.id.expandableTextView))
        mViewModel.state.viewObserveWith { render(view, it) }
    }

    private fun render(view: View, state: DetailsState) {
        // The whole description group is hidden, not only the text, whenever the description is
        // empty.
        view.requireViewById<View>(R.id.descriptionGroup).isVisible = state.description.isNotEmpty()
        view.requireViewById<TextView>(R.id.expandableTextView).text = state.description
        // The included duration layout is bound again on every state and the table is drawn into
        // it. The default state's table is Hidden.
        ViewInfoviewDurationBinding.bind(view.requireViewById<View>(R.id.infoViewDuration)).render(state.table)
    }

    companion object {
        private const val ARG_CONTENT_ID = "content_id"

        fun newInstance(contentId: Long) = DetailsFragment().apply {
            arguments = bundleOf(ARG_CONTENT_ID to contentId)
        }
    }
}
