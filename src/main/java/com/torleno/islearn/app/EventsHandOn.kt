package com.torleno.islearn.app

import android.content.Context
import com.torleno.islearn.corefeature.ciceroneNavigation.RootNavigatorProvider
import com.torleno.islearn.di.AppComponent
import com.torleno.islearn.di.modules.LoginModule
import com.torleno.islearn.di.modules.NavigationModule
import com.torleno.islearn.feature_events_impl.di.EventsDependencies
import com.torleno.islearn.feature_events_impl.di.EventsDiCompanion
import com.torleno.islearn.navigation.EventsNavigator
import com.torleno.islearn.navigation.NavigationDecorator
import com.torleno.islearn.presentation.mainMenu.MainMenuNavigator

/**
 * Builds the app's events navigator, which is also the supervisor requests' one, and hands it to
 * both features; the events screens read the signed-in user, so the main activity calls this once
 * it has set the user and its navigators.
 */
internal fun handOnEventsNavigator(
    context: Context,
    navigator: NavigationDecorator,
    mainMenuNavigator: MainMenuNavigator,
    rootNavigator: RootNavigatorProvider,
) {
    val component = AppComponent.get()
    val eventsNavigator = EventsNavigator(context, navigator, component.analyticsLogger, mainMenuNavigator, rootNavigator)
    NavigationModule.supervisorRequestsNavigator = eventsNavigator
    EventsDiCompanion.navigator = eventsNavigator
    EventsDependencies.instance = EventsDependencies(LoginModule.userProvider, component.networkStateProvider, eventsNavigator)
}
