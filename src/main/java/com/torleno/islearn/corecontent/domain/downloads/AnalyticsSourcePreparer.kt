/*
 * Maps the use cases' knowledge-base flag to the source string their analytics events carry.
 */
package com.torleno.islearn.corecontent.domain.downloads

/** Names, for analytics, the part of the app a download was started from. */
object AnalyticsSourcePreparer {
    private const val SOURCE_KNOWLEDGE_BASE = "knowledge_base"
    private const val SOURCE_LEARNING = "learning"

    fun prepare(isKnowledgeBase: Boolean): String =
        if (isKnowledgeBase) SOURCE_KNOWLEDGE_BASE else SOURCE_LEARNING
}
