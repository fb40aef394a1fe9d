// Stand-in for androidx.constraintlayout's helper views (Guideline, Barrier, Group and the base
// of Flow): views that take no room. A Group's visibility is handed to the views it references; a
// Guideline (its orientation) and a Barrier (its direction) give the ConstraintLayout an edge.
package androidx.constraintlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class ConstraintHelper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private var referenced: IntArray = IntArray(0)

    init {
        super.setVisibility(GONE)
        // app:constraint_referenced_ids names the views by id, comma separated.
        val names = attrs?.getAttributeValue(RES_AUTO, "constraint_referenced_ids")
        if (names != null) {
            referenced = names.split(',').map { it.trim() }.filter { it.isNotEmpty() }
                .map { context.resources.getIdentifier(it, "id", context.packageName) }
                .filter { it != 0 }.toIntArray()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = setMeasuredDimension(0, 0)

    internal fun referencedViews(): List<View> {
        val parent = parent as? View ?: return emptyList()
        return referenced.toList().mapNotNull { id -> parent.findViewById<View>(id) }
    }
}

private const val RES_AUTO = "http://schemas.android.com/apk/res-auto"
private const val ANDROID = "http://schemas.android.com/apk/res/android"

class Guideline @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {
    /** android:orientation: a vertical guideline is an edge across, a horizontal one down. */
    internal val vertical = attrs?.getAttributeIntValue(ANDROID, "orientation", 0) == 1

    init {
        super.setVisibility(GONE)
    }
}

class Barrier @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintHelper(context, attrs) {
    /** app:barrierDirection: the side of its views it follows. */
    internal val direction = attrs?.getAttributeIntValue(RES_AUTO, "barrierDirection", LEFT) ?: LEFT

    companion object {
        const val LEFT = 0
        const val RIGHT = 1
        const val TOP = 2
        const val BOTTOM = 3
        const val START = 5
        const val END = 6
    }
}

class Group @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintHelper(context, attrs) {
    /**
     * Starts VISIBLE even when the layout sets android:visibility on the Group, because the View
     * constructor sets that flag without calling setVisibility; the referenced views change only
     * through setVisibility, while androidx applies a Group's visibility to them at layout.
     */
    private var groupVisibility = VISIBLE

    override fun setVisibility(visibility: Int) {
        groupVisibility = visibility
        referencedViews().forEach { it.visibility = visibility }
    }

    override fun getVisibility(): Int = groupVisibility
}
