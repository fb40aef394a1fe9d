/*
 * Versions compare by their value, not by constant order.
 */
package com.torleno.islearn.feature_account_api.domain.account

/**
 * The knowledge base version the account prefers. Later versions add to earlier ones (V_3
 * bookmarks, V_4 comments), so features ask whether a version is [atLeast] the one that brought
 * them.
 */
enum class KnowledgeBaseVersion(val value: Long) {
    V_1(1L),
    V_2(2L),
    V_3(3L),
    V_4(4L);

    /**
     * Example: V_4.atLeast(V_3) checks 4 >= 3 and is true; V_2.atLeast(V_3) is false.
     */
    fun atLeast(version: KnowledgeBaseVersion): Boolean = value >= version.value
}
