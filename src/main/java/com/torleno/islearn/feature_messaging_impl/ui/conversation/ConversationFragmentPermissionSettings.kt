/*
 * Supplies the messaging DI companion's permissionsSettings, read again on each invoke rather than
 * captured once.
 */
package com.torleno.islearn.feature_messaging_impl.ui.conversation

import com.torleno.islearn.coreutils.permissions.PermissionsSettings
import com.torleno.islearn.feature_messaging_impl.di.MessagingDiCompanion

internal object ConversationFragmentPermissionSettings : () -> PermissionsSettings {
    override fun invoke(): PermissionsSettings = MessagingDiCompanion.permissionsSettings
}
