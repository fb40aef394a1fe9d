/*
 * init stores the built component in a volatile companion field and replaces any earlier one.
 * instance returns that component, or throws NeedInitializeDaggerComponentException when init has
 * not run, so any feature code that reaches instance first fails at once.
 */
package com.torleno.islearn.corefeature.di

import com.torleno.islearn.corefeature.ciceroneNavigation.RootNavigatorProvider
import dagger.Component
import ispring.islearn.core_dagger2.NeedInitializeDaggerComponentException
import javax.inject.Singleton

/**
 * The app-wide navigation and app information every feature shares. Built at start with the
 * app's dependencies; features read it through [instance].
 */
@Singleton
@Component(dependencies = [ICoreFeatureDependencies::class], modules = [CoreFeatureModule::class])
interface ICoreFeatureComponent {

    val rootNavigatorProvider: RootNavigatorProvider

    /** The app's version name, read when called. */
    val versionNameProvider: () -> String

    companion object {

        /**
         * Volatile, so a component written by init on one thread is seen by instance on any other.
         */
        @Volatile
        private var mComponent: ICoreFeatureComponent? = null

        /** @throws NeedInitializeDaggerComponentException before [init] has run */
        val instance: ICoreFeatureComponent
            get() = mComponent ?: throw NeedInitializeDaggerComponentException()

        /** Builds the component for each start, like the other features' components. */
        fun init(dependencies: ICoreFeatureDependencies) {
            mComponent = DaggerICoreFeatureComponent.builder()
                .iCoreFeatureDependencies(dependencies)
                .build()
        }
    }
}
