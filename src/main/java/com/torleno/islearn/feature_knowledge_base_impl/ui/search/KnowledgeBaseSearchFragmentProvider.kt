/*
 * Hands out a new knowledge base search fragment on every create call, never reusing one.
 */
package com.torleno.islearn.feature_knowledge_base_impl.ui.search

import androidx.fragment.app.Fragment

/** Lets the app-wide search screen add the knowledge base's tab without naming its fragment. */
class KnowledgeBaseSearchFragmentProvider {
    fun create(): Fragment = KnowledgeBaseSearchFragment()
}
