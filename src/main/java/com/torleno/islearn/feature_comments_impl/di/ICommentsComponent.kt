package com.torleno.islearn.feature_comments_impl.di

import com.torleno.islearn.feature_comments_api.ICommentsSource
import ispring.islearn.core_dagger2.NeedInitializeDaggerComponentException

/**
 * The comments feature as the rest of the app reaches it. Set once where the app is assembled;
 * read through [get].
 */
interface ICommentsComponent {

    val commentsOpener: ICommentsOpener

    companion object {

        @Volatile
        private var mComponent: ICommentsComponent? = null

        /** @throws NeedInitializeDaggerComponentException before [init] has run */
        fun get(): ICommentsComponent = mComponent ?: throw NeedInitializeDaggerComponentException()

        /** Later calls keep the first component, so screens already open keep theirs. */
        @Synchronized
        fun init(component: ICommentsComponent) {
            if (mComponent == null) mComponent = component
        }
    }
}

/** Opens the comments of a source (a news item, a material) on the app's stack. */
interface ICommentsOpener {

    fun open(source: ICommentsSource)
}
