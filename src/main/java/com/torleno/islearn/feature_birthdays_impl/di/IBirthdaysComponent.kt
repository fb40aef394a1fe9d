/*
 * Builds the birthdays feature's Dagger graph from the host's dependencies and keeps it in one
 * holder for the whole process. init must run before get; the list fragment takes its store
 * factory from the graph, and the card fragment gets its fields through inject.
 */
package com.torleno.islearn.feature_birthdays_impl.di

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_birthdays_impl.domain.ClearBirthdaysUseCase
import com.torleno.islearn.feature_birthdays_impl.navigation.IBirthdaysNavigator
import com.torleno.islearn.feature_birthdays_impl.ui.greetingCard.webview.WebViewGreetingCardFragment
import dagger.Component
import ispring.islearn.core_dagger2.FeatureScope
import ispring.islearn.core_dagger2.MultiViewModelFactory
import ispring.islearn.core_dagger2.NeedInitializeDaggerComponentException

/**
 * One component per process for the birthdays screen: it keeps the birthdays repository, so the
 * marks viewed on this device outlive the screen until the server has them.
 */
@FeatureScope
@Component(modules = [BirthdaysModule::class], dependencies = [IBirthdaysDependencies::class])
interface IBirthdaysComponent {

    val viewModelFactory: MultiViewModelFactory

    /**
     * Exposed so code outside the graph can empty the feature's data when the user changes.
     */
    val clearBirthdays: ClearBirthdaysUseCase

    /** The list asks it whether the account's greeting cards are custom ones, and the account's address. */
    val userProvider: IUserProvider

    val featureNavigator: IBirthdaysNavigator

    fun inject(fragment: WebViewGreetingCardFragment)

    companion object {
        // Null until init runs.
        private var mComponent: IBirthdaysComponent? = null

        // Calling init again builds a fresh graph, so the feature-scoped repository, and
        // everything it kept, is replaced.
        fun init(dependencies: IBirthdaysDependencies) {
            mComponent = DaggerIBirthdaysComponent.builder()
                .iBirthdaysDependencies(dependencies)
                .build()
        }

        // Throws until init has run, so any caller must come after init in startup order.
        fun get(): IBirthdaysComponent =
            mComponent ?: throw NeedInitializeDaggerComponentException()
    }
}
