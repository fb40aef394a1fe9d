/*
 * Holds what the material info screen renders: which material it is for, which full-screen state
 * to show, and the formatted details once they exist. MaterialInfoViewModel treats a null id as
 * not yet started. It switches to CONTENT as soon as details arrive and picks an error screen only
 * while info is still null.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.info

import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialId
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.MaterialDownloadingState

/** [info] is null until the material's details are cached. */
data class MaterialInfoState(
    val id: MaterialId?,
    val screen: Screen,
    val info: MaterialInfoViewState?,
) {
    enum class Screen { LOADING, CONTENT, NO_INTERNET, SERVER_ERROR, NOT_FOUND, NO_ACCESS }

    companion object {
        /**
         * A null id is what lets MaterialInfoViewModel.init start loading; a state built with an
         * id would make init return at once.
         */
        fun default() = MaterialInfoState(id = null, screen = Screen.LOADING, info = null)
    }
}

/** What the material's screen shows, and which actions it offers. */
data class MaterialInfoViewState(
    val title: String,
    val subtitle: String,
    val description: String,
    val downloadingState: MaterialDownloadingState,
    val canDownload: Boolean,
    val isBookmarked: Boolean,
    val isBookmarksEnabled: Boolean,
    val isCommentsEnabled: Boolean,
    val shareLink: String,
)

/**
 * Actions handed to the view once rather than kept in state, such as a URL to open or a link to
 * share.
 */
sealed interface MaterialInfoEvent {
    data class OpenUrl(val url: String) : MaterialInfoEvent
    data class Share(val link: String) : MaterialInfoEvent
    object ShowNoInternetError : MaterialInfoEvent
    object ShowServerError : MaterialInfoEvent
    object ShowBookmarkAdded : MaterialInfoEvent
    object ShowBookmarkRemoved : MaterialInfoEvent
}
