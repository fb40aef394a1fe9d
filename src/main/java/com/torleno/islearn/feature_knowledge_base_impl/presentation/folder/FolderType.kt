package com.torleno.islearn.feature_knowledge_base_impl.presentation.folder

/** Whether the open folder is bookmarked, which decides the bookmark entry of its menu. */
internal enum class FolderType { FOLDER_IS_BOOKMARK, FOLDER_IS_NOT_BOOKMARK }
