/*
 * Lists the screen states: initial, content, no connection, server error.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation

enum class ScreenType {
    INIT, CONTENT, NO_INTERNET, SERVER_ERROR
}
