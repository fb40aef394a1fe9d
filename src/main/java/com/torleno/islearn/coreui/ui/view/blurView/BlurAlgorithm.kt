package com.torleno.islearn.coreui.ui.view.blurView

/** How a [BlurView] blurs what lies behind it; chosen by the platform version. */
interface BlurAlgorithm

/** Blur through RenderEffect (Android 12 and later). */
class RenderEffectBlur : BlurAlgorithm

/** Blur through RenderScript (before Android 12). */
class RenderScriptBlur(@Suppress("UNUSED_PARAMETER") context: android.content.Context) : BlurAlgorithm
