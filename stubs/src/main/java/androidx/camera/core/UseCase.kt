// Stand-in for androidx.camera:camera-core's UseCase (CameraX is not served): what a camera is
// bound to (a preview, a capture).
package androidx.camera.core

abstract class UseCase
