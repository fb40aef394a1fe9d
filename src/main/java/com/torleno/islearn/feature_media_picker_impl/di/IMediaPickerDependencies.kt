/*
 * Contract for what the host app must supply to the picker; MediaPickerDICompanion.init stores it
 * and its getters forward each of these four values.
 */
package com.torleno.islearn.feature_media_picker_impl.di

import android.content.Context
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.permissions.PermissionsSettings
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger

interface IMediaPickerDependencies {
    val applicationContext: Context
    val permissionsSettings: PermissionsSettings
    val analyticsLogger: IAnalyticsLogger
    val coroutineContextProvider: CoroutineContextProvider
}
