/*
 * Three singleton commands that a legacy messaging connection can act on: disable, connect or
 * disconnect.
 */
package com.torleno.islearn.feature_messaging_impl.app.messagingConnection

internal sealed class LegacyMessagingAction {
    object Disable : LegacyMessagingAction()
    object Connect : LegacyMessagingAction()
    object Disconnect : LegacyMessagingAction()
}
