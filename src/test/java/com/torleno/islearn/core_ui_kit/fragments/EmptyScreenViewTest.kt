/*
 * Tests EmptyScreenView's states by finding its direct children by exact class and checking
 * visibility, text and clicks after each state setter. A single retry counter spans all the
 * states. This shows that clicking the button a later state hides adds nothing.
 */
package com.torleno.islearn.core_ui_kit.fragments

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.torleno.islearn.coreres.R as CoreRes
import com.torleno.islearn.core_ui_kit.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EmptyScreenViewTest {

    private val context = RuntimeEnvironment.getApplication()
    private val view = EmptyScreenView(context)

    /**
     * Takes the first direct child whose runtime class is exactly T; a subclass of T is not
     * matched.
     */
    private inline fun <reified T : View> part(): T = (0 until view.childCount).map(view::getChildAt).first { it.javaClass == T::class.java } as T

    @Test
    fun errorAndEmptyStatesShowTheirMessageImageAndRetry() {
        var retries = 0
        // With the image toggle off, the loader is gone, the message is the no-connection text,
        // and the button runs the given lambda.
        view.setNoInternetState(isEmptyListImageFeatureEnabled = false) { retries++ }
        assertEquals(View.GONE, part<ProgressBar>().visibility)
        assertEquals(context.getString(CoreRes.string.no_internet_connection), part<TextView>().text.toString())
        assertEquals(View.VISIBLE, part<Button>().visibility)
        part<Button>().performClick()
        assertEquals(1, retries)

        // The picture shows only with the empty-list image toggle on, at the size asked for; an
        // empty state without a button leaves no retry behind.
        view.setEmptyStateWithoutButton(
            imageResId = R.drawable.background_button_component_primary,
            textResId = CoreRes.string.error_server_error_try_later,
            shouldShowCheckImage = true,
            imageSize = EmptyScreenView.ImageSize.Custom(160, 120),
        )
        assertEquals(View.VISIBLE, part<ImageView>().visibility)
        // `Custom(160, 120)` sets the image's layout width to 160.
        assertEquals(160, part<ImageView>().layoutParams.width)
        assertEquals(View.GONE, part<Button>().visibility)
        part<Button>().performClick()
        // Still 1: the hidden button does not run the earlier retry lambda again.
        assertEquals(1, retries)

        view.setLoadingState()
        assertEquals(View.VISIBLE, part<ProgressBar>().visibility)
        // The loading state shows the progress bar and hides the message.
        assertEquals(View.GONE, part<TextView>().visibility)
    }
}
