package com.torleno.islearn.feature_news_and_banners_impl.di

import com.torleno.islearn.feature_news_and_banners_impl.data.NewsRepository
import dagger.Component
import ispring.islearn.core_dagger2.FeatureScope
import ispring.islearn.core_dagger2.NeedInitializeDaggerComponentException

/**
 * One component per process: it keeps the news and banners loaded so far, which the list reads
 * and a change of user clears.
 */
@FeatureScope
@Component(dependencies = [INewsAndBannersDependencies::class])
interface INewsAndBannersComponent {

    val newsRepository: NewsRepository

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
