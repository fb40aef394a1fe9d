/*
 * Drives the learner page. open() stores the learner and starts load(), which reads the saved
 * content filter, fetches the details and sets either the content state or the error state.
 * allContent keeps the unfiltered list, so a filter change filters again locally with no new
 * fetch, while the new filter is saved in the background. retry() runs load() again for the same
 * learner.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.learner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeInfo
import com.torleno.islearn.feature_terms_of_use_api.domain.IOpenComplaintCreationUseCase
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learner.GetLearnerDetailsUseCase
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learner.LearnerContentFilter
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learner.LearnerContentFilterSettingsInteractor
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learner.LearnerMessagingFeatureToggle
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.LearnerContent
import com.torleno.islearn.feature_supervisor_dashboard_impl.navigation.IMyTeamNavigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * A learner's page: loads their details once opened with them, lists their content as the kept
 * content filter says, and leads to a chat with them or to one of their learning tracks.
 */
class LearnerViewModel @Inject constructor(
    initialState: LearnerState,
    private val getLearnerDetails: GetLearnerDetailsUseCase,
    @Suppress("unused") private val openComplaintCreation: IOpenComplaintCreationUseCase,
    private val navigator: IMyTeamNavigator,
    private val messagingFeatureToggle: LearnerMessagingFeatureToggle,
    private val contentFilterSettings: LearnerContentFilterSettingsInteractor,
    private val itemsMapper: LearnerItemsMapper,
) : ViewModel() {

    private val mState = MutableStateFlow(initialState)
    val state: StateFlow<LearnerState> = mState.asStateFlow()

    /**
     * Every item from the last successful load; state.content is only the filtered view of it, so
     * this list is needed to widen the filter again.
     */
    private var allContent: List<LearnerContent> = emptyList()

    fun open(info: EmployeeInfo) {
        // Opening the same learner again does nothing, so no second fetch starts; a different
        // learner replaces the first one and is loaded.
        if (mState.value.info == info) return
        mState.update { it.copy(info = info, isMessagingEnabled = messagingFeatureToggle.isEnabled) }
        load()
    }

    fun retry() = load()

    fun openMessenger() {
        mState.value.info?.let(navigator::openMessenger)
    }

    fun openContent(content: LearnerContent) {
        val info = mState.value.info ?: return
        // Only learning tracks lead anywhere, and courses and trainings are ignored here; false
        // marks the track as opened from the learner page.
        if (content is LearnerContent.LearningTrack) navigator.openLearningTrackInfo(content.learningTrack, info, false)
    }

    fun setContentFilter(filter: LearnerContentFilter) {
        // Filters allContent, so before a load succeeds the list stays empty whatever the filter
        // is.
        mState.update { it.copy(contentFilter = filter, content = itemsMapper.mapContent(allContent, filter)) }
        viewModelScope.launch { contentFilterSettings.set(filter) }
    }

    private fun load() {
        val info = mState.value.info ?: return
        // Clears any earlier error before fetching, so a retry does not show the old error
        // together with the loading state.
        mState.update { it.copy(type = LearnerState.Type.LOADING, error = null) }
        viewModelScope.launch {
            // The saved filter, not the one in the state, decides the first list, so the page
            // opens with the filter the user last set.
            val filter = contentFilterSettings.get()
            when (val result = getLearnerDetails(info.id.value)) {
                is ApiResult.Success -> {
                    // Stored before the state update, so a filter change that comes right after
                    // works on the new items.
                    allContent = result.data.content
                    mState.update {
                        it.copy(
                            type = LearnerState.Type.CONTENT,
                            details = itemsMapper.mapDetails(result.data),
                            content = itemsMapper.mapContent(allContent, filter),
                            contentFilter = filter,
                        )
                    }
                }
                is ApiResult.Error -> mState.update { it.copy(type = LearnerState.Type.ERROR, error = result.errorType) }
            }
        }
    }
}
