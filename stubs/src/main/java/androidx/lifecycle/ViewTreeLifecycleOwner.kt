// Stand-in for androidx.lifecycle:lifecycle-runtime's ViewTreeLifecycleOwner (its Android part,
// not in the desktop jar): the owner a view tree is bound to, found from any view in it.
package androidx.lifecycle

import android.view.View
import java.util.WeakHashMap

object ViewTreeLifecycleOwner {
    private val owners = WeakHashMap<View, LifecycleOwner>()

    @JvmStatic
    fun set(view: View, lifecycleOwner: LifecycleOwner?) {
        if (lifecycleOwner == null) owners.remove(view) else owners[view] = lifecycleOwner
    }

    @JvmStatic
    fun get(view: View): LifecycleOwner? {
        var current: View? = view
        while (current != null) {
            owners[current]?.let { return it }
            current = current.parent as? View
        }
        return null
    }
}
