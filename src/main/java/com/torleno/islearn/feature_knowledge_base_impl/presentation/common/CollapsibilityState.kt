/*
 * Open state of a collapsible start-page section, with a single toggle rule.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.common

/**
 * Whether a start-page section is open. NOT_INIT is the state before any content arrived; a toggle
 * from it opens the section.
 */
enum class CollapsibilityState {
    NOT_INIT, EXPANDED, COLLAPSED;

    /**
     * Example: COLLAPSED.toggle() is EXPANDED, and EXPANDED.toggle() is COLLAPSED.
     */
    fun toggle(): CollapsibilityState = if (this == EXPANDED) COLLAPSED else EXPANDED
}
