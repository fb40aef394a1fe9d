/*
 * Drives the avatar change fragment inside a bare host activity, wired by avatarChangeDependencies
 * to a LearningServer. It covers the two ways a new avatar is chosen: a picture from the device's
 * media, and a photo returned by the camera intent. MediaPickerTestHost supplies the device's
 * pictures, while Robolectric shadows grant permissions, capture the started camera intent and
 * feed its result back. waitFor polls a condition between main-looper idles, because loading the
 * grid, building the thumbnail and uploading finish after the clicks that start them. Each test
 * ends once the server holds an avatar for u-1.
 */
package com.torleno.islearn.feature_avatar_change_impl.ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.feature_avatar_change_impl.R
import com.torleno.islearn.feature_avatar_change_impl.di.IAvatarChangeComponent
import com.torleno.islearn.feature_media_picker_impl.ui.MediaPickerTestHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer

@RunWith(RobolectricTestRunner::class)
class AvatarChangeFragmentTest {

    class HostActivity : FragmentActivity() {
        /**
         * generateViewId gives the container an id that does not clash with resource ids;
         * openAvatarChange adds the fragment to this container.
         */
        val containerId = View.generateViewId()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = containerId })
        }
    }

    private val server = LearningServer().start()
    private val context: Application = RuntimeEnvironment.getApplication()

    /** The device whose pictures the picker lists, through the app's file loader (CommonModule.fileLoader). */
    private val device = MediaPickerTestHost()

    @After
    fun tearDown() {
        server.stop()
        // The host's media store is shut down after the server, so nothing stays running between
        // tests.
        device.mediaStore.shutdown()
    }

    /**
     * Up to 400 rounds of an idle followed by a 25 ms sleep, about ten seconds in all. It returns
     * as soon as done holds after an idle, and otherwise fails naming what it waited for.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The avatar change screen as the profile opens it, for a user with no avatar. */
    private fun openAvatarChange(): HostActivity {
        // init comes before get, which supplies the fragment provider; canDeleteAvatar false opens
        // the screen as for a user with no avatar.
        IAvatarChangeComponent.init(avatarChangeDependencies(server, context))
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(activity.containerId, IAvatarChangeComponent.get().fragmentProvider.getFragment(canDeleteAvatar = false))
            .commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** From the menu to the device's pictures, one of them cropped on the thumbnail and saved as the avatar. */
    @Test
    fun pictureFromTheDeviceBecomesTheAvatar() {
        server.addAccount(LearningServer.Account("u-1", "ann", "md5", "token-1"))
        // Grants both the newer image permission and the older storage permission, so the picker
        // can read media whichever one the platform level checks.
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        // For this one picture the wait below expects two grid items, and the picture is the child
        // at position 1.
        device.putPicture("Camera", "picked.png", width = 400, height = 300)
        val activity = openAvatarChange()
        val root = activity.requireViewById<View>(activity.containerId)

        // With canDeleteAvatar false, the delete option is not visible.
        assertTrue(root.requireViewById<View>(R.id.deletePhoto).visibility != View.VISIBLE)
        root.requireViewById<View>(R.id.downloadFromDevice).performClick()
        waitFor("the picked picture in the grid") {
            (root.findViewById<RecyclerView?>(R.id.imageList)?.adapter?.itemCount ?: 0) == 2
        }
        val grid = root.requireViewById<RecyclerView>(R.id.imageList)
        // Measuring and laying out the grid at 1080 by 1920 creates its children, so getChildAt(1)
        // exists to be clicked.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)
        grid.getChildAt(1).requireViewById<View>(R.id.preview).performClick()
        // An enabled save button is the sign that the thumbnail is ready.
        waitFor("the thumbnail") { root.findViewById<View?>(R.id.saveButton)?.isEnabled == true }
        assertNotNull(root.requireViewById<View>(R.id.photoZoomView))
        root.requireViewById<View>(R.id.saveButton).performClick()
        waitFor("the avatar on the server") { server.avatars.avatar("u-1") != null }
    }

    /** A photo the camera app took goes to the thumbnail and is saved as the avatar; a cancelled one leaves the menu. */
    @Test
    fun photoFromTheCameraBecomesTheAvatar() {
        server.addAccount(LearningServer.Account("u-1", "ann", "md5", "token-1"))
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        val activity = openAvatarChange()
        val root = activity.requireViewById<View>(activity.containerId)

        fun takePhoto(resultCode: Int) {
            root.requireViewById<View>(R.id.makePhoto).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivityForResult yields the camera request the click started, and its
            // EXTRA_OUTPUT URI is where the photo is expected.
            val request = shadowOf(activity).nextStartedActivityForResult
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
            val output = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            if (resultCode == Activity.RESULT_OK) {
                // For RESULT_OK the photo is written where the output URI points: its path
                // segments after the first, resolved under the cache directory.
                java.io.File(context.cacheDir, output.pathSegments.drop(1).joinToString("/")).outputStream().use {
                    Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
                }
            }
            // The result is delivered with no data intent, so the screen has to rely on the output
            // URI it passed out.
            shadowOf(activity).receiveResult(request.intent, resultCode, null)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // A cancelled capture leaves the menu showing, so makePhoto is still found and can start
        // the second capture.
        takePhoto(Activity.RESULT_CANCELED)
        assertNotNull(root.findViewById<View?>(R.id.makePhoto))
        takePhoto(Activity.RESULT_OK)
        waitFor("the thumbnail") { root.findViewById<View?>(R.id.saveButton)?.isEnabled == true }
        root.requireViewById<View>(R.id.saveButton).performClick()
        waitFor("the avatar on the server") { server.avatars.avatar("u-1") != null }
    }
}
