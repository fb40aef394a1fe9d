package com.torleno.islearn.feature_media_picker_impl.ui

import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.permissions.PermissionsSettings
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_media_picker_impl.di.IMediaPickerDependencies
import com.torleno.islearn.feature_media_picker_impl.di.MediaPickerDICompanion
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubdevice.MediaStoreProvider
import java.io.File
import java.time.Duration

/**
 * The device the picker runs on in tests: the media provider stand-in over shared storage, the
 * picker's module initialised as the app does, and what it logged.
 */
class MediaPickerTestHost {
    val context = RuntimeEnvironment.getApplication()
    val logged = mutableListOf<Throwable>()
    val mediaStore: MediaStoreProvider = Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)

    init {
        MediaPickerDICompanion.init(object : IMediaPickerDependencies {
            override val applicationContext = context
            override val permissionsSettings = PermissionsSettings(context)
            override val analyticsLogger = object : IAnalyticsLogger {
                override fun log(event: AnalyticsEvent) = Unit
                override fun log(throwable: Throwable) { logged += throwable }
            }
            override val coroutineContextProvider = CoroutineContextProvider.default()
        })
    }

    /** A picture written to shared storage, in [folder] (under DCIM). */
    fun putPicture(folder: String, name: String, width: Int = 40, height: Int = 30): File =
        File(Environment.getExternalStorageDirectory(), "DCIM/$folder/$name").apply {
            parentFile!!.mkdirs()
            outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

    /** A file of [bytes] written to shared storage at [path]. */
    fun putFile(path: String, bytes: ByteArray): File =
        File(Environment.getExternalStorageDirectory(), path).apply {
            parentFile!!.mkdirs()
            writeBytes(bytes)
        }

    /** Runs the main looper, its clock too (the picker opens and closes after short delays), until [done]. */
    fun waitFor(what: String, done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The grid's tiles, laid out as on a phone. */
    fun tiles(grid: RecyclerView): List<View> {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)
        return (0 until grid.childCount).map(grid::getChildAt)
    }
}
