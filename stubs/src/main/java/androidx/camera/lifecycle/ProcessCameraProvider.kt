// Stand-in for androidx.camera:camera-lifecycle's ProcessCameraProvider (CameraX is not served):
// binds use cases to a lifecycle. The host here has no camera, so binding fails as it does on a
// device without one; the provider itself is handed out as CameraX does, in a ListenableFuture.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {

    /** Nothing is ever bound here, so there is nothing to unbind. */
    fun unbindAll() = Unit

    /**
     * Throws even if the device has the camera asked for; CameraX returns a Camera then.
     */
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase?): Any =
        throw IllegalArgumentException("No available camera can be found for lens facing ${selector.lensFacing}")

    companion object {
        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Futures.immediateFuture(instance)
    }
}
