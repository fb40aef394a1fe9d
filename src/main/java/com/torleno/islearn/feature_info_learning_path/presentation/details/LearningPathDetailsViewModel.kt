/*
 * Keeps the details tab's list of sections in step with the path's item in the content repository.
 * The state starts as an empty list, so the tab shows nothing until the repository emits the path.
 * Each emission maps the raw item to a UIContentItem, then through LearningPathDetailsMapper with
 * the launch info, and replaces the whole list.
 */
package com.torleno.islearn.feature_info_learning_path.presentation.details

import androidx.lifecycle.viewModelScope
import com.torleno.islearn.corecontent.domain.content.IContentRepository
import com.torleno.islearn.corecontent.domain.launch.ContentLaunchInfo
import com.torleno.islearn.corecontentui.ui.contentItem.UIContentItemMapper
import com.torleno.islearn.coreui.viewmodel.SingleStateViewModel
import com.torleno.islearn.feature_info_learning_path.presentation.mappers.LearningPathDetailsMapper
import com.torleno.islearn.feature_info_learning_path.presentation.state.DetailsItem
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** The sections of a learning path's details tab, rebuilt whenever the learner's copy changes. */
class LearningPathDetailsViewModel(
    launchInfo: ContentLaunchInfo,
    contentRepository: IContentRepository,
    private val uiContentItemMapper: UIContentItemMapper,
    private val detailsMapper: LearningPathDetailsMapper,
) : SingleStateViewModel<List<DetailsItem>, Nothing>(emptyList()) {

    init {
        // Null emissions, while the path is not in the repository, are dropped, so the last list
        // stays shown; the collection ends with viewModelScope.
        contentRepository.contentItemFlow(launchInfo.contentId)
            .filterNotNull()
            .onEach { path ->
                val sections = detailsMapper.map(uiContentItemMapper.map(path), launchInfo)
                modifyState { sections }
            }
            .launchIn(viewModelScope)
    }
}
