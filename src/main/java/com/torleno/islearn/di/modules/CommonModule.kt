package com.torleno.islearn.di.modules

import com.torleno.islearn.corecontent.domain.IContentCompletionObserver
import com.torleno.islearn.corecontent.repository.completion.ContentCompletionObserver
import dagger.Module
import dagger.Provides

/**
 * Bindings that hand one feature's implementation to the others. The rest of them (app update,
 * avatar change, file loading, notification handlers and migration, rating, reactions, profile
 * refresh, audio player) join with the features that implement them.
 */
@Module
class CommonModule {

    /**
     * The player that reports a completion and the screen that waits for it must share one
     * observer, and the component asks this method on every read, so the module keeps the one.
     */
    private val contentCompletionObserver = ContentCompletionObserver()

    @Provides
    fun contentCompletionObserver(): IContentCompletionObserver = contentCompletionObserver
}
