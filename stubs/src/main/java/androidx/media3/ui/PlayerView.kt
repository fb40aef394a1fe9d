// Stand-in for media3's PlayerView (an engine's video surface and controls): a plain frame that
// the layouts inflate and the bindings look up; it renders nothing.
package androidx.media3.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class PlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
