/*
 * Loads a learning track's structure into a single state, which the track page and its structure
 * tab share.
 */
package com.torleno.islearn.feature_info_learning_track_impl.presentation

import androidx.lifecycle.viewModelScope
import com.torleno.islearn.coreui.viewmodel.SingleStateViewModel
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_info_learning_track_impl.data.LearningTrackGateway
import com.torleno.islearn.feature_info_learning_track_impl.domain.LearningTrackStructure
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A learning track's page: its structure as the server last gave it, and whether it is being asked again. */
data class LearningTrackState(
    val structure: LearningTrackStructure? = null,
    val isRefreshing: Boolean = false,
)

/**
 * Asks the server for the track's structure when the page opens and when it is pulled down. A
 * failed request leaves what the page shows: the page has no view for an error.
 */
class LearningTrackViewModel(
    private val trackId: Long,
    private val gateway: LearningTrackGateway,
    private val userProvider: IUserProvider,
    private val coroutineContextProvider: CoroutineContextProvider,
) : SingleStateViewModel<LearningTrackState, Nothing>(LearningTrackState()) {

    init {
        // The first request starts as soon as the view model is created, so the spinner shows
        // before any pull.
        refresh()
    }

    fun refresh() {
        // isRefreshing is set before the request starts, so observers see the spinner at once.
        modifyState { copy(isRefreshing = true) }
        viewModelScope.launch {
            val structure = withContext(coroutineContextProvider.io) {
                // Any exception from the user lookup or the request becomes null here.
                runCatching { gateway.getStructure(userProvider.user, trackId) }.getOrNull()
            }
            // A null result keeps the last structure, so after a failure the page still shows what
            // it had. A first load that fails leaves structure null and the structure tab empty.
            modifyState { copy(structure = structure ?: this.structure, isRefreshing = false) }
        }
    }
}
