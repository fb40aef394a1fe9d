// Stand-in for androidx.lifecycle:lifecycle-livedata(-core) (Android-only AARs that no reachable
// registry serves): a value holder on the main thread whose observers get each new value while
// their owner is at least STARTED, the latest one again when they become active, and are removed
// when the owner is destroyed. postValue hands the value to the main looper.
package androidx.lifecycle

import android.os.Handler
import android.os.Looper

abstract class LiveData<T> {

    private val observers = LinkedHashMap<Observer<in T>, ObserverWrapper>()
    private var data: Any? = NOT_SET
    private var version = START_VERSION
    private var activeCount = 0
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    constructor()

    constructor(value: T) {
        data = value
        version = START_VERSION + 1
    }

    @Suppress("UNCHECKED_CAST")
    open val value: T?
        get() = data.takeIf { it !== NOT_SET } as T?

    fun isInitialized(): Boolean = data !== NOT_SET

    open fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val wrapper = LifecycleBoundObserver(owner, observer)
        if (observers.putIfAbsent(observer, wrapper) != null) return
        owner.lifecycle.addObserver(wrapper)
    }

    open fun observeForever(observer: Observer<in T>) {
        val wrapper = AlwaysActiveObserver(observer)
        if (observers.putIfAbsent(observer, wrapper) != null) return
        wrapper.activeStateChanged(true)
    }

    open fun removeObserver(observer: Observer<in T>) {
        val removed = observers.remove(observer) ?: return
        removed.detach()
        removed.activeStateChanged(false)
    }

    fun hasObservers(): Boolean = observers.isNotEmpty()

    fun hasActiveObservers(): Boolean = activeCount > 0

    protected open fun setValue(value: T) {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Cannot invoke setValue on a background thread" }
        version++
        data = value
        observers.values.toList().forEach { considerNotify(it) }
    }

    protected open fun postValue(value: T) {
        mainHandler.post { setValue(value) }
    }

    protected open fun onActive() = Unit

    protected open fun onInactive() = Unit

    @Suppress("UNCHECKED_CAST")
    private fun considerNotify(wrapper: ObserverWrapper) {
        if (!wrapper.active || data === NOT_SET) return
        if (!wrapper.shouldBeActive()) {
            wrapper.activeStateChanged(false)
            return
        }
        if (wrapper.lastVersion >= version) return
        wrapper.lastVersion = version
        wrapper.observer.onChanged(data as T)
    }

    private abstract inner class ObserverWrapper(val observer: Observer<in T>) {
        var active = false
        var lastVersion = START_VERSION

        abstract fun shouldBeActive(): Boolean

        open fun detach() = Unit

        fun activeStateChanged(newActive: Boolean) {
            if (newActive == active) return
            active = newActive
            val wasInactive = activeCount == 0
            activeCount += if (active) 1 else -1
            if (wasInactive && active) onActive()
            if (activeCount == 0 && !active) onInactive()
            if (active) considerNotify(this)
        }
    }

    private inner class LifecycleBoundObserver(
        val owner: LifecycleOwner,
        observer: Observer<in T>,
    ) : ObserverWrapper(observer), LifecycleEventObserver {

        override fun shouldBeActive(): Boolean = owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                removeObserver(observer)
                return
            }
            activeStateChanged(shouldBeActive())
        }

        override fun detach() {
            owner.lifecycle.removeObserver(this)
        }
    }

    private inner class AlwaysActiveObserver(observer: Observer<in T>) : ObserverWrapper(observer) {
        override fun shouldBeActive(): Boolean = true
    }

    private companion object {
        const val START_VERSION = -1
        val NOT_SET = Any()
    }
}

open class MutableLiveData<T> : LiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    public override fun setValue(value: T) = super.setValue(value)

    public override fun postValue(value: T) = super.postValue(value)
}

open class MediatorLiveData<T> : MutableLiveData<T>() {
    private val sources = LinkedHashMap<LiveData<*>, Observer<*>>()

    fun <S> addSource(source: LiveData<S>, onChanged: Observer<in S>) {
        if (sources.putIfAbsent(source, onChanged) != null) return
        if (hasActiveObservers()) source.observeForever(onChanged)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActive() {
        sources.forEach { (source, observer) -> (source as LiveData<Any?>).observeForever(observer as Observer<Any?>) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onInactive() {
        sources.forEach { (source, observer) -> (source as LiveData<Any?>).removeObserver(observer as Observer<Any?>) }
    }
}
