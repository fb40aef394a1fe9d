/*
 * Service locator for the media picker module: the host hands its dependencies to init, and the
 * getters read through them on each access, so the view-model factory and the providers get
 * context, coroutine contexts and loaders from this one object. Most getters forward to the stored
 * dependencies, while the two providers are built anew on each access and easyMediaFiles is a
 * single instance held by the object.
 */
package com.torleno.islearn.feature_media_picker_impl.di

import android.content.ContentResolver
import android.content.Context
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.permissions.PermissionsSettings
import com.torleno.islearn.coreutils.uiLazy
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_media_picker_api.domain.IFileLoader
import com.torleno.islearn.feature_media_picker_api.presentation.fragment.IOpenMediaPickerFragmentProvider
import com.torleno.islearn.feature_media_picker_api.presentation.view.IMediaPickerFileTypeViewProvider
import com.torleno.islearn.feature_media_picker_impl.easyMedia.EasyMediaFiles
import com.torleno.islearn.feature_media_picker_impl.utils.FileLoader

object MediaPickerDICompanion {
    /**
     * lateinit, so reading any forwarding getter before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDependencies: IMediaPickerDependencies

    val applicationContext: Context
        get() = mDependencies.applicationContext

    val contentResolver: ContentResolver
        get() = applicationContext.contentResolver

    val openMediaPickerFragmentProvider: IOpenMediaPickerFragmentProvider
        get() = OpenMediaPickerFragmentProvider()

    val mediaPickerFileTypeViewProvider: IMediaPickerFileTypeViewProvider
        get() = MediaPickerFileTypeViewProvider()

    val permissionsSettings: PermissionsSettings
        get() = mDependencies.permissionsSettings

    val analyticsLogger: IAnalyticsLogger
        get() = mDependencies.analyticsLogger

    /**
     * Created once with the object, so camera files, copies and clearing all share one instance.
     */
    val easyMediaFiles: EasyMediaFiles = EasyMediaFiles()
    val coroutineContextProvider: CoroutineContextProvider
        get() = mDependencies.coroutineContextProvider

    val fileLoader: IFileLoader by uiLazy {
        FileLoader(applicationContext.contentResolver, coroutineContextProvider)
    }

    fun init(dependencies: IMediaPickerDependencies) {
        mDependencies = dependencies
    }
}
