/*
 * Names the folder menu entry that each popup Action reports.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.folder

enum class MenuAction {
    SHARE,

    SORT_BY_NAME,
    SORT_BY_DATE,

    CARD_VIEW,
    LIST_VIEW,

    ADD_BOOKMARK,
    REMOVE_BOOKMARK
}
