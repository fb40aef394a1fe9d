// Stand-in for androidx.lifecycle:lifecycle-livedata-ktx's asFlow: the LiveData's values as a
// cold flow, observed forever on the main thread while collected.
@file:JvmName("FlowLiveDataConversions")
package androidx.lifecycle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

fun <T> LiveData<T>.asFlow(): Flow<T> = callbackFlow {
    val observer = Observer<T> { trySend(it) }
    withContext(Dispatchers.Main.immediate) { observeForever(observer) }
    awaitClose {
        android.os.Handler(android.os.Looper.getMainLooper()).post { removeObserver(observer) }
    }
}.flowOn(Dispatchers.Main.immediate).conflate()
