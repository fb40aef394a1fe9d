/*
 * Holds a single ChatId; as a data class, two params with equal ids are equal.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain

import com.torleno.islearn.feature_messaging_common.domain.ChatId

data class MessagesParam(val chatId: ChatId)
