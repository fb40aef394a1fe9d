/*
 * Actions a folder screen handles once rather than keeps in its state; OpenMenu carries the
 * ready-built popup entries and OpenShareDialog the link to share.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.folder

import com.torleno.islearn.core_ui_kit.designSystem.popupMenu.BasePopupMenuItem

/** One-off things a folder screen does: show its menu or share dialog, or a short message. */
sealed interface FolderEvent {
    data class OpenShareDialog(val link: String) : FolderEvent
    data class OpenMenu(val items: List<BasePopupMenuItem>) : FolderEvent
    object ShowNoInternetError : FolderEvent
    object ShowServerError : FolderEvent
    object ShowBookmarkAdded : FolderEvent
    object ShowBookmarkRemoved : FolderEvent
}
