/*
 * Provides the app-wide helpers, mixing scoped and unscoped bindings. @Singleton bindings are
 * built once per component, while the rest run their method on every request. Several bindings
 * return a named value such as InsetsProvider, GatewayMapper or AppLaunchMethodStorage instead of
 * calling a constructor, so those methods build nothing. The foreground flow is the one binding
 * here that another provider in this module takes, namely appLanguageProvider. Providers that
 * ignore their context still declare it, so the graph must be able to supply a Context for each of
 * them.
 */
package com.torleno.islearn.di.modules

import android.content.Context
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torleno.islearn.app.AppLaunchMethodStorage
import com.torleno.islearn.app.LearnApplicationLifecycleObserver
import com.torleno.islearn.corecontent.domain.IContentSettings
import com.torleno.islearn.corecontent.domain.file.FilesProvider
import com.torleno.islearn.corecontent.repository.file.ExternalStorageFilesProvider
import com.torleno.islearn.corecontent.repository.settings.ContentSettings
import com.torleno.islearn.coreui.ui.fragments.IInsetsProvider
import com.torleno.islearn.coreui.ui.fragments.InsetsProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.permissions.PermissionsSettings
import com.torleno.islearn.corefeature.IAppLanguageProvider
import com.torleno.islearn.corefeature.IAppLaunchMethodProvider
import com.torleno.islearn.coreui.ui.view.ILauncherIconProvider
import com.torleno.islearn.coreutils.IAppStoreNavigator
import com.torleno.islearn.domain.IApplicationSettings
import com.torleno.islearn.feature_account_api.domain.account.IAccountFeedbackEmailProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserLeaveStatusMapper
import com.torleno.islearn.feature_account_api.domain.utils.IUserFieldFormatter
import com.torleno.islearn.feature_account_impl.domain.account.AccountInfoSettings
import com.torleno.islearn.feature_analytics_api.IOriginalAppFeatureToggle
import com.torleno.islearn.feature_public_profile_api.ui.IUserLeaveStatusUiMapper
import com.torleno.islearn.feature_public_profile_impl.ui.employee.UserLeaveStatusUiMapper
import com.torleno.islearn.settings.domain.IMutableThemeSettings
import com.torleno.islearn.feature_account_impl.utils.UserLeaveStatusMapper
import com.torleno.islearn.feature_account_impl.utils.UserFieldFormatter
import com.torleno.islearn.feature_supervisor_dashboard_api.IGatewayMapper
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.GatewayMapper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/**
 * The app-wide helpers the features share. The language, launch method, app store, theme,
 * launcher icon, original-app, feedback e-mail, leave status and user field bindings are API
 * interfaces that declare no member yet, so each is a plain instance until they gain one.
 */
@Module
class UtilsModule {

    /** Whether any screen of the app is visible, as the process lifecycle observer sees it. */
    @Provides
    @Singleton
    fun foregroundFlow(appLifecycleObserver: LearnApplicationLifecycleObserver): Flow<Boolean> =
        appLifecycleObserver.foregroundFlow

    /**
     * Unscoped, so each request gets whatever CoroutineContextProvider.default() returns at that
     * call.
     */
    @Provides
    fun coroutineContextProvider(): CoroutineContextProvider = CoroutineContextProvider.default()

    /**
     * Returns the InsetsProvider value itself, so every request receives the same reference.
     */
    @Provides
    fun insetsProvider(): IInsetsProvider = InsetsProvider

    /**
     * Unscoped, so each request builds a new DefaultStoreFactory and stores created from different
     * requests do not share a factory instance.
     */
    @Provides
    fun storeFactory(): StoreFactory = DefaultStoreFactory()

    /**
     * A new mapper per request; unlike the UI mapper further down, it takes no context.
     */
    @Provides
    fun userLeaveStatusMapper(): IUserLeaveStatusMapper = UserLeaveStatusMapper()

    /**
     * Scoped, so all readers share one ContentSettings built over the context.
     */
    @Provides
    @Singleton
    fun contentSettings(context: Context): IContentSettings = ContentSettings(context)

    /**
     * Scoped for the same reason as contentSettings: one PermissionsSettings per component.
     */
    @Provides
    @Singleton
    fun permissionsSettings(context: Context): PermissionsSettings = PermissionsSettings(context)

    /** Downloaded content is kept on the app's external storage, or in its files folder without one. */
    @Provides
    fun contentFilesProvider(context: Context): FilesProvider = ExternalStorageFilesProvider(context)

    /** The remote switches' source; the features read their values through it. */
    @Provides
    fun remoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * GatewayMapper is referenced as a value rather than constructed, so no mapper is built here.
     */
    @Provides
    fun gatewayMapper(): IGatewayMapper = GatewayMapper

    /**
     * Declaring foregroundFlow as a parameter makes the component resolve the lifecycle observer's
     * flow before building this provider, although the body uses neither argument; being scoped,
     * one empty object is shared.
     */
    @Provides
    @Singleton
    fun appLanguageProvider(
        @Suppress("UNUSED_PARAMETER") applicationContext: Context,
        @Suppress("UNUSED_PARAMETER") foregroundFlow: Flow<Boolean>,
    ): IAppLanguageProvider = object : IAppLanguageProvider {}

    /**
     * Takes appLanguageProvider, so asking for the formatter first builds the language provider
     * and, through it, the foreground flow, although UserFieldFormatter() uses neither.
     */
    @Provides
    @Singleton
    fun userFieldFormatter(
        @Suppress("UNUSED_PARAMETER") applicationContext: Context,
        @Suppress("UNUSED_PARAMETER") appLanguageProvider: IAppLanguageProvider,
    ): IUserFieldFormatter = UserFieldFormatter()

    /**
     * A scoped empty object, and its ignored context must still be resolvable; the theme, launcher
     * icon and original-app bindings below follow the same pattern.
     */
    @Provides
    @Singleton
    fun appStoreNavigator(@Suppress("UNUSED_PARAMETER") context: Context): IAppStoreNavigator =
        object : IAppStoreNavigator {}

    @Provides
    @Singleton
    fun themeSettings(@Suppress("UNUSED_PARAMETER") context: Context): IMutableThemeSettings =
        object : IMutableThemeSettings {}

    @Provides
    @Singleton
    fun launcherIconProvider(@Suppress("UNUSED_PARAMETER") context: Context): ILauncherIconProvider =
        object : ILauncherIconProvider {}

    @Provides
    @Singleton
    fun originalAppFeatureToggle(@Suppress("UNUSED_PARAMETER") context: Context): IOriginalAppFeatureToggle =
        object : IOriginalAppFeatureToggle {}

    /**
     * Unscoped, so each request gets a new empty anonymous object, unlike the scoped empty
     * bindings above.
     */
    @Provides
    fun accountFeedbackEmailProvider(): IAccountFeedbackEmailProvider = object : IAccountFeedbackEmailProvider {}

    /**
     * Unscoped, so a new UserLeaveStatusUiMapper is built with the context on each request.
     */
    @Provides
    fun userLeaveStatusUiMapper(context: Context): IUserLeaveStatusUiMapper = UserLeaveStatusUiMapper(context)

    /**
     * Returns the AppLaunchMethodStorage value itself, so readers through IAppLaunchMethodProvider
     * reach that same reference.
     */
    @Provides
    fun appLaunchMethodProvider(): IAppLaunchMethodProvider = AppLaunchMethodStorage

    /**
     * Scoped with a no-argument constructor, so there is one AccountInfoSettings per component,
     * shared by every reader.
     */
    @Provides
    @Singleton
    fun accountInfoSettings(): AccountInfoSettings = AccountInfoSettings()

    /**
     * A scoped empty anonymous object; like the other context-taking empty bindings, it ignores
     * its parameter.
     */
    @Provides
    @Singleton
    fun applicationSettings(@Suppress("UNUSED_PARAMETER") context: Context): IApplicationSettings =
        object : IApplicationSettings {}
}
