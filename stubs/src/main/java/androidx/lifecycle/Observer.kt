// Stand-in for androidx.lifecycle:lifecycle-livedata-core's Observer (an Android-only AAR that no
// reachable registry serves).
package androidx.lifecycle

fun interface Observer<T> {
    fun onChanged(value: T)
}
