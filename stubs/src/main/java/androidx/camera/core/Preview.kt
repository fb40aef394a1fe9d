// Stand-in for androidx.camera:camera-core's Preview (CameraX is not served): the live picture
// use case, handing its frames to the surface provider it is given.
package androidx.camera.core

class Preview private constructor(val targetName: String?) : UseCase() {

    /** Where the frames are drawn; PreviewView is one. */
    fun interface SurfaceProvider {
        fun onSurfaceRequested(targetName: String?)
    }

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        // Calls the provider at once, not with CameraX's SurfaceRequest.
        provider?.onSurfaceRequested(targetName)
    }

    class Builder {
        private var targetName: String? = null

        fun setTargetName(name: String): Builder = apply { targetName = name }

        fun build(): Preview = Preview(targetName)
    }
}
