// Stand-in for androidx.lifecycle:lifecycle-livedata's map and distinctUntilChanged.
@file:JvmName("Transformations")
package androidx.lifecycle

@Suppress("UNCHECKED_CAST")
fun <X, Y> LiveData<X>.map(transform: (X) -> Y): LiveData<Y> {
    val result = MediatorLiveData<Y>()
    if (isInitialized()) result.value = transform(value as X)
    result.addSource(this) { result.value = transform(it) }
    return result
}

@Suppress("UNCHECKED_CAST")
fun <X> LiveData<X>.distinctUntilChanged(): LiveData<X> {
    val result = MediatorLiveData<X>()
    var firstTime = true
    if (isInitialized()) {
        result.value = value as X
        firstTime = false
    }
    result.addSource(this) { value ->
        if (firstTime || result.value != value) {
            firstTime = false
            result.value = value
        }
    }
    return result
}
