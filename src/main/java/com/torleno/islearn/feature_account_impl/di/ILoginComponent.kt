/*
 * Dagger component for the account feature: LoginModule and ILoginDependencies supply its
 * bindings, and it hands out the user repository, logout, stored settings and analytics to the
 * rest of the app. Screens created by the system get their fields through the inject methods. The
 * companion keeps the one live instance: init builds it and get returns it, so every caller shares
 * the same scoped objects.
 */
package com.torleno.islearn.feature_account_impl.di

import com.torleno.islearn.feature_account_impl.analytics.LogoutAnalyticsLogger
import com.torleno.islearn.feature_account_impl.domain.login.classic.HiddenLoginByPasswordUseCase
import com.torleno.islearn.feature_account_impl.domain.logout.LogoutUseCase
import com.torleno.islearn.feature_account_impl.repository.PreviousAuthDataStorage
import com.torleno.islearn.feature_account_impl.repository.ResetPasswordFeatureToggle
import com.torleno.islearn.feature_account_impl.repository.UserRepository
import com.torleno.islearn.feature_account_impl.settings.AssignmentSettings
import com.torleno.islearn.feature_account_impl.settings.AvatarSettings
import com.torleno.islearn.feature_account_impl.settings.ContentComplaintSettings
import com.torleno.islearn.feature_account_impl.settings.EventsFeatureSettings
import com.torleno.islearn.feature_account_impl.settings.GamificationSettings
import com.torleno.islearn.feature_account_impl.settings.RunningSessionEnrollSettings
import com.torleno.islearn.feature_account_impl.settings.SupervisorRequestsSettings
import com.torleno.islearn.feature_account_impl.settings.TrainingsSettings
import com.torleno.islearn.feature_account_impl.storage.MAPIVersionStorage
import com.torleno.islearn.feature_account_impl.storage.UserStorage
import com.torleno.islearn.feature_account_impl.ui.login.urlInit.AboutAccountUrlFragment
import com.torleno.islearn.feature_account_impl.ui.login.urlInit.UrlInitFragment
import com.torleno.islearn.feature_account_impl.ui.recaptcha.RecaptchaFragment
import dagger.Component
import ispring.islearn.core_dagger2.FeatureScope
import ispring.islearn.core_dagger2.MultiViewModelFactory
import ispring.islearn.core_dagger2.NeedInitializeDaggerComponentException

/**
 * One component per process: it keeps the signed-in user ([userRepository]) that every other
 * feature reads, so it is built first at the start and read through [get] afterwards.
 */
@FeatureScope
@Component(modules = [LoginModule::class], dependencies = [ILoginDependencies::class])
interface ILoginComponent {

    /**
     * The factory that screens use to build their view models from this graph.
     */
    val multiViewModelFactory: MultiViewModelFactory

    val userRepository: UserRepository

    val logoutUseCase: LogoutUseCase

    val userStorage: UserStorage

    val hiddenLoginByPasswordUseCase: HiddenLoginByPasswordUseCase

    val supportedVersionsStorage: MAPIVersionStorage

    val resetPasswordFeatureToggle: ResetPasswordFeatureToggle

    /**
     * These settings objects are exposed so code outside this feature can read the stored feature
     * settings through this component.
     */
    val gamificationSettings: GamificationSettings

    val eventsSettings: EventsFeatureSettings

    val trainingsSettings: TrainingsSettings

    val supervisorRequestsSettings: SupervisorRequestsSettings

    val avatarSettings: AvatarSettings

    val assignmentSettings: AssignmentSettings

    val contentComplaintSettings: ContentComplaintSettings

    val runningSessionEnrollSettings: RunningSessionEnrollSettings

    val authDataStorage: PreviousAuthDataStorage

    val logoutLogger: LogoutAnalyticsLogger

    /**
     * Field injection for fragments the system creates, since those cannot take constructor
     * arguments.
     */
    fun inject(fragment: UrlInitFragment)

    fun inject(fragment: AboutAccountUrlFragment)

    fun inject(fragment: RecaptchaFragment)

    companion object {
        // Null until init runs; it has no locking, so init must happen before any thread calls
        // get.
        private var mComponent: ILoginComponent? = null

        // Each call builds a new component and replaces the old one; objects taken earlier keep
        // their old scoped instances, so one call at the start is enough.
        fun init(dependencies: ILoginDependencies) {
            mComponent = DaggerILoginComponent.builder()
                .iLoginDependencies(dependencies)
                .build()
        }

        // Throws until init has run: the start builds this component before the others.
        fun get(): ILoginComponent =
            mComponent ?: throw NeedInitializeDaggerComponentException()
    }
}
