package com.torleno.islearn.feature_news_and_banners_impl.di

import com.torleno.islearn.feature_news_and_banners_impl.data.NewsRepository
import com.torleno.islearn.feature_news_and_banners_impl.domain.unread_news.UnreadNewsPeriodicUpdater
import com.torleno.islearn.feature_news_and_banners_impl.presentation.NewsViewState
import com.torleno.islearn.feature_news_and_banners_impl.ui.newsView.NewsViewFragment
import dagger.Component
import ispring.islearn.core_dagger2.FeatureScope
import ispring.islearn.core_dagger2.MultiViewModelFactory
import ispring.islearn.core_dagger2.NeedInitializeDaggerComponentException

/**
 * One component per process: it keeps the news and banners loaded so far, which the list reads
 * and a change of user clears, and the one updater of the unread count.
 */
@FeatureScope
@Component(dependencies = [INewsAndBannersDependencies::class], modules = [NewsAndBannerModule::class])
interface INewsAndBannersComponent {

    val newsRepository: NewsRepository

    val viewModelFactory: MultiViewModelFactory

    val unreadNewsPeriodicUpdater: UnreadNewsPeriodicUpdater

    val newsViewState: NewsViewState

    fun inject(fragment: NewsViewFragment)

    companion object {
        private var mComponent: INewsAndBannersComponent? = null

        fun init(dependencies: INewsAndBannersDependencies) {
            mComponent = DaggerINewsAndBannersComponent.builder()
                .iNewsAndBannersDependencies(dependencies)
                .build()
        }

        fun get(): INewsAndBannersComponent = mComponent ?: throw NeedInitializeDaggerComponentException()
    }
}
