package com.torleno.islearn.app

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

/**
 * Observes the whole process's lifecycle, so features that poll or keep a realtime connection
 * can pause while no screen of the app is visible. The application registers it once; the
 * component hands the same instance to everything that reads the foreground flow.
 */
class LearnApplicationLifecycleObserver @Inject constructor() : DefaultLifecycleObserver {

    private val mIsForeground = MutableStateFlow(false)

    val foregroundFlow: StateFlow<Boolean> = mIsForeground.asStateFlow()

    override fun onStart(owner: LifecycleOwner) {
        mIsForeground.value = true
    }

    override fun onStop(owner: LifecycleOwner) {
        mIsForeground.value = false
    }
}
