/*
 * Wraps each observer so a value is handed on only while a pending flag is raised: setValue raises
 * it, and the first wrapped observer to run lowers it with compareAndSet. A later or re-attached
 * observer therefore sees nothing until the next set, and with several observers only the first
 * one called gets the value.
 */
package com.torleno.islearn.coreui.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for one-off events: each value set reaches observers once, so a view recreated
 * later (or re-started) does not handle the same event again.
 */
open class SingleLiveEvent<T> : MutableLiveData<T> {

    private val mPending = AtomicBoolean(false)

    constructor() : super()

    /**
     * A value given at construction counts as pending, so the first observer still receives it.
     */
    constructor(value: T) : super(value) {
        mPending.set(true)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (mPending.compareAndSet(true, false)) observer.onChanged(value)
        }
    }

    override fun setValue(value: T) {
        mPending.set(true)
        super.setValue(value)
    }
}
