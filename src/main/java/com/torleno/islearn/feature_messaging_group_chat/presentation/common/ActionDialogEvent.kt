/*
 * Signals a decision dialog's view model emits: which error to show, which success to announce, or
 * Close to dismiss the dialog.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.common

sealed interface ActionDialogEvent {

    object ShowNoInternetError : ActionDialogEvent

    object ShowServerError : ActionDialogEvent

    object ShowSetOwnerSuccess : ActionDialogEvent

    object ShowDeleteChatSuccess : ActionDialogEvent

    object ShowMemberExcludeSuccess : ActionDialogEvent

    object Close : ActionDialogEvent
}
