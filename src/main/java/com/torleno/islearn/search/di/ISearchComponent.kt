/*
 * Exposes the search objects through a holder that lasts for the process. init must run before
 * get; it stores both the dependencies and the component built from them.
 */
package com.torleno.islearn.search.di

import com.torleno.islearn.corecontent.utils.OpenLearningTrackInBrowserUseCase
import com.torleno.islearn.corecontentui.ui.utils.StringPreparer
import com.torleno.islearn.search.data.SearchRepository
import com.torleno.islearn.search.ui.AbstractSearchContentListFragment
import dagger.Component
import ispring.islearn.core_dagger2.FeatureScope
import ispring.islearn.core_dagger2.NeedInitializeDaggerComponentException

/** The search's component, held for the process once the app has set it up. */
@FeatureScope
@Component(dependencies = [ISearchDependencies::class], modules = [SearchModule::class])
interface ISearchComponent {
    companion object {
        /**
         * Stays null until init runs.
         */
        private var mComponent: ISearchComponent? = null

        /** The dependencies also stay at hand for the view model, which Dagger doesn't build. */
        lateinit var dependencies: ISearchDependencies
            private set

        /**
         * Calling init again replaces both, so later get calls return the new component.
         */
        fun init(dependencies: ISearchDependencies) {
            this.dependencies = dependencies
            mComponent = DaggerISearchComponent.builder().iSearchDependencies(dependencies).build()
        }

        /**
         * Throws before init instead of returning null.
         */
        fun get(): ISearchComponent = mComponent ?: throw NeedInitializeDaggerComponentException()
    }

    val openLearningTrackInBrowserUseCase: OpenLearningTrackInBrowserUseCase

    val stringPreparer: StringPreparer

    val searchRepository: SearchRepository

    fun inject(fragment: AbstractSearchContentListFragment)
}
