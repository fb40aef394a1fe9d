/*
 * Builds the learning track details state from the content repository's flow for the track. Each
 * non-null content item is mapped to a table view state and a trimmed description.
 */
package com.torleno.islearn.feature_info_learning_track_impl.presentation.details

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import com.torleno.islearn.corecontent.domain.content.IContentRepository
import com.torleno.islearn.corecontentui.ui.InfoViewViewStateFactory
import com.torleno.islearn.corecontentui.ui.contentItem.UIContentItemMapper
import com.torleno.islearn.coreui.viewmodel.SingleStateViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** Follows the learner's copy of the track, so a sync elsewhere updates the tab in place. */
class DetailsViewModel(
    contentId: Long,
    contentRepository: IContentRepository,
    private val resources: Resources,
    private val uiContentItemMapper: UIContentItemMapper,
) : SingleStateViewModel<DetailsState, Nothing>(DetailsState.default()) {

    init {
        // The flow is collected in viewModelScope, so collection stops when the view model is
        // cleared. Until the first non-null value arrives, the state stays at its default.
        contentRepository.contentItemFlow(contentId)
            .filterNotNull()
            .onEach { track ->
                val item = uiContentItemMapper.map(track)
                // A null or whitespace-only description becomes an empty string, which the
                // fragment hides.
                modifyState {
                    copy(
                        table = InfoViewViewStateFactory.createTableViewState(item, resources),
                        description = track.description?.trim().orEmpty(),
                    )
                }
            }
            .launchIn(viewModelScope)
    }
}
