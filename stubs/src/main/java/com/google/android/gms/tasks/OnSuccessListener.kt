// Stand-in for Google Play services' OnSuccessListener (play-services-tasks, not served).
package com.google.android.gms.tasks

fun interface OnSuccessListener<TResult> {
    fun onSuccess(result: TResult)
}
