// Stand-in for androidx.camera:camera-core's CameraSelector (CameraX is not served): which lens
// a use case is bound to.
package androidx.camera.core

class CameraSelector private constructor(val lensFacing: Int) {

    companion object {
        const val LENS_FACING_BACK = 1

        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector(LENS_FACING_BACK)
    }
}
