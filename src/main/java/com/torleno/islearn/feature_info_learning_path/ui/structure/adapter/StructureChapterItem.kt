package com.torleno.islearn.feature_info_learning_path.ui.structure.adapter

import com.torleno.islearn.core_ui_kit.fragments.downloads.DownloadsIconStatus
import com.torleno.islearn.corecontent.domain.launch.LaunchError
import com.torleno.islearn.feature_info_learning_path.presentation.MainIconViewState
import com.torleno.islearn.feature_info_learning_path.presentation.SubtitleViewState

/** A content row of a chapter in a learning path's structure tab. */
class StructureChapterItem {

    /**
     * [contentId] is the item's content, [id] its place in the chapter; [launchError] says why it
     * can't be opened, if it can't.
     */
    data class Data(
        val contentId: Long,
        val id: Long,
        val title: String,
        val description: String?,
        val subtitle: SubtitleViewState,
        val mainIcon: MainIconViewState,
        val isLastInChapter: Boolean,
        val launchError: LaunchError?,
        val downloadsIconStatus: DownloadsIconStatus,
        val isViewable: Boolean,
        val canBeOpened: Boolean,
        val canBeDownloaded: Boolean,
    )
}
