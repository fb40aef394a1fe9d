package com.torleno.islearn.feature_news_and_banners_impl

import com.torleno.islearn.app.handOnNavigationHandlers
import com.torleno.islearn.di.AppComponent
import com.torleno.islearn.di.modules.LoginModule
import com.torleno.islearn.di.modules.NavigationModule
import com.torleno.islearn.feature_analytics_api.eventLogger.IAnalyticsEventsLogger
import com.torleno.islearn.feature_news_and_banners_impl.di.INewsAndBannersComponent
import com.torleno.islearn.feature_news_and_banners_impl.di.INewsAndBannersDependencies
import com.torleno.islearn.navigation.AppScreens
import com.torleno.islearn.navigation.MainMenuScreen
import com.torleno.islearn.presentation.mainMenu.MainMenuNavigator

/**
 * Builds the news component as the start does, over the app component, but for the analytics
 * events logger its list's view model takes: the app's keeps the events in ObjectBox, whose native
 * library does not load on every host (the news list logs no event yet). The app's link handler,
 * which the list takes too, opens the screens through the navigators and handlers the main
 * activity hands on; they are handed on here over [screens] (its navigators already set).
 */
internal fun initNewsComponentOverTheApp(screens: AppScreens) {
    NavigationModule.mainMenuItemsNavigator = MainMenuNavigator(LoginModule.userProvider, screens.root) { MainMenuScreen(it) }
    handOnNavigationHandlers()
    INewsAndBannersComponent.init(
        object : INewsAndBannersDependencies by AppComponent.get() {
            override val analyticsEventsLogger: IAnalyticsEventsLogger = object : IAnalyticsEventsLogger {}
        }
    )
}
