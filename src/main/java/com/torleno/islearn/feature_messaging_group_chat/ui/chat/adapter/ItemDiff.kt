package com.torleno.islearn.feature_messaging_group_chat.ui.chat.adapter

import com.torleno.islearn.coreui.ui.recyclerView.baseAdapter.BaseDiff

/**
 * Payload markers telling a bind which part of a row changed, grouped by the item kind they apply
 * to.
 */
sealed interface ItemDiff : BaseDiff {

    /** Для элементов [Item.Message]. */
    enum class Message : ItemDiff {
        TEXT, TIME, AUTHOR,
        VIEW_TYPE, MARGIN_TOP,
        SELECTION, IS_AUTHOR_DELETED
    }

    /** Для элементов [Item.Notification]. */
    enum class Notification : ItemDiff {
        MEMBER, CAUSE, MARGIN_TOP, IS_AUTHOR_DELETED
    }

    /** Для элементов [Item.Date] и [Item.NewMessagesMark]. */
    object Subtitle : ItemDiff
}
