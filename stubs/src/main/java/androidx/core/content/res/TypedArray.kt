// Stand-in for androidx.core:core-ktx's TypedArray extensions: a resource id that must be there.
@file:JvmName("TypedArrayKt")
package androidx.core.content.res

import android.content.res.TypedArray

fun TypedArray.getResourceIdOrThrow(index: Int): Int {
    if (!hasValue(index)) throw IllegalArgumentException("Attribute not defined in set.")
    return getResourceId(index, 0)
}
