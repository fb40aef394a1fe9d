/*
 * Fixes how many messages MessagesProvider shows while its page token is still Empty.
 */
package com.torleno.islearn.feature_messaging_group_chat.data.messagesPager

internal object MessagingPaginationConst {
    const val PAGE_SIZE = 30
}
