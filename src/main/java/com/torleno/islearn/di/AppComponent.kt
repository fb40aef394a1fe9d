/*
 * Declares the app's Dagger component. The listed modules supply the bindings, the abstract
 * members expose the ones the start reads, and a few members are built here directly rather than
 * bound. The builder takes the application Context and the UI context provider as bound instances
 * before build. The companion keeps the one built component, so code without injection, such as
 * the features' adapters and factories, can fetch it with get.
 */
package com.torleno.islearn.di

import android.content.Context
import com.torleno.islearn.app.LearnApplicationLifecycleObserver
import com.torleno.islearn.core_ui_kit.IUIContextProvider
import com.torleno.islearn.corecontent.domain.IContentCompletionObserver
import com.torleno.islearn.corecontent.di.CoreContentDICompanion
import com.torleno.islearn.corecontent.domain.ILaunchContentLegacyUseCase
import com.torleno.islearn.corecontent.domain.launch.LaunchContentLegacyUseCase
import com.torleno.islearn.corecontent.repository.content.ContentFilesMigrationHelper
import com.torleno.islearn.coreobjectbox.migration.ObjectBoxMigration
import com.torleno.islearn.di.factories.CentrifugeConnectorFactory
import com.torleno.islearn.di.modules.AnalyticModule
import com.torleno.islearn.di.modules.CommonModule
import com.torleno.islearn.di.modules.DownloaderModule
import com.torleno.islearn.di.modules.EventsModule
import com.torleno.islearn.di.modules.NetworkModule
import com.torleno.islearn.di.modules.ObjectBoxModule
import com.torleno.islearn.di.modules.ReviewAppModule
import com.torleno.islearn.di.modules.SupervisorDashboardModule
import com.torleno.islearn.di.modules.UtilsModule
import com.torleno.islearn.domain.IApplicationSettings
import com.torleno.islearn.domain.UserAnalyticsLogger
import com.torleno.islearn.feature_account_impl.domain.account.AccountInfoSettings
import com.torleno.islearn.feature_account_impl.settings.SelfUnenrollFromCourseSettings
import com.torleno.islearn.coreutils.IAppStoreNavigator
import com.torleno.islearn.feature_analytics_api.abTesting.IABExperimentsFeatureToggleProvider
import com.torleno.islearn.feature_analytics_api.abTesting.IABTestingEventLogger
import com.torleno.islearn.feature_downloader_api.IDownloader
import com.torleno.islearn.feature_privacy_policy_api.ICheckPrivacyPolicyUseCase
import com.torleno.islearn.feature_review_app_api.ISetIsAfterCompletedCourseUseCase
import com.torleno.islearn.feature_app_links_impl.di.AppLinksApiModule
import com.torleno.islearn.feature_messaging_group_chat.di.GroupChatMessagingApiModule
import com.torleno.islearn.feature_messaging_impl.di.MessagingApiModule
import com.torleno.islearn.feature_org_chart_impl.di.OrgChartApiModule
import com.torleno.islearn.feature_password_reset_impl.di.ResetPasswordApiModule
import com.torleno.islearn.feature_privacy_policy_impl.di.PrivacyPolicyApiModule
import com.torleno.islearn.feature_privacy_policy_impl.infrastructure.OfflineAcceptedPrivacyPolicyAutoSender
import com.torleno.islearn.feature_public_profile_impl.di.PublicProfileApiModule
import com.torleno.islearn.feature_push_notifications_api.INotificationsMigration
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.IGlobalGroupingFeatureToggle
import com.torleno.islearn.feature_terms_of_use.di.TermsOfUserApiModule
import com.torleno.islearn.feature_terms_of_use_api.domain.ITermsOfUseStringProvider
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

/**
 * The app's one graph. Features take what they need from it through their dependencies interfaces
 * (which IAppComponent lists); the members declared here are the ones only the app's start reads.
 * The application builds it once and hands it to [init], so the features' adapters can reach it
 * through [get].
 */
@Singleton
@Component(
    modules = [
        AnalyticModule::class, NetworkModule::class, ObjectBoxModule::class, UtilsModule::class,
        AppLinksApiModule::class, ResetPasswordApiModule::class, ReviewAppModule::class,
        DownloaderModule::class, PrivacyPolicyApiModule::class, EventsModule::class,
        CommonModule::class, SupervisorDashboardModule::class, OrgChartApiModule::class,
        PublicProfileApiModule::class, TermsOfUserApiModule::class, MessagingApiModule::class,
        GroupChatMessagingApiModule::class,
    ]
)
abstract class AppComponent : IAppComponent() {

    abstract val appLifecycleObserver: LearnApplicationLifecycleObserver

    abstract val objectBoxMigration: ObjectBoxMigration

    abstract val contentFilesMigration: ContentFilesMigrationHelper

    /**
     * This binding is unscoped in AnalyticModule, so each read of this member builds a new logger
     * over the Context.
     */
    abstract val userAnalyticsLogger: UserAnalyticsLogger

    abstract val accountInfoSettings: AccountInfoSettings

    abstract val notificationsMigration: INotificationsMigration

    abstract val offlineAcceptedPrivacyPolicyAutoSender: OfflineAcceptedPrivacyPolicyAutoSender

    abstract val applicationSettings: IApplicationSettings

    abstract val centrifugeConnectorFactory: CentrifugeConnectorFactory

    abstract val termsOfUseStringProvider: ITermsOfUseStringProvider

    /**
     * Also unscoped in AnalyticModule, so each read wraps the decorator in a fresh
     * ABTestingEventLogger.
     */
    abstract val abTestingEventLogger: IABTestingEventLogger

    // What the content features' adapters (di/dependencies/ContentDependencies.kt) hand on.
    abstract val setIsAfterCompletedCourseUseCase: ISetIsAfterCompletedCourseUseCase

    /**
     * Read by provideLaunchContentLegacyUseCase below and by the content and course info adapters,
     * so all of them get the binding this component holds.
     */
    abstract val downloader: IDownloader

    abstract val checkPrivacyPolicyUseCase: ICheckPrivacyPolicyUseCase

    abstract val contentCompletionObserver: IContentCompletionObserver

    /**
     * AnalyticModule returns a new empty object on each provision, so separate reads here need not
     * give the same instance.
     */
    abstract val abExperimentsFeatureToggleProvider: IABExperimentsFeatureToggleProvider

    abstract val appStoreNavigator: IAppStoreNavigator

    /** The account's self-unenrol switch, kept by the sign-in in the app's preferences. */
    override val selfUnenrollFromCourseSettings get() = SelfUnenrollFromCourseSettings(applicationContext)

    /** The info screens launch items over the content module's one repository and the app's downloader. */
    fun provideLaunchContentLegacyUseCase(): ILaunchContentLegacyUseCase =
        LaunchContentLegacyUseCase(CoreContentDICompanion.contentRepository, downloader)

    /** The toggle declares no member yet, and the generated component hands out none. */
    override val globalGroupingFeatureToggle: IGlobalGroupingFeatureToggle = object : IGlobalGroupingFeatureToggle {}

    /**
     * Both bound instances must be set before build, or the builder Dagger writes throws; each
     * setter returns the builder so the calls chain.
     */
    @Component.Builder
    interface Builder {
        /**
         * Becomes the Context binding that modules such as AnalyticModule take, for example to
         * build the Firebase-backed analytics logger.
         */
        @BindsInstance
        fun context(context: Context): Builder

        /**
         * Bound as given, with no module wrapping it, so every consumer sees this same object.
         */
        @BindsInstance
        fun uiContextProvider(uiContextProvider: IUIContextProvider): Builder

        /**
         * Each call yields a separate graph with its own singletons; get returns only the one
         * passed to init.
         */
        fun build(): AppComponent
    }

    companion object {
        /**
         * Unset until init runs, so calling get before that throws
         * UninitializedPropertyAccessException, as lateinit does.
         */
        private lateinit var instance: AppComponent

        /**
         * A later call replaces the stored component, but objects already built from the earlier
         * one keep using it.
         */
        fun init(component: AppComponent) {
            instance = component
        }

        /**
         * Every factory and adapter that calls this shares the one component, so its singletons
         * are shared across the process.
         */
        fun get(): AppComponent = instance
    }
}
