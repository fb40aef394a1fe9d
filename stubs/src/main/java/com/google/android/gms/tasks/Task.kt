// Stand-in for Google Play services' Task (com.google.android.gms:play-services-tasks), which no
// reachable registry serves: a result that is there at once, handed to the listeners added.
package com.google.android.gms.tasks

class Task<TResult>(private val result: TResult) {

    fun addOnSuccessListener(listener: OnSuccessListener<in TResult>): Task<TResult> {
        // The stub calls the listener at once on the calling thread; the library posts it to the
        // main thread.
        listener.onSuccess(result)
        return this
    }
}
