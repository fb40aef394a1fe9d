// Stand-in for androidx.fragment's FragmentContainerView: the frame a fragment's view is put in.
package androidx.fragment.app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Takes any child view, unlike AndroidX, which throws for a view that does not come from a
 * fragment.
 */
class FragmentContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
