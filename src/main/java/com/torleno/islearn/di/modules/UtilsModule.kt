package com.torleno.islearn.di.modules

import android.content.Context
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torleno.islearn.app.LearnApplicationLifecycleObserver
import com.torleno.islearn.corecontent.domain.IContentSettings
import com.torleno.islearn.corecontent.domain.file.FilesProvider
import com.torleno.islearn.corecontent.repository.file.ExternalStorageFilesProvider
import com.torleno.islearn.corecontent.repository.settings.ContentSettings
import com.torleno.islearn.coreui.ui.fragments.IInsetsProvider
import com.torleno.islearn.coreui.ui.fragments.InsetsProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.permissions.PermissionsSettings
import com.torleno.islearn.feature_account_api.domain.account.IUserLeaveStatusMapper
import com.torleno.islearn.feature_account_impl.utils.UserLeaveStatusMapper
import com.torleno.islearn.feature_supervisor_dashboard_api.IGatewayMapper
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.GatewayMapper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/**
 * The app-wide helpers the features share. The rest of its bindings (language, launch method, app
 * store, theme, launcher icon, account and application settings, user field formatting) join with
 * the classes that implement them.
 */
@Module
class UtilsModule {

    /** Whether any screen of the app is visible, as the process lifecycle observer sees it. */
    @Provides
    @Singleton
    fun foregroundFlow(appLifecycleObserver: LearnApplicationLifecycleObserver): Flow<Boolean> =
        appLifecycleObserver.isForeground

    @Provides
    fun coroutineContextProvider(): CoroutineContextProvider = CoroutineContextProvider.default()

    @Provides
    fun insetsProvider(): IInsetsProvider = InsetsProvider

    @Provides
    fun storeFactory(): StoreFactory = DefaultStoreFactory()

    @Provides
    fun userLeaveStatusMapper(): IUserLeaveStatusMapper = UserLeaveStatusMapper()

    @Provides
    @Singleton
    fun contentSettings(context: Context): IContentSettings = ContentSettings(context)

    @Provides
    @Singleton
    fun permissionsSettings(context: Context): PermissionsSettings = PermissionsSettings(context)

    /** Downloaded content is kept on the app's external storage, or in its files folder without one. */
    @Provides
    fun contentFilesProvider(context: Context): FilesProvider = ExternalStorageFilesProvider(context)

    /** The remote switches' source; the features read their values through it. */
    @Provides
    fun remoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    @Provides
    fun gatewayMapper(): IGatewayMapper = GatewayMapper
}
