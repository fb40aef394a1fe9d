// Stand-in for androidx.fragment-ktx's result extensions: a result handed to the parent manager.
@file:JvmName("FragmentKt")
package androidx.fragment.app

import android.os.Bundle

fun Fragment.setFragmentResult(requestKey: String, result: Bundle) =
    parentFragmentManager.setFragmentResult(requestKey, result)
