/*
 * Declares the profile feature's Dagger component and keeps one instance of it for the process.
 * init builds it from the app's dependencies and get hands it out, so both fragments' onAttach
 * must come after init.
 */
package com.torleno.islearn.feature_profile_impl.di

import com.torleno.islearn.achievements.domain.leaderboard.GetLeaderboardPreviewUseCase
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatus
import com.torleno.islearn.feature_profile_impl.navigation.IProfileNavigator
import com.torleno.islearn.feature_profile_impl.ui.personalInfo.PersonalInfoFragment
import com.torleno.islearn.feature_profile_impl.ui.profile.ProfileFragment
import dagger.Component
import ispring.islearn.core_dagger2.FeatureScope
import ispring.islearn.core_dagger2.NeedInitializeDaggerComponentException

/** The user's own profile and personal info; the app inits it before either opens. */
@FeatureScope
@Component(dependencies = [IProfileDependencies::class])
interface IProfileComponent {

    companion object {
        /**
         * Null until init. A second init replaces it, and fragments that call get afterwards
         * inject from the new dependencies.
         */
        private var mComponent: IProfileComponent? = null

        fun init(dependencies: IProfileDependencies) {
            mComponent = DaggerIProfileComponent.builder()
                .iProfileDependencies(dependencies)
                .build()
        }

        /**
         * Throws NeedInitializeDaggerComponentException when init has not run yet.
         */
        fun get(): IProfileComponent = mComponent ?: throw NeedInitializeDaggerComponentException()
    }

    /**
     * Exposed for the fragments; personal info collects its userFlow.
     */
    val userProvider: IUserProvider
    val profileNavigator: IProfileNavigator
    /**
     * Nullable, unlike the others, so the component returns it without a check.
     */
    val userLeaveStatus: UserLeaveStatus?
    val leaderboardPreviewUseCase: GetLeaderboardPreviewUseCase

    /**
     * Fills ProfileFragment's review app and avatar change fields.
     */
    fun inject(fragment: ProfileFragment)
    fun inject(fragment: PersonalInfoFragment)
}
