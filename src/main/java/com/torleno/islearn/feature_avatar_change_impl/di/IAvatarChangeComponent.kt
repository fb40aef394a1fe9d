/*
 * Exposes the view model factory and the fragment provider, and fills the avatar change fragment's
 * injected fields. The companion holds the one built instance.
 */
package com.torleno.islearn.feature_avatar_change_impl.di

import com.torleno.islearn.feature_avatar_change_impl.ui.AvatarChangeFragment
import com.torleno.islearn.feature_avatar_change_impl.ui.AvatarChangeFragmentProvider
import dagger.Component
import ispring.islearn.core_dagger2.MultiViewModelFactory
import ispring.islearn.core_dagger2.NeedInitializeDaggerComponentException

/** One component per process, built by the start with the app's dependencies. */
@Component(modules = [AvatarChangeModule::class], dependencies = [IAvatarChangeDependencies::class])
internal interface IAvatarChangeComponent {

    val viewModelFactory: MultiViewModelFactory

    val fragmentProvider: AvatarChangeFragmentProvider

    /**
     * Sets the fragment's injected fields; they are empty until this is called.
     */
    fun inject(fragment: AvatarChangeFragment)

    companion object {
        private var mComponent: IAvatarChangeComponent? = null

        // Calling init again replaces the component, so later gets return the new one.
        fun init(dependencies: IAvatarChangeDependencies) {
            mComponent = DaggerIAvatarChangeComponent.builder()
                .iAvatarChangeDependencies(dependencies)
                .build()
        }

        // Throws NeedInitializeDaggerComponentException while init has not run yet.
        fun get(): IAvatarChangeComponent = mComponent ?: throw NeedInitializeDaggerComponentException()
    }
}
