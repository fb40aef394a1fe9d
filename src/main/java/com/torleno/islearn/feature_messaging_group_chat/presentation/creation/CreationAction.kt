/*
 * Lists the inputs the chat creation screen can send: initialisation, removing a selected member,
 * closing or going back, editing name and description, and creating the chat.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.creation

sealed interface CreationAction {
    data class Init(val hasPreselected: Boolean) : CreationAction

    data class UnselectMember(val id: String) : CreationAction

    data class Close(val count: Int) : CreationAction
    object Back : CreationAction

    data class ChangeName(val name: String) : CreationAction
    data class ChangeDescription(val description: String) : CreationAction

    object Create : CreationAction
}
