/*
 * Declares what the comments feature hands out: the view model factory, the opener, and field
 * injection for its two fragments. It keeps one built instance in its companion; init builds that
 * instance from the host's dependencies, and get returns it.
 */
package com.torleno.islearn.feature_comments_impl.di

import com.torleno.islearn.feature_comments_api.ICommentsSource
import com.torleno.islearn.feature_comments_impl.ui.BaseCommentListFragment
import com.torleno.islearn.feature_comments_impl.ui.RootCommentsFragment
import dagger.Component
import ispring.islearn.core_dagger2.FeatureScope
import ispring.islearn.core_dagger2.MultiViewModelFactory
import ispring.islearn.core_dagger2.NeedInitializeDaggerComponentException

/** One component per process for the comment screens. */
@FeatureScope
@Component(dependencies = [ICommentsDependencies::class], modules = [CommentsModule::class])
interface ICommentsComponent {

    val viewModelFactory: MultiViewModelFactory

    val commentsOpener: ICommentsOpener

    fun inject(fragment: BaseCommentListFragment)

    fun inject(fragment: RootCommentsFragment)

    companion object {
        // Holds null until init runs and is replaced by every later init.
        private var mComponent: ICommentsComponent? = null

        // Calling init again swaps in a new component. Fragments that were already injected keep
        // the values they got from the old one.
        fun init(dependencies: ICommentsDependencies) {
            mComponent = DaggerICommentsComponent.builder()
                .iCommentsDependencies(dependencies)
                .build()
        }

        // Throws until init has run, so any caller must come after init in startup order.
        fun get(): ICommentsComponent =
            mComponent ?: throw NeedInitializeDaggerComponentException()
    }
}

/** Opens the comments of a source (a material) on the app's stack. */
interface ICommentsOpener {

    fun open(source: ICommentsSource)
}
