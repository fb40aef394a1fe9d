// Stand-in for androidx.camera:camera-view's PreviewView (CameraX is not served): the frame a
// camera preview is drawn in; without a camera it stays empty.
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** Nothing is drawn: the host has no camera to give frames. */
    val surfaceProvider: Preview.SurfaceProvider = Preview.SurfaceProvider { }
}
