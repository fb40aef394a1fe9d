package com.torleno.islearn.app

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * The process's entry point. The app component is to be built here with
 * DaggerAppComponent.builder() once the di folder compiles; until then the lifecycle observer is
 * created directly.
 */
class LearnApplication : Application() {

    val appLifecycleObserver = LearnApplicationLifecycleObserver()

    override fun onCreate() {
        super.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
    }
}
