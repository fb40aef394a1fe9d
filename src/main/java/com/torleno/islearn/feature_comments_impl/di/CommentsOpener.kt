/*
 * Turns a comments source into a navigation screen: open hands the root navigator a Screen whose
 * factory builds RootCommentsFragment for the source's contentId, so the fragment is created only
 * when the navigator calls that factory.
 */
package com.torleno.islearn.feature_comments_impl.di

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.RootNavigatorProvider
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_comments_api.ICommentsSource
import com.torleno.islearn.feature_comments_impl.ui.RootCommentsFragment

/** Opens a source's comments as the root comments screen on the app's stack. */
internal class CommentsOpener(private val rootNavigator: RootNavigatorProvider) : ICommentsOpener {

    override fun open(source: ICommentsSource) {
        rootNavigator.open(object : Screen {
            // source.contentId is read inside the lambda each time the factory runs, not once when
            // open is called.
            override val fragmentFactory: () -> Fragment = { RootCommentsFragment.newInstance(source.contentId) }
        })
    }
}
