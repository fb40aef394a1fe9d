/*
 * Navigation contract for the knowledge base: everything the shared base navigator can do, plus
 * two calls that reach screens outside the feature.
 */
package com.torleno.islearn.feature_knowledge_base_impl.navigation

import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseNavigator
import com.torleno.islearn.feature_comments_api.ICommentsSource

/**
 * What the knowledge base asks of the app's navigation: its own screens go on the feature's stack,
 * while search is the app-wide search screen, opened from outside the feature.
 */
interface IKnowledgeBaseNavigator : IBaseNavigator {

    /**
     * Takes no arguments, so nothing from the knowledge base is passed to the search screen.
     */
    fun openSearchFromKnowledgeBase()

    /** A material's comments are the app-wide comments screen, fed by the feature's source. */
    fun openComments(source: ICommentsSource)
}
