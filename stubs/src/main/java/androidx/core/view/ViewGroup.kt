// Stand-in for androidx.core:core-ktx's ViewGroup extensions: the children as a sequence.
@file:JvmName("ViewGroupKt")
package androidx.core.view

import android.view.View
import android.view.ViewGroup

val ViewGroup.children: Sequence<View>
    get() = sequence {
        for (index in 0 until childCount) yield(getChildAt(index))
    }
