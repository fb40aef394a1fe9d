/*
 * preferredVersion is a KnowledgeBaseVersion, so readers can call atLeast on it to gate bookmarks
 * or comments.
 */
package com.torleno.islearn.feature_account_api.domain.settings

import com.torleno.islearn.feature_account_api.domain.account.KnowledgeBaseVersion

/**
 * The stored knowledge base flag and the version the account prefers; [reset] clears both.
 */
interface IKnowledgeBaseSettings {

    var isEnabled: Boolean

    var preferredVersion: KnowledgeBaseVersion

    fun reset()
}
