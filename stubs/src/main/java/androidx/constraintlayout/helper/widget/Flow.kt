// Stand-in for androidx.constraintlayout's Flow helper: it keeps the gaps it is given; the
// stand-in ConstraintLayout places views without them.
package androidx.constraintlayout.helper.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintHelper

class Flow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintHelper(context, attrs) {
    /**
     * app:flow_horizontalGap is not read from layouts here, unlike androidx.
     */
    var horizontalGap: Int = 0
        private set

    fun setHorizontalGap(gap: Int) {
        horizontalGap = gap
        requestLayout()
    }
}
