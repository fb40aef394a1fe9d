/*
 * Holds what the article screen draws, and the one-off events its view model sends about file
 * downloads.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.article

import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialId

/** [url] is the article's page, known once its open info has loaded. */
data class ArticleState(
    val id: MaterialId?,
    val title: String,
    val screen: Screen,
    val url: String?,
) {
    enum class Screen { LOADING, CONTENT, NO_INTERNET, SERVER_ERROR }

    companion object {
        /**
         * A null id marks a state that ArticleViewModel.init has not filled in yet; the screen
         * starts on the loader.
         */
        fun default() = ArticleState(id = null, title = "", screen = Screen.LOADING, url = null)
    }
}

sealed interface ArticleEvent {
    /** A file the article links to was saved. */
    object FileDownloaded : ArticleEvent
    object FileDownloadError : ArticleEvent
}
