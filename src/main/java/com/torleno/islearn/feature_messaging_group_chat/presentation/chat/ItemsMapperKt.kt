@file:JvmName("ItemsMapperKt")

package com.torleno.islearn.feature_messaging_group_chat.presentation.chat

import android.content.Context
import com.torleno.islearn.coreres.R
import com.torleno.islearn.coreutils.expandTemplate.expandTemplateToString
import com.torleno.islearn.feature_messaging_common.domain.ChatMember

fun ChatMember.mapName(context: Context): String = when {
    status == ChatMember.Status.DELETED -> context.getString(R.string.user_deleted)
    firstName.isBlank() && lastName.isBlank() -> login
    else ->
        context.expandTemplateToString(R.string.user_name_order) {
            replaceTo("first", firstName)
            replaceTo("last", lastName)
        }
}
