package com.torleno.islearn.corefeature.di

import com.torleno.islearn.corefeature.ciceroneNavigation.RootNavigatorProvider
import dagger.Component
import ispring.islearn.core_dagger2.NeedInitializeDaggerComponentException
import javax.inject.Singleton

/**
 * The app-wide navigation and app information every feature shares. Built once at start with the
 * app's dependencies; features read it through [instance].
 */
@Singleton
@Component(dependencies = [ICoreFeatureDependencies::class], modules = [CoreFeatureModule::class])
interface ICoreFeatureComponent {

    val rootNavigatorProvider: RootNavigatorProvider

    /** The app's version name, read when called. */
    val versionNameProvider: () -> String

    companion object {

        @Volatile
        private var mComponent: ICoreFeatureComponent? = null

        /** @throws NeedInitializeDaggerComponentException before [init] has run */
        val instance: ICoreFeatureComponent
            get() = mComponent ?: throw NeedInitializeDaggerComponentException()

        /** Builds the component once; later calls keep the first one, so its stack survives. */
        @Synchronized
        fun init(dependencies: ICoreFeatureDependencies) {
            if (mComponent == null) {
                mComponent = DaggerICoreFeatureComponent.builder()
                    .iCoreFeatureDependencies(dependencies)
                    .build()
            }
        }
    }
}
